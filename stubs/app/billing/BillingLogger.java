// Stand-in for the Facebook SDK: InAppPurchaseAutoLogger, named as written (a class literal only).
package app.billing;

public class BillingLogger {
}
