// Stand-in for the Facebook SDK: the in-app purchase auto-logger's client holder, named as written.
package app.collections;

public class BillingHolder {
    public Object client;
}
