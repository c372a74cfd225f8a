// Stand-in for the Mintegral SDK (com.mbridge.msdk.out.RewardInfo).
package com.mbridge.msdk.out;

public class RewardInfo {
    private final String rewardAmount;
    private final String rewardName;

    public RewardInfo(String rewardName, String rewardAmount) {
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }
}
