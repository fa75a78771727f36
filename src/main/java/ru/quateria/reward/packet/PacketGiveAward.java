/*
 * Server-to-client notice carrying one ItemStack. On arrival, inside Invoke.client, it builds a
 * TextComponentString from the fixed prefix, the stack's func_82833_r value and its func_190916_E
 * value in parentheses, and passes it to func_145747_a of minecraft.field_71439_g.
 */
package ru.quateria.reward.packet;

import hohserg.elegant.networking.api.ElegantPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;

import lombok.Data;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;

import ru.justagod.cutter.invoke.Invoke;

@Data
@ElegantPacket
public final class PacketGiveAward implements ServerToClientPacket {
    private final ItemStack stack;

    @Override
    public void onReceive(Minecraft minecraft) {
        Invoke.client(() -> minecraft.field_71439_g.func_145747_a(new TextComponentString(
                "Вы получили награду: " + stack.func_82833_r() + "(" + stack.func_190916_E() + ")")));
    }
}
