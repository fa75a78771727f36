// Stand-in for the maker's librariescore: image, rectangle and item renderers; they draw nothing.
package ru.quateria.librariescore.gui.drawmodule;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class GuiUtils {
    public static void drawImageNew(ResourceLocation image, float x, float y, float width, float height, float alpha) {
    }

    public static void drawRectS(float x, float y, float width, float height, int color, double alpha) {
    }

    public static void drawItemStackIntoGUINew(ItemStack stack, float x, float y, float scale) {
    }
}
