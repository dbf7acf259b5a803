// Stand-in for the game's GlStateManager.
package net.minecraft.client.renderer;

import java.util.*;

public class GlStateManager {
    public static final List<String> LOG = new ArrayList<>();
    /**
     * Empty here, while the game's change OpenGL state; only the color and vertex calls write to
     * LOG.
     */
    public static void func_179140_f() {}
    public static void func_179097_i() {}
    public static void func_179147_l() {}
    public static void func_179141_d() {}
    public static void func_179098_w() {}
    public static void func_179145_e() {}
    public static void func_179126_j() {}
    public static void func_187447_r(int mode) {}
    public static void func_187426_b(float u, float v) {}
    public static void func_187437_J() {}
    public static void func_179124_c(float r, float g, float b) { LOG.add("color " + r + " " + g + " " + b); }
    public static void func_187435_e(float x, float y, float z) { LOG.add("vertex " + (int)x + " " + (int)y); }
}
