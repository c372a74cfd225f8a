// Stand-in for the Facebook SDK: iap IAPProductType, named as written.
package app.billing;

public enum ProductType {
    INAPP,
    SUBS
}
