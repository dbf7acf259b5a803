/*
 * Draws a 16-by-16 textured, tinted square on a favorited inventory slot, either as a background
 * or as an overlay. The six static settings are filled by ClientProxy.loadConfig and read on every
 * draw. Each render call brackets its work with preRender and postRender, binds the chosen
 * texture, sets the color, then emits the quad. Animated colors depend on the player's tick count
 * plus the partial tick, and on the slot index passed as an offset, so neighbouring slots animate
 * out of phase.
 */
package obdanor.favitem.client;

import static org.lwjgl.opengl.GL11.GL_TRIANGLE_STRIP;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.inventory.Slot;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Class responsible for rendering on slots
 *
 */
@SideOnly(Side.CLIENT)
public class FavRenderer {
    /**
     * These defaults match the config defaults, so drawing works before the config is loaded.
     */
    public static boolean BACKGROUND_ENABLED = false;
    public static TextureType BACKGROUND_TEXTURE = TextureType.GRADIENT;
    public static ColorType BACKGROUND_COLOR = ColorType.RAINBOW;

    public static boolean OVERLAY_ENABLED = true;
    public static TextureType OVERLAY_TEXTURE = TextureType.STAR;
    public static ColorType OVERLAY_COLOR = ColorType.GOLD;

    private static void preRender() {
        GlStateManager.func_179140_f();
        GlStateManager.func_179097_i();
        GlStateManager.func_179147_l();
        GlStateManager.func_179141_d();
        GlStateManager.func_179098_w();
    }

    private static void postRender() {
        // Resets the color to white so the tint does not carry into whatever is drawn next.
        GlStateManager.func_179124_c(1, 1, 1);
        GlStateManager.func_179145_e();
        GlStateManager.func_179126_j();
    }

    private static void renderTexturedQuad(Slot slot) {
        int x = slot.field_75223_e;
        int y = slot.field_75221_f;

        // Six vertices in one strip. The repeated top-right corner makes one empty triangle, and
        // the other three cover the square from (x, y) to (x+16, y+16). Texture corner (0,0) maps
        // to the top-left and (1,1) to the bottom-right.
        GlStateManager.func_187447_r(GL_TRIANGLE_STRIP);
        GlStateManager.func_187426_b(0, 1);
        GlStateManager.func_187435_e(x, y + 16, 0);

        GlStateManager.func_187426_b(1, 0);
        GlStateManager.func_187435_e(x + 16, y, 0);

        GlStateManager.func_187426_b(0, 0);
        GlStateManager.func_187435_e(x, y, 0);

        GlStateManager.func_187426_b(1, 0);
        GlStateManager.func_187435_e(x + 16, y, 0);

        GlStateManager.func_187426_b(1, 1);
        GlStateManager.func_187435_e(x + 16, y + 16, 0);

        GlStateManager.func_187426_b(0, 1);
        GlStateManager.func_187435_e(x, y + 16, 0);
        GlStateManager.func_187437_J();
    }

    private static void setRainbowColor(Minecraft mc, int offset) {
        // f advances one unit per 20 ticks, plus the slot index. For example, tick 40, partial 0
        // and slot 3 give f = 2 + 3 = 5. The three channels read the same wave at phases 0, 2 and
        // 4, each scaled by 0.5 and lifted by 0.5.
        float f = (mc.field_71439_g.field_70173_aa + mc.func_184121_ak()) / 20f + offset;
        float r = (MathHelper.func_76126_a(f) * 0.5f + 0.5f);
        float g = (MathHelper.func_76126_a(f + 2) * 0.5f + 0.5f);
        float b = (MathHelper.func_76126_a(f + 4) * 0.5f + 0.5f);

        GlStateManager.func_179124_c(r, g, b);
    }

    private static void setGoldenColor(Minecraft mc, int offset) {
        // f advances faster here, one unit per 7 ticks. Red moves only 0.02 around 0.98, green
        // moves 0.15 around 0.85, and blue stays 0.
        float f = (mc.field_71439_g.field_70173_aa + mc.func_184121_ak()) / 7f + offset;
        float r = (MathHelper.func_76126_a(f) * 0.02f + 0.98f);
        float g = (MathHelper.func_76126_a(f + 3) * 0.15f + 0.85f);
        float b = 0;

        GlStateManager.func_179124_c(r, g, b);
    }

    private static void setSilverColor(Minecraft mc, int offset) {
        // Here f is the wave value itself, shared by all three channels. Blue swings most (0.10
        // around 0.87) and red least (0.08 around 0.89).
        float f = MathHelper.func_76126_a((mc.field_71439_g.field_70173_aa + mc.func_184121_ak()) / 7f + offset);
        float r = 0.89f + f * 0.08f;
        float g = 0.88f + f * 0.09f;
        float b = 0.87f + f * 0.10f;

        GlStateManager.func_179124_c(r, g, b);
    }

