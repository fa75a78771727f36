// Stand-in for Minecraft 1.12.2's CommandBase: the argument parsing commands share.
package net.minecraft.command;

public abstract class CommandBase implements ICommand {
    public static int func_175755_a(String input) throws CommandException {
        try {
            return Integer.parseInt(input);
        } catch (NumberFormatException e) {
            throw new CommandException("'" + input + "' is not a valid number");
        }
    }
}
