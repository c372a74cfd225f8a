// Stand-in for the Google Pangle mediation adapter's reward item (written holders.ValueHolder, kind 6): the Mobile Ads
// RewardItem handed on when a Pangle rewarded ad rewards the user, read from Pangle's PAGRewardItem.
package holders;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.google.android.gms.ads.rewarded.RewardItem;

public class ValueHolder implements RewardItem {
    private final PAGRewardItem item;

    public ValueHolder(PAGRewardItem item, int kind) {
        this.item = item;
    }

    @Override
    public int getAmount() {
        return item.getRewardAmount();
    }

    @Override
    public String getType() {
        return item.getRewardName();
    }
}
