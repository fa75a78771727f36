// Stand-in for Minecraft 1.12.2's Item: only the name an item is known by.
package net.minecraft.item;

public class Item {
    public final String name;

    public Item(String name) {
        this.name = name;
    }
}
