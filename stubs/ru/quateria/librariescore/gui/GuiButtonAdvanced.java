// Stand-in for the maker's librariescore: a button with a texture, colours and a font, which only the renderer uses.
package ru.quateria.librariescore.gui;

import net.minecraft.util.ResourceLocation;

import ru.quateria.librariescore.customfont.FontContainer;

public class GuiButtonAdvanced extends GuiButtonNew {
    public ResourceLocation texture;
    public FontContainer font;
    public int colorBackground, colorText;

    public GuiButtonAdvanced(int id, float x, float y, float width, float height, String displayString) {
        super(id, x, y, width, height, displayString);
    }

    public void setTexture(ResourceLocation texture) {
        this.texture = texture;
    }

    public void setColorBackground(int colorBackground) {
        this.colorBackground = colorBackground;
    }

    public void setFont(FontContainer font) {
        this.font = font;
    }

    public void setColorText(int colorText) {
        this.colorText = colorText;
    }
}
