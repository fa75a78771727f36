// Stand-in for ElegantNetworking: a packet the client's player sends to the server, through its serializer's bytes.
package hohserg.elegant.networking.api;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;

import hohserg.elegant.networking.impl.ISerializer;

public interface ClientToServerPacket extends IByteBufSerializable {
    void onReceive(EntityPlayerMP player);

    default void sendToServer() {
        // Handled at once, not sent to a server.
        ISerializer.transfer(this).onReceive((EntityPlayerMP) Minecraft.func_71410_x().field_71439_g);
    }
}
