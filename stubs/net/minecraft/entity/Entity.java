// Stand-in for Minecraft 1.12.2's Entity: the world it is in and its position.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
}
