/*
 * Client-to-server request carrying one day number; on arrival it hands the sending player and
 * that day to ServerEvent.getAward inside Invoke.server, and Lombok generates its constructor and
 * getter.
 */
package ru.quateria.reward.packet;

import hohserg.elegant.networking.api.ClientToServerPacket;
import hohserg.elegant.networking.api.ElegantPacket;

import lombok.Data;

import net.minecraft.entity.player.EntityPlayerMP;

import ru.justagod.cutter.invoke.Invoke;
import ru.quateria.reward.event.ServerEvent;

@Data
@ElegantPacket
public final class PacketGetReward implements ClientToServerPacket {

    private final int day;

    @Override
    public void onReceive(EntityPlayerMP entityPlayerMP) {
        Invoke.server(() -> ServerEvent.getAward(entityPlayerMP, day));
    }

}
