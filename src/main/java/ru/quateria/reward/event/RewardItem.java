/*
 * Pairs an item stack with its claim state. ServerEvent uses TAKE for a reward that can be
 * claimed, TOOK for one already claimed, and BLOCK for a day that is not unlocked yet.
 */
package ru.quateria.reward.event;

import net.minecraft.item.ItemStack;

public class RewardItem {
    public ItemStack stack;
    public RewardItemType rewardItemType;

    /**
     * New items start as BLOCK, and callers promote them to TAKE.
     */
    public RewardItem(ItemStack stack) {
        this.stack = stack;
        this.rewardItemType = RewardItemType.BLOCK;
    }

    public ItemStack getStack() {
        return stack;
    }

    public RewardItemType getRewardItemType() {
        return rewardItemType;
    }

    public void setStack(ItemStack stack) {
        this.stack = stack;
    }

    public void setRewardItemType(RewardItemType rewardItemType) {
        this.rewardItemType = rewardItemType;
    }

    /**
     * This constructor leaves both fields null.
     */
    public RewardItem() {

    }

    public enum RewardItemType {
        TAKE, TOOK, BLOCK
    }


}
