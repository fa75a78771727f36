// Stand-in for the maker's librariescore: gives the font container for a font file and size.
package ru.quateria.librariescore.customfont;

import net.minecraft.util.ResourceLocation;

public class FontAPI {
    public static FontContainer getFontContainer(ResourceLocation font, int size) {
        return new FontContainer(size);
    }
}
