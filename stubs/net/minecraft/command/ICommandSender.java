// Stand-in for Minecraft 1.12.2's ICommandSender: who a chat line goes to.
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;

public interface ICommandSender {
    void func_145747_a(ITextComponent component);
}
