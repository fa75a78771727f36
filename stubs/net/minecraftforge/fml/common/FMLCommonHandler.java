// Stand-in for Forge's FMLCommonHandler: the side, set by whoever launches the game.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler instance = new FMLCommonHandler();
    public Side side;

    public static FMLCommonHandler instance() {
        return instance;
    }

    /**
     * Null until set, unlike Forge, where a side is always set.
     */
    public Side getSide() {
        return side;
    }
}
