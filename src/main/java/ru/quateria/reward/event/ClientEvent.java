/*
 * Client-side store for reward state: the background name, the countdown to the next reward, the
 * current day and the items for each day. GuiReward reads all of these statically.
 */
package ru.quateria.reward.event;

import java.util.HashMap;

public class ClientEvent {
    public static String background = "default";
    public static long timeToNextReward = 0;
    public static int currentDay = 1;
    public static HashMap<Integer, RewardItem> rewardItemHashMap = new HashMap<>();
}
