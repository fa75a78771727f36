// Stand-in for the maker's librariescore: a screen that keeps its buttons and hands a left click on one to actionPerformedNew.
package ru.quateria.librariescore.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;

public class GuiExtended extends GuiScreen {
    protected final List<GuiButtonNew> buttons = new ArrayList<>();

    @Override
    public void func_73866_w_() {
        buttons.clear();
    }

    public void addButton(GuiButtonNew button) {
        buttons.add(button);
    }

    public void drawButtons(int mouseX, int mouseY, float partialTicks) {
        for (GuiButtonNew button : buttons)
            button.drawButton(field_146297_k, mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        for (GuiButtonNew button : buttons) {
            if (mouseButton == 0 && button.mousePressed(field_146297_k, mouseX, mouseY)) {
                button.playPressSound(field_146297_k.func_147118_V());
                actionPerformedNew(button);
                return;
            }
        }
    }

    protected void actionPerformedNew(GuiButtonNew button) {
    }
}
