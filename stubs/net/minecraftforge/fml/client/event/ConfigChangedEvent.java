// Stand-in for Forge's ConfigChangedEvent.
package net.minecraftforge.fml.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ConfigChangedEvent extends Event {
    final String modID;
    public ConfigChangedEvent(String modID) { this.modID = modID; }
    public String getModID() { return modID; }
    public static class OnConfigChangedEvent extends ConfigChangedEvent {
        /**
         * Only a mod id, unlike Forge's four arguments.
         */
        public OnConfigChangedEvent(String modID) { super(modID); }
    }
}
