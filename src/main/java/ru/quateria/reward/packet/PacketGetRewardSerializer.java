/*
 * Writes and reads PacketGetReward for the elegant-networking library, which finds this serializer
 * through its SerializerMark annotation. Each Generic method forwards to its Concretic one. The
 * day is the only field encoded, so writing and reading must stay in step: one int is passed to
 * serialize_Int_Generic, and the packet is rebuilt from the int read back.
 */
package ru.quateria.reward.packet;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

@SerializerMark(packetClass = PacketGetReward.class)
public class PacketGetRewardSerializer implements ISerializer<PacketGetReward> {

	@Override
	public void serialize(PacketGetReward value, ByteBuf acc) {
		serialize_PacketGetReward_Generic(value, acc);
	}

	@Override
	public PacketGetReward unserialize(ByteBuf buf) {
		return unserialize_PacketGetReward_Generic(buf);
	}

	void serialize_PacketGetReward_Generic(PacketGetReward value, ByteBuf acc)
	{
		serialize_PacketGetReward_Concretic(value, acc);
	}

	PacketGetReward unserialize_PacketGetReward_Generic(ByteBuf buf)
	{
		return unserialize_PacketGetReward_Concretic(buf);
	}

	void serialize_PacketGetReward_Concretic(PacketGetReward value, ByteBuf acc)
	{
		serialize_Int_Generic(value.getDay(), acc);
	}

	PacketGetReward unserialize_PacketGetReward_Concretic(ByteBuf buf)
	{
		PacketGetReward value = new PacketGetReward(
				unserialize_Int_Generic(buf)
		);
		return value;
	}

}
