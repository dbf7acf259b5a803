// Stand-in for Forge's FMLPreInitializationEvent.
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
    final File configFile;
    public FMLPreInitializationEvent(File configFile) { this.configFile = configFile; }
    /**
     * Returns the given file; Forge builds it from the mod id.
     */
    public File getSuggestedConfigurationFile() { return configFile; }
}
