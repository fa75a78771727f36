// Stand-in for the maker's librariescore: a button with bounds; drawing prints its label.
package ru.quateria.librariescore.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;

public class GuiButtonNew {
    public float x, y, width, height;
    public String displayString;

    public GuiButtonNew(int id, float x, float y, float width, float height, String displayString) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.displayString = displayString;
    }

    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void playPressSound(SoundHandler soundHandler) {
    }

    public void drawButton(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if (!displayString.isEmpty())
            System.out.println("[" + displayString + "]");
    }
}
