// Stand-in for the Facebook SDK: InAppPurchaseBillingClientWrapperV5V7, named as written; answers nothing (no purchases).
package app.billing;

public class BillingClientWrapper {
    public void query(ProductType type, Runnable onQueried) {
    }
}
