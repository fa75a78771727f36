// Stand-in for ElegantNetworking: a packet's serializer, the writers and readers of the types it holds,
// and the transfer of a packet: written by the <Packet>Serializer beside it, read back as a new packet.
package hohserg.elegant.networking.impl;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public interface ISerializer<T> {
    void serialize(T value, ByteBuf acc);

    T unserialize(ByteBuf buf);

    @SuppressWarnings("unchecked")
    static <T> T transfer(T packet) {
        try {
            Class<?> serializerClass = Class.forName(packet.getClass().getName() + "Serializer");
            SerializerMark mark = serializerClass.getAnnotation(SerializerMark.class);
            if (mark == null || mark.packetClass() != packet.getClass())
                throw new IllegalStateException(serializerClass + " is not marked as the serializer of " + packet.getClass());
            ISerializer<T> serializer = (ISerializer<T>) serializerClass.getDeclaredConstructor().newInstance();
            ByteBuf buf = Unpooled.buffer();
            serializer.serialize(packet, buf);
            return serializer.unserialize(buf);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No serializer for " + packet.getClass(), e);
        }
    }

    default void serialize_Int_Generic(int value, ByteBuf acc) {
        acc.writeInt(value);
    }

    default int unserialize_Int_Generic(ByteBuf buf) {
        return buf.readInt();
    }

    default void serialize_Long_Generic(long value, ByteBuf acc) {
        acc.writeLong(value);
    }

    default long unserialize_Long_Generic(ByteBuf buf) {
        return buf.readLong();
    }

    default void serialize_String_Generic(String value, ByteBuf acc) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        acc.writeInt(bytes.length);
        acc.writeBytes(bytes);
    }

    default String unserialize_String_Generic(ByteBuf buf) {
        return buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString();
    }

    default void serialize_ItemStack_Generic(ItemStack value, ByteBuf acc) {
        serialize_String_Generic(value.func_77973_b().name, acc);
        acc.writeInt(value.func_190916_E());
    }

    default ItemStack unserialize_ItemStack_Generic(ByteBuf buf) {
        return new ItemStack(new Item(unserialize_String_Generic(buf)), buf.readInt());
    }
}
