// Stand-in for Minecraft 1.12.2's ItemStack: an item and a count.
package net.minecraft.item;

public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(new Item("air"), 0);
    private final Item item;
    private final int count;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item func_77973_b() {
        return item;
    }

    public ItemStack func_77946_l() {
        return new ItemStack(item, count);
    }

    public String func_82833_r() {
        return item.name;
    }

    public int func_190916_E() {
        return count;
    }

    /**
     * Compares only item names and counts; Minecraft also compares damage and NBT tags.
     */
    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        return a.item.name.equals(b.item.name) && a.count == b.count;
    }

    @Override
    public String toString() {
        return count + "x" + item.name;
    }
}
