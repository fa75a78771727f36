/*
 * Holds empty lifecycle hooks for the pre-init, init and post-init stages; every method body does
 * nothing.
 */
package ru.quateria.reward.common;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class CommonProxy {
    public void preInit(FMLPreInitializationEvent e) {

    }

    public void init() {

    }

    public void postInit() {

    }
}
