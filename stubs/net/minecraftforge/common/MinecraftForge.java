// Stands in for Forge's MinecraftForge.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    // A new game starts a new bus.
    public static EventBus EVENT_BUS = new EventBus();
}
