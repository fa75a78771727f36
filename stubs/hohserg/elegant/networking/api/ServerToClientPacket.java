// Stand-in for ElegantNetworking: a packet the server sends to a player's client, through its serializer's bytes.
// Only the client of this process runs here, so a packet reaches a player only while the client plays as that player.
package hohserg.elegant.networking.api;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;

import hohserg.elegant.networking.impl.ISerializer;

public interface ServerToClientPacket extends IByteBufSerializable {
    void onReceive(Minecraft minecraft);

    default void sendToPlayer(EntityPlayerMP player) {
        Minecraft minecraft = Minecraft.func_71410_x();
        if (minecraft.field_71439_g == player)
            ISerializer.transfer(this).onReceive(minecraft);
    }
}
