// Stand-in for Minecraft 1.12.2's GuiScreen: the hooks a screen overrides; draws nothing.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen {
    public Minecraft field_146297_k;

    public void func_73866_w_() {
    }

    public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
    }

    public void func_146281_b() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    public void func_73876_c() {
    }
}
