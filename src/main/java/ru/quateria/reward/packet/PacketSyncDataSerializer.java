/*
 * Writes PacketSyncData as the background string, the current-day int, the time-to-next-reward
 * long and then the map. It reads them back in that same order into the Lombok constructor. Each
 * map entry is an int key followed by a RewardItem, which is its stack plus a one-byte type.
 * Reader and writer must change together, because the format carries no field tags.
 */
package ru.quateria.reward.packet;

import hohserg.elegant.networking.impl.ISerializer;
import hohserg.elegant.networking.impl.SerializerMark;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

import ru.quateria.reward.event.RewardItem;

@SerializerMark(packetClass = PacketSyncData.class)
public class PacketSyncDataSerializer implements ISerializer<PacketSyncData> {

	@Override
	public void serialize(PacketSyncData value, ByteBuf acc) {
		serialize_PacketSyncData_Generic(value, acc);
	}

	@Override
	public PacketSyncData unserialize(ByteBuf buf) {
		return unserialize_PacketSyncData_Generic(buf);
	}

	void serialize_HashMap_of_Int_RewardItem_Generic(HashMap<Integer, RewardItem> value, ByteBuf acc)
	{
		// The count goes first so the reader knows how many pairs follow, and an empty map writes
		// only a zero; HashMap iteration order does not matter because the reader rebuilds the map
		// by key.
		acc.writeInt(value.size());for (Map.Entry<Integer, RewardItem> entry : value.entrySet()) {
			Integer k = entry.getKey();
			RewardItem v = entry.getValue();
			serialize_Int_Generic(k, acc);serialize_RewardItem_Generic(v, acc);
		}
	}

	HashMap<Integer, RewardItem> unserialize_HashMap_of_Int_RewardItem_Generic(ByteBuf buf)
	{
		int size = buf.readInt();
		HashMap value = new HashMap();
		for (int i = 0; i < size; i++) {
			Integer k = unserialize_Int_Generic(buf);
			RewardItem v = unserialize_RewardItem_Generic(buf);
			// A key repeated in the buffer leaves only the last RewardItem for that day, since put
			// overwrites.
			value.put(k, v);
		}

		return value;
	}

	void serialize_RewardItem_Generic(RewardItem value, ByteBuf acc)
	{
		serialize_RewardItem_Concretic(value, acc);
	}

	RewardItem unserialize_RewardItem_Generic(ByteBuf buf)
	{
		return unserialize_RewardItem_Concretic(buf);
	}

	void serialize_RewardItem_Concretic(RewardItem value, ByteBuf acc)
	{
		serialize_ItemStack_Generic(value.stack, acc);
		serialize_RewardItemType_Generic(value.rewardItemType, acc);
	}

	RewardItem unserialize_RewardItem_Concretic(ByteBuf buf)
	{
		// The RewardItem is created empty and filled in the order serialize_RewardItem_Concretic
		// wrote it: stack, then type.
		RewardItem value = new RewardItem();
		value.stack = unserialize_ItemStack_Generic(buf);
		value.rewardItemType = unserialize_RewardItemType_Generic(buf);

		return value;
	}

	void serialize_RewardItemType_Generic(RewardItem.RewardItemType value, ByteBuf acc)
	{
		// Only the enum position is sent, as one byte, so both sides need the same RewardItemType
		// constants in the same order; inserting or reordering constants changes what every
		// received byte means.
		acc.writeByte(value.ordinal());
	}

	RewardItem.RewardItemType unserialize_RewardItemType_Generic(ByteBuf buf)
	{
		// A byte with no matching position in values() throws ArrayIndexOutOfBoundsException.
		return RewardItem.RewardItemType.values()[buf.readByte()];
	}

	void serialize_PacketSyncData_Generic(PacketSyncData value, ByteBuf acc)
	{
		serialize_PacketSyncData_Concretic(value, acc);
	}

	PacketSyncData unserialize_PacketSyncData_Generic(ByteBuf buf)
	{
		return unserialize_PacketSyncData_Concretic(buf);
	}

	void serialize_PacketSyncData_Concretic(PacketSyncData value, ByteBuf acc)
	{
        serialize_String_Generic(value.getBackground(), acc);
		serialize_Int_Generic(value.getCurrentDay(), acc);
		serialize_Long_Generic(value.getTimeToNextReward(), acc);
		serialize_HashMap_of_Int_RewardItem_Generic(value.getRewardItemHashMap(), acc);
	}

	PacketSyncData unserialize_PacketSyncData_Concretic(ByteBuf buf)
	{
		// Argument order must match both the write order in serialize_PacketSyncData_Concretic and
		// the field order Lombok uses for the constructor.
		PacketSyncData value = new PacketSyncData(
                unserialize_String_Generic(buf),
				unserialize_Int_Generic(buf),
				unserialize_Long_Generic(buf),
				unserialize_HashMap_of_Int_RewardItem_Generic(buf)
		);
		return value;
	}

}