    /**
     * Only GOLD, SILVER and RAINBOW animate, and they ignore their enum r, g, b values. Every
     * other color uses its fixed components.
     */
    private static void setColor(Minecraft mc, ColorType type, int offset) {
        switch(type) {
            case GOLD:
                setGoldenColor(mc, offset);
                break;
            case SILVER:
                setSilverColor(mc, offset);
                break;
            case RAINBOW:
                setRainbowColor(mc, offset);
                break;
            default:
                GlStateManager.func_179124_c(type.r, type.g, type.b);
                break;
        }
    }

    public static void renderBackground(GuiContainer container, Slot slot, int index) {
        if(!BACKGROUND_ENABLED)return;

        preRender();

        // The texture is bound before the color is set and the quad is drawn, so the quad samples
        // the configured image.
        container.field_146297_k.func_110434_K().func_110577_a(BACKGROUND_TEXTURE.resource);
        // index is the inventory slot index, used here as the animation offset.
        setColor(container.field_146297_k, BACKGROUND_COLOR, index);
        renderTexturedQuad(slot);

        postRender();
    }

    public static void renderOverlay(GuiContainer container, Slot slot, int index) {
        if(!OVERLAY_ENABLED)return;

        preRender();

        container.field_146297_k.func_110434_K().func_110577_a(OVERLAY_TEXTURE.resource);
        setColor(container.field_146297_k, OVERLAY_COLOR, index);
        renderTexturedQuad(slot);

        postRender();
    }

    /**
     * Each name is prefixed with "favitem.texture.", and the file is textures/gui/<short name>.png
     * in the "favitem" domain. For example, STAR loads favitem:textures/gui/star.png.
     */
    public enum TextureType {
        STAR("star"),
        GRADIENT("gradient"),
        BORDER("border");

        public final String name;
        public final ResourceLocation resource;

        TextureType(String name) {
            this.name = "favitem.texture." + name;
            this.resource = new ResourceLocation("favitem", "textures/gui/" + name + ".png");
        }

        /**
         * Matches the full prefixed name, ignoring case. An unknown name returns null.
         */
        public static TextureType fromName(String name) {
            for(TextureType type : values()) {
                if(type.name.equalsIgnoreCase(name)) {
                    return type;
                }
            }

            return null;
        }

        /**
         * Names come in declaration order, and they are the config's accepted values.
         */
        public static String[] getNames() {
            TextureType[] types = values();
            String[] names = new String[types.length];

            for(int i = 0; i < types.length; i++) {
                names[i] = types[i].name;
            }

            return names;
        }
    }

    /**
     * Names are prefixed with "favitem.color.", and r, g, b are tint factors from 0 to 1.
     */
    public enum ColorType {
        RAINBOW("rainbow", 1, 1, 1),
        GOLD("gold", 1, 0.9f, 0),
        SILVER("silver", 0.75f, 0.75f, 0.75f),
        WHITE("white", 1, 1, 1),
        ORANGE("orange", 0.95f, 0.61f, 0.07f),
        MAGENTA("magenta", 0.96f, 0.14f, 0.35f),
        LIGHT_BLUE("light_blue", 0.42f, 0.73f, 0.94f),
        YELLOW("yellow", 0.95f, 0.77f, 0.06f),
        LIME("lime", 0.53f, 0.83f, 0.49f),
        PINK("pink", 0.82f, 0.32f, 0.50f),
        GRAY("gray", 0.5f, 0.5f, 0.5f),
        LIGHT_GRAY("light_gray", 0.75f, 0.75f, 0.75f),
        CYAN("cyan", 0.1f, 0.71f, 1),
        PURPLE("purple", 0.61f, 0.35f, 0.71f),
        BLUE("blue", 0.2f, 0.6f, 0.86f),
        BROWN("brown", 0.59f, 0.16f, 0.11f),
        GREEN("green", 0.18f, 0.8f, 0.44f),
        RED("red", 0.81f, 0, 0.06f),
        BLACK("black", 0.1f, 0.1f, 0.1f);

        public final String name;
        public final float r;
        public final float g;
        public final float b;

        ColorType(String name, float r, float g, float b) {
            this.name = "favitem.color." + name;
            this.r = r;
            this.g = g;
            this.b = b;
        }

        /**
         * Same lookup as TextureType.fromName: the full prefixed name, case ignored, and null when
         * none matches.
         */
        public static ColorType fromName(String name) {
            for(ColorType color : values()) {
                if(color.name.equalsIgnoreCase(name)) {
                    return color;
                }
            }

            return null;
        }

        public static String[] getNames() {
            ColorType[] types = values();
            String[] names = new String[types.length];

            for(int i = 0; i < types.length; i++) {
                names[i] = types[i].name;
            }

            return names;
        }
    }
}
