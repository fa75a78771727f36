package ru.quateria.reward.packet;

import hohserg.elegant.networking.api.ElegantPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;

import lombok.Data;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

import ru.justagod.cutter.invoke.Invoke;

@Data
@ElegantPacket
public final class PacketGiveAward implements ServerToClientPacket {
    private final ItemStack stack;

    @Override
    public void onReceive(Minecraft minecraft) {
        Invoke.client(() -> {
        });
    }
}
