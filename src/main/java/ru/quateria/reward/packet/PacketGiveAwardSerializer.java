/*
 * Encodes PacketGiveAward as nothing but its stack, written and read with the ItemStack helpers.
 * Each direction goes through a Generic method that delegates to a Concretic one. Reading rebuilds
 * the packet through its Lombok constructor, so the buffer holds exactly one stack, with no type
 * tag or length.
 */
package ru.quateria.reward.packet;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

@SerializerMark(packetClass = PacketGiveAward.class)
public class PacketGiveAwardSerializer implements ISerializer<PacketGiveAward> {

	@Override
	public void serialize(PacketGiveAward value, ByteBuf acc) {
		serialize_PacketGiveAward_Generic(value, acc);
	}

	@Override
	public PacketGiveAward unserialize(ByteBuf buf) {
		return unserialize_PacketGiveAward_Generic(buf);
	}

	void serialize_PacketGiveAward_Generic(PacketGiveAward value, ByteBuf acc)
	{
		serialize_PacketGiveAward_Concretic(value, acc);
	}

	PacketGiveAward unserialize_PacketGiveAward_Generic(ByteBuf buf)
	{
		return unserialize_PacketGiveAward_Concretic(buf);
	}

	void serialize_PacketGiveAward_Concretic(PacketGiveAward value, ByteBuf acc)
	{
		serialize_ItemStack_Generic(value.getStack(), acc);
	}

	PacketGiveAward unserialize_PacketGiveAward_Concretic(ByteBuf buf)
	{
		PacketGiveAward value = new PacketGiveAward(
				unserialize_ItemStack_Generic(buf)
		);
		return value;
	}

}
