// Stand-in for Minecraft 1.12.2's InventoryPlayer: 36 slots, the first held in hand.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public final ItemStack[] field_70462_a = new ItemStack[36];

    public InventoryPlayer() {
        Arrays.fill(field_70462_a, ItemStack.field_190927_a);
    }

    public ItemStack func_70448_g() {
        return field_70462_a[0];
    }

    /**
     * Unlike Minecraft, this never merges into a matching stack and only fills the first free
     * slot.
     */
    public boolean func_70441_a(ItemStack stack) {
        for (int i = 0; i < field_70462_a.length; i++) {
            if (field_70462_a[i] == ItemStack.field_190927_a) {
                field_70462_a[i] = stack;
                return true;
            }
        }
        return false;
    }
}
