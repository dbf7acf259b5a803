package obdanor.favitem.client;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import obdanor.favitem.FavItem;
import obdanor.favitem.Utils;
import obdanor.favitem.client.FavRenderer.ColorType;
import obdanor.favitem.client.FavRenderer.TextureType;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.Loader;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

/**
 * Each test starts the game, which loads the mod as FML does, and plays single player.
 */
public class FavItemTest {
    // One game directory for the whole run, as ClientStorage keeps the first one it sees.
    static final File GAME_DIR = new File("target/game");

    Minecraft mc;

    @Before
    public void start() throws Exception {
        for(String dir : new String[] {"config", "favitem"}) {
            File[] files = new File(GAME_DIR, dir).listFiles();
            for(int i = 0; files != null && i < files.length; i++)files[i].delete();
        }
        launch();
        play(null, true);
    }

    /**
     * Joins with the inventory screen open, past the player's first tick, a sword in slot 3.
     */
    void play(String address, boolean modded) {
        mc.join(address, modded);
        mc.open(null);
        mc.tick();
        mc.tick();
        mc.give(3, "diamond_sword");
    }

    void launch() throws Exception {
        mc = new Minecraft(GAME_DIR);
        Loader.load(FavItem.class.getName());
    }

    ItemStack stack(int slot) {
        return mc.field_71439_g.field_71071_by.func_70301_a(slot);
    }

    @Test
    public void startReadsConfigWritesDefaultsAndRegistersKey() throws Exception {
        File config = new File(GAME_DIR, "config/favitem.cfg");
        Files.write(config.toPath(), Arrays.asList("background.enabled=true", "overlay.color=favitem.color.red", "overlay.texture=favitem.texture.border"));
        launch();

        assertTrue(FavRenderer.BACKGROUND_ENABLED);
        assertEquals(ColorType.RED, FavRenderer.OVERLAY_COLOR);
        assertEquals(TextureType.BORDER, FavRenderer.OVERLAY_TEXTURE);
        assertTrue(Files.readAllLines(config.toPath()).contains("background.color=favitem.color.rainbow"));
        assertTrue(mc.field_71474_y.field_74324_K.contains(FavHandler.FAV_KEY));
    }

    @Test
    public void keyAndClickToggleAPlayerSlot() throws Exception {
        mc.click(3, Keyboard.KEY_F);
        assertTrue(FavHandler.isFavorited(3));
        mc.click(3, Keyboard.KEY_F);
        assertFalse(FavHandler.isFavorited(3));
        // Both clicks were cancelled, so the sword never reached the cursor.
        assertFalse(stack(3).func_190926_b());
    }

    @Test
    public void otherClicksPassThrough() throws Exception {
        mc.click(5, Keyboard.KEY_F);
        assertFalse(FavHandler.isFavorited(5));
        mc.click(3, 0);
        assertFalse(FavHandler.isFavorited(3));
        assertTrue(stack(3).func_190926_b());

        InventoryBasic chest = new InventoryBasic(27);
        chest.func_70299_a(0, new ItemStack(new Item("apple")));
        mc.open(chest);
        mc.click(0, Keyboard.KEY_F);
        assertFalse(FavHandler.isFavorited(0));
        // The click went on: the apple is on the cursor.
        assertEquals("minecraft:apple", mc.field_71439_g.field_71071_by.field_70457_g.func_77973_b().getRegistryName().toString());
    }

    @Test
    public void tooltipOfTheFavoritedStackSaysSo() throws Exception {
        mc.give(4, "diamond_sword");
        mc.click(3, Keyboard.KEY_F);

        assertEquals(TextFormatting.LIGHT_PURPLE + "Favorited", stack(3).func_82840_a(mc.field_71439_g, false).get(1));
        assertEquals(1, stack(4).func_82840_a(mc.field_71439_g, false).size());
    }

    @Test
    public void brokenToolLosesItsFavorite() throws Exception {
        mc.give(0, "diamond_pickaxe");
        mc.give(40, "shield");
        mc.click(0, Keyboard.KEY_F);
        mc.click(40, Keyboard.KEY_F);

        mc.breakItem(EnumHand.MAIN_HAND);
        assertFalse(FavHandler.isFavorited(0));
        assertTrue(FavHandler.isFavorited(40));
        mc.breakItem(EnumHand.OFF_HAND);
        assertFalse(FavHandler.isFavorited(40));
    }

    @Test
    public void swappedItemLosesItsFavoriteAtTheTenthTick() throws Exception {
        mc.click(3, Keyboard.KEY_F);
        mc.give(3, "dirt");

        while(mc.field_71439_g.field_70173_aa < 10)mc.tick();
        assertTrue(FavHandler.isFavorited(3));
        mc.tick();
        assertFalse(FavHandler.isFavorited(3));
    }

    @Test
    public void nothingCountsOnTheFirstTickOrWhileDead() throws Exception {
        mc.click(3, Keyboard.KEY_F);

        // The player appears anew, as after a respawn.
        mc.field_71439_g.field_70173_aa = 0;
        mc.tick();
        assertFalse(FavHandler.isFavorited(3));
        mc.tick();
        assertTrue(FavHandler.isFavorited(3));
        mc.field_71439_g.field_70128_L = true;
        mc.tick();
        assertFalse(FavHandler.isFavorited(3));
    }

    @Test
    public void clickFollowsTheReboundKey() throws Exception {
        mc.give(4, "diamond_sword");
        KeyBinding fav = mc.field_71474_y.field_74324_K.get(0);
        fav.func_151462_b(Keyboard.KEY_G);
        try {
            mc.click(4, Keyboard.KEY_F);
            assertFalse(FavHandler.isFavorited(4));
            mc.click(3, Keyboard.KEY_G);
            assertTrue(FavHandler.isFavorited(3));
        } finally {
            fav.func_151462_b(Keyboard.KEY_F);
        }
    }

    @Test
    public void singlePlayerServerKeepsTheFavorites() throws Exception {
        mc.give(4, "dirt");
        mc.click(3, Keyboard.KEY_F);
        mc.click(4, Keyboard.KEY_F);
        mc.leave();
        mc.join(null, true);

        assertArrayEquals(new String[] {null, null, null, "minecraft:diamond_sword", "minecraft:dirt"}, ClientStorage.getFavoritedSlots());
        assertEquals(0, new File(GAME_DIR, "favitem").list().length);
    }

    @Test
    public void serverWithoutTheModGetsAFileOnTheClient() throws Exception {
        mc.leave();
        play("localhost", false);
        mc.give(4, "dirt");
        mc.click(3, Keyboard.KEY_F);
        mc.click(4, Keyboard.KEY_F);
        mc.leave();

        NBTTagCompound file = CompressedStreamTools.func_74797_a(new File(GAME_DIR, "favitem/localhost.dat"));
        assertEquals("minecraft:dirt", Utils.readFavoritedSlots((NBTTagList)file.func_74781_a("favorite"))[4]);
        mc.join("localhost", false);
        assertEquals("minecraft:diamond_sword", ClientStorage.getFavoritedSlots()[3]);
        mc.leave();
        mc.join("otherhost", false);
        assertEquals(0, ClientStorage.getFavoritedSlots().length);
    }
}
