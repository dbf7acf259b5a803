// Stands in for the game's GameSettings: the key bindings that the controls list.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class GameSettings {
    public final List<KeyBinding> field_74324_K = new ArrayList<>();
}
