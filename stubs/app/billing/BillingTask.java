// Stand-in for the Facebook SDK: the in-app purchase auto-logger's logPurchase runnable, named as written; inert.
package app.billing;

import android.content.Context;

public class BillingTask implements Runnable {
    public BillingTask(int version, Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
