/*
 * Runs the whole mod in-process through Minecraft's join, click, tick, draw and breakItem helpers
 * and checks FavHandler, ClientStorage, FavRenderer and the files under target/game. Before each
 * test the config is deleted, the mod loads, a modded single-player world is joined with the
 * player's inventory screen open, two ticks pass and a diamond sword goes into slot 3. isFavorited
 * and stack take player inventory indexes, while click and draw take container slot indexes; these
 * agree only on the player's own screen, since a chest screen puts its 27 slots first.
 */
package obdanor.favitem.client;

import static obdanor.favitem.client.FavHandler.isFavorited;
import static org.junit.Assert.*;
import static org.lwjgl.input.Keyboard.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.stream.Collectors;

import obdanor.favitem.*;
import obdanor.favitem.client.FavRenderer.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.*;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.client.config.*;
import net.minecraftforge.fml.common.Loader;

import org.junit.*;

// Each test loads the mod and plays with a sword in slot 3.
public class FavItemTest {
    // One game directory, as ClientStorage keeps the first one it sees.
    static final File DIR = new File("target/game");
    static final File CONFIG = new File(DIR, "config/favitem.cfg");

    Minecraft mc;

    @Before
    public void start() throws Exception {
        CONFIG.delete();
        launch();
        // Two ticks, since the tick with counter 0 does not count favorites (see
        // nothingCountsOnTheFirstTickOrWhileDead).
        play(null, true);
    }

    void launch() throws Exception {
        mc = new Minecraft(DIR);
        Loader.load(FavItem.class.getName());
    }

    void play(String address, boolean modded) {
        mc.join(address, modded);
        mc.open(null);
        mc.tick();
        mc.tick();
        mc.give(3, "diamond_sword");
    }

    void fav(int... slots) throws Exception {
        for(int slot : slots)mc.click(slot, KEY_F);
    }

    // A slot's stack, or the cursor's.
    ItemStack stack(int slot) {
        return slot < 0 ? mc.field_71439_g.field_71071_by.field_70457_g : mc.field_71439_g.field_71071_by.func_70301_a(slot);
    }

    void chest() {
        InventoryBasic chest = new InventoryBasic(27);
        chest.func_70299_a(3, new ItemStack(new Item("apple")));
        mc.open(chest);
    }

    @Test
    public void startReadsTheConfigAndRegistersTheKey() throws Exception {
        Files.write(CONFIG.toPath(), Arrays.asList("background.enabled=true", "overlay.color=favitem.color.red", "overlay.texture=favitem.texture.border"));
        // The new launch reads the file just written; background.color is absent from it, so the
        // save must add its default.
        launch();
        assertTrue(FavRenderer.BACKGROUND_ENABLED && FavRenderer.OVERLAY_COLOR == ColorType.RED && FavRenderer.OVERLAY_TEXTURE == TextureType.BORDER);
        assertTrue(Files.readAllLines(CONFIG.toPath()).contains("background.color=favitem.color.rainbow"));
        assertTrue(mc.controls.contains(FavHandler.FAV_KEY));
    }

    @Test
    public void keyAndClickToggleOnlyAPlayerSlotWithAStack() throws Exception {
        fav(3);
        assertTrue(isFavorited(3));
        // Slot 3 toggles off, empty slot 5 gets no favorite, and the F-clicks do not move the
        // sword.
        fav(3, 5);
        assertEquals("diamond_sword", "" + stack(3).func_77973_b());
        mc.click(3, 0);
        chest();
        // Container slot 3 is now the chest's apple, so F toggles nothing and the click swaps the
        // cursor's sword for it.
        fav(3);
        assertFalse(isFavorited(5) || isFavorited(3));
        // Other clicks went on: the sword to the cursor, then the apple.
        assertEquals("apple", "" + stack(-1).func_77973_b());
    }

    @Test
    public void tooltipOfTheFavoritedStackSaysSo() throws Exception {
        mc.give(4, "diamond_sword");
        fav(3);
        assertEquals("\u00a7dFavorited", stack(3).func_82840_a(mc.field_71439_g, false).get(1));
        assertEquals(1, stack(4).func_82840_a(mc.field_71439_g, false).size());
        assertEquals(1, stack(3).func_82840_a(null, false).size());
    }

    @Test
    public void changedItemLosesItsFavorite() throws Exception {
        mc.give(0, "diamond_pickaxe");
        mc.give(40, "shield");
        fav(0, 40, 3);
        // The main hand is hotbar slot 0 here and the off hand slot 40; the break drops their
        // favorites at once, without a tick.
        mc.breakItem(EnumHand.MAIN_HAND);
        mc.breakItem(EnumHand.OFF_HAND);
        assertFalse(isFavorited(0) || isFavorited(40));
        mc.give(3, "dirt");
        while(mc.field_71439_g.field_70173_aa < 10)mc.tick();
        assertTrue(isFavorited(3));
        mc.tick();
        assertFalse(isFavorited(3));
    }

