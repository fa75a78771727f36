// Stand-in for Minecraft 1.12.2's PlayerList: the players online.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerList {
    public final List<EntityPlayerMP> field_72404_b = new ArrayList<>();

    public EntityPlayerMP func_152612_a(String name) {
        for (EntityPlayerMP player : field_72404_b) {
            // Names match case-sensitively here; Minecraft ignores case.
            if (player.func_70005_c_().equals(name))
                return player;
        }
        return null;
    }
}
