// Stand-in for an unidentified piece inside the ad SDKs (named as written; inert); a type only.
package bidding;

public class AdBiddingTokenProviderObject {
}