    @Test
    public void nothingCountsOnTheFirstTickOrWhileDead() throws Exception {
        fav(3);
        // As after a respawn.
        mc.field_71439_g.field_70173_aa = 0;
        mc.tick();
        boolean first = isFavorited(3);
        mc.tick();
        // The tick at counter 0 reports slot 3 unfavorited; the next one, at 1, has it back.
        assertTrue(!first && isFavorited(3));
        mc.field_71439_g.field_70128_L = true;
        mc.tick();
        // With field_70128_L true, a tick drops the favorite.
        assertFalse(isFavorited(3));
    }

    @Test
    public void clickFollowsTheReboundKey() throws Exception {
        mc.give(4, "diamond_sword");
        mc.controls.get(0).func_151462_b(KEY_G);
        fav(4);
        // F is now a plain click, which carries slot 4's sword to the cursor; G favorites slot 3.
        mc.click(3, KEY_G);
        // FAV_KEY is static and outlives this Minecraft, so it is set back to F for later tests.
        FavHandler.FAV_KEY.func_151462_b(KEY_F);
        assertTrue(!isFavorited(4) && isFavorited(3));
    }

    @Test
    public void singlePlayerServerKeepsTheFavorites() throws Exception {
        String[] files = new File(DIR, "favitem").list();
        mc.give(4, "dirt");
        fav(3, 4);
        mc.leave();
        mc.join(null, true);
        // Rebuilt from the login packets, which replay the server-side player's NBT up to the
        // highest favorited slot.
        assertArrayEquals(new String[] {null, null, null, "minecraft:diamond_sword", "minecraft:dirt"}, ClientStorage.getFavoritedSlots());
        assertArrayEquals(files, new File(DIR, "favitem").list());
    }

    @Test
    public void serverWithoutTheModGetsAFileOnTheClient() throws Exception {
        File file = new File(DIR, "favitem/localhost.dat");
        file.delete();
        mc.leave();
        play("localhost", false);
        mc.give(4, "dirt");
        fav(3, 4);
        mc.leave();
        // Leaving a server without the mod saves the favorites to a file named after its address.
        assertTrue(file.exists());
        mc.join("localhost", false);
        assertEquals("minecraft:dirt", ClientStorage.getFavoritedSlots()[4]);
        mc.leave();
        mc.join("otherhost", false);
        // Another address reads its own file, which does not exist.
        assertEquals(0, ClientStorage.getFavoritedSlots().length);
    }

    @Test
    public void favoritedPlayerSlotIsDrawn() throws Exception {
        FavRenderer.BACKGROUND_ENABLED = true;
        mc.give(4, "diamond_sword");
        fav(3);
        // The gradient, the item, the star in gold over the slot's square (54,60 to 70,76).
        assertTrue(mc.draw(3).toString().matches("\\[texture favitem:textures/gui/gradient.png, .*, item minecraft:diamond_sword, texture favitem:textures/gui/star.png, color 0.9\\d+ 0.[789]\\d+ 0.0, vertex 54 76, vertex 70 60, vertex 54 60, .*"));
        // An unfavorited slot logs its item line only.
        assertEquals(1, mc.draw(4).size());
        chest();
        // Container slot 3 is now the chest's apple, which is not marked.
        assertEquals(1, mc.draw(3).size());
    }

    @Test
    public void favoritedPlayerSlotIsLocked() throws Exception {
        mc.give(4, "dirt");
        fav(3);
        mc.click(3, 0);
        // Both hooked paths are blocked: the controller's window click and a direct container
        // click.
        mc.field_71439_g.field_71070_bA.func_184996_a(3, 0, mc.field_71439_g);
        mc.click(4, 0);
        assertEquals("diamond_sword", "" + stack(3).func_77973_b());
        chest();
        mc.click(3, 0);
        // Chest slot 3 is not locked, so the cursor's dirt swaps with the apple.
        assertEquals("apple", "" + stack(-1).func_77973_b());
        // Emptied, the favorited slot loses its favorite when clicked.
        mc.open(null);
        mc.field_71439_g.field_71071_by.func_70299_a(3, ItemStack.field_190927_a);
        mc.click(3, 0);
        assertFalse(isFavorited(3));
    }

    @Test
    public void configScreenAppliesAndSavesTheSettings() throws Exception {
        Loader.openConfig(new GuiScreen());
        GuiConfig screen = (GuiConfig)mc.field_71462_r;
        assertEquals("FavItem Options", screen.title);
        assertEquals("[Background, Background Texture, Background Color, Overlay, Overlay Texture, Overlay Color]", "" + screen.configElements.stream().map(e -> I18n.func_135052_a(e.getLanguageKey())).collect(Collectors.toList()));
        // Index 0 is Background and 5 is Overlay Color, per the list checked above; done applies
        // both and saves.
        screen.configElements.get(0).set(true);
        screen.configElements.get(5).set("favitem.color.red");
        screen.done();
        assertTrue(FavRenderer.BACKGROUND_ENABLED && FavRenderer.OVERLAY_COLOR == ColorType.RED);
        assertTrue(Files.readAllLines(CONFIG.toPath()).containsAll(Arrays.asList("background.enabled=true", "overlay.color=favitem.color.red")));
    }
}
