/*
 * Supplies PacketSyncData as the packet class under the mod id "reward", so all three packets here
 * share one id.
 */
package ru.quateria.reward.packet;

import hohserg.elegant.networking.api.IByteBufSerializable;
import hohserg.elegant.networking.impl.IPacketProvider;
import hohserg.elegant.networking.impl.PacketProviderMark;

@PacketProviderMark
public class PacketSyncDataProvider implements IPacketProvider {

	@Override
	public Class<? extends IByteBufSerializable> getPacketClass() {
		return PacketSyncData.class;
	}

	@Override
	public String modid() {
		return "reward";
	}
}
