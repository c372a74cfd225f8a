// Stand-in for an unidentified piece inside the ad SDKs (written bidding.AdBiddingTokenProviderObject): used only as a type.
package bidding;

public class AdBiddingTokenProviderObject {
}
