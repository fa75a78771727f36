// Stand-in for Minecraft 1.12.2's MinecraftServer: its player list and registered commands.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.ICommand;
import net.minecraft.server.management.PlayerList;

public class MinecraftServer {
    public final Map<String, ICommand> commands = new HashMap<>();
    private final PlayerList playerList = new PlayerList();

    public PlayerList func_184103_al() {
        return playerList;
    }
}
