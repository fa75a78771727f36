// Stand-in for Minecraft 1.12.2's item registry: the items the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151034_e = new Item("apple");
}
