/*
 * Server-to-client snapshot of the reward state: a background string, the current day, the time to
 * the next reward, and the map from day to RewardItem. On arrival, inside Invoke.client, it stores
 * all four in ClientEvent's static fields. Only after that does it create a GuiReward and pass it
 * to func_147108_a.
 */
package ru.quateria.reward.packet;

import hohserg.elegant.networking.api.ElegantPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;

import java.util.HashMap;

import lombok.Data;

import net.minecraft.client.Minecraft;

import ru.justagod.cutter.invoke.Invoke;
import ru.quateria.reward.event.ClientEvent;
import ru.quateria.reward.event.RewardItem;
import ru.quateria.reward.gui.GuiReward;

@Data
@ElegantPacket
public final class PacketSyncData implements ServerToClientPacket {

    private final String background;
    private final int currentDay;
    private final long timeToNextReward;
    private final HashMap<Integer, RewardItem> rewardItemHashMap;

    @Override
    public void onReceive(Minecraft minecraft) {

        Invoke.client(() -> {
            ClientEvent.background = background;
            ClientEvent.currentDay = currentDay;
            ClientEvent.timeToNextReward = timeToNextReward;
            ClientEvent.rewardItemHashMap = rewardItemHashMap;
            minecraft.func_147108_a(new GuiReward());
        });

    }
}
