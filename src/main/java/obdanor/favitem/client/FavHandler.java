package obdanor.favitem.client;

import obdanor.favitem.FavItem;
import obdanor.favitem.Utils;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * FavHandler class. It tracks favorited inventory slots using events.
 *
 */
@SideOnly(Side.CLIENT)
public class FavHandler {
    public static final KeyBinding FAV_KEY = new KeyBinding("favitem.key.fav", KeyConflictContext.GUI, Keyboard.KEY_F, "key.categories.inventory");

    /**
     * While this is false, every isFavorited check returns false and the update methods return
     * early.
     */
    protected static boolean HANDLING_FAVORITES = true;
    /**
     * Each index is an inventory slot; an entry holds the item id stored for that slot, and null
     * means not favorited. The array may be shorter than the inventory.
     */
    protected static String[] FAVORITED_SLOTS = new String[0]; // List of favorited slots

    /**
     * Check if a slot index is favorited
     * @param slot The slot index
     * @return true if the slot is favorited
     */
    public static boolean isFavorited(int slot) {
        return HANDLING_FAVORITES && slot >= 0 && slot < FAVORITED_SLOTS.length && FAVORITED_SLOTS[slot] != null;
    }

    /**
     * Check if a slot index is favorited and exists in the player's inventory
     * @param inv The player's inventory
     * @param slot The slot index
     * @return true if the slot is favorited
     */
    public static boolean isFavorited(InventoryPlayer inv, int slot) {
        if(!isFavorited(slot))return false;

        ItemStack stack = inv.func_70301_a(slot);
        // An emptied slot, such as a broken tool's, no longer holds the favorited item.
        if(stack.func_190926_b())return false;

        String id = Utils.getId(stack.func_77973_b());

        return FAVORITED_SLOTS[slot].equals(id);
    }

    /**
     * Check if an Slot item can be moved
     * @param slot The Slot
     * @return If such Slot item can be moved
     */
    public static boolean canMoveItem(Slot slot) {
        // Only favorited slots that belong to the player's own inventory are locked in place.
        if(!isFavorited(getSlotIndex(slot)))return true;

        // Slots outside the player's inventory can always be moved
        if(slot.field_75224_c != Minecraft.func_71410_x().field_71439_g.field_71071_by)return true;

        return false;
    }

    /**
     * Check if an item in the container can be moved
     * @param container The Container
     * @param index The slot index
     * @return If such Slot item can be moved
     */
    public static boolean isFavorited(Container container, int index) {
        // An index outside the container's slot list is treated as not favorited.
        if(index < 0 || index >= container.field_75151_b.size())return false;

        return !canMoveItem(container.func_75139_a(index));
    }

    /**
     * Check if a slot in the client's current GUI container is favorited
     * @param window The container's windowId
     * @param slot The slot index
     * @return true if the slot is favorited
     */
    public static boolean isFavorited(int window, int slot) {
        if(!HANDLING_FAVORITES)return false;

        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        Container container = player.field_71070_bA;

        // The window id must match the open container, otherwise the slot is not the one the
        // caller means.
        if(container.field_75152_c != window || slot < 0 || slot >= container.field_75151_b.size())return false;

        Slot s = container.func_75139_a(slot);

        if(s == null || s.field_75224_c != player.field_71071_by)return false;

        int index = getSlotIndex(s);
        boolean fav = isFavorited(index);

        // An emptied favorite slot is cleared and reported, so the favorite does not carry over to
        // the next item put there.
        if(fav && !s.func_75216_d()) {
            // The item was removed from the favorite slot
            FAVORITED_SLOTS[index] = null;
            ClientStorage.markDirty(index);
            return false;
        }

        return fav;
    }

    /**
     * Checks changes in a specific inventory slot
     * @param inv The player's inventory
     * @param index The slot index
     */
    public static void updateSlot(InventoryPlayer inv, int index) {
        if(!HANDLING_FAVORITES || inv.func_191420_l())return;

        // favFast only checks the array, and fav also compares the stored id with the current
        // item. If they disagree, a different item now fills the slot.
        boolean favFast = isFavorited(index);
        boolean fav = isFavorited(inv, index);

        if(favFast && !fav) {
            // The item was removed from the favorite slot
            FAVORITED_SLOTS[index] = null;
            ClientStorage.markDirty(index);
        }
    }

    /**
     * Renders a slot (either a background or overlay)
     * @param container The current GUI container
     * @param slot The Slot
     * @param background Whether to render as background. If false it will render as overlay
     */
    public static void renderSlot(GuiContainer container, Slot slot, boolean background) {
        if(slot.field_75224_c != container.field_146297_k.field_71439_g.field_71071_by)return;
        if(!slot.func_75216_d())return;

        // Don't render anything in non-favorited slots
        int index = getSlotIndex(slot);
        if(!isFavorited(index))return;

        if(background) {
            FavRenderer.renderBackground(container, slot, index);
        } else {
            FavRenderer.renderOverlay(container, slot, index);
        }
    }

    /**
     * Checks changes in all inventory slots
     * @param inv The player's inventory
     */
    private static void updateAllSlots(InventoryPlayer inv) {
        if(!HANDLING_FAVORITES)return;

        for(int index = 0; index < inv.func_70302_i_(); index++) {
            boolean favFast = isFavorited(index);
            boolean fav = isFavorited(inv, index);

            if(favFast && !fav) {
                // The item was removed from the favorite slot
                FAVORITED_SLOTS[index] = null;
                ClientStorage.markDirty(index);
            }
        }
    }

    /**
     * Creative slots wrap another slot, and unwrapping gives the index used by the player's
     * inventory.
     */
    private static int getSlotIndex(Slot slot) {
        if(slot instanceof GuiContainerCreative.CreativeSlot) {
            slot = ((GuiContainerCreative.CreativeSlot)slot).field_148332_b;
        }

        return slot.getSlotIndex();
    }

    /**
     * Updates the favorites variables and checks for changes
     * @param event The ClientTickEvent
     */
    @SubscribeEvent
    public void update(TickEvent.ClientTickEvent event) {
        if(event.phase != TickEvent.Phase.START)return;
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;

        if(player == null)return;

        // The check runs on every tick, so handling is paused on the tick where the counter is 0
        // and while the player is dead.
        HANDLING_FAVORITES = !player.field_70128_L && player.field_70173_aa != 0;

        // Ten ticks after the player appears, verify if the items changed their slot
        if(player.field_70173_aa == 10) {
            updateAllSlots(player.field_71071_by);
        }
    }

    /**
     * Listen to items that will be destroyed to check changes fast
     * @param event
     */
    @SubscribeEvent
    public void destroyItem(PlayerDestroyItemEvent event) {
        InventoryPlayer inv = event.getEntityPlayer().field_71071_by;
        int slot;

        // Main hand uses the selected index. The off-hand index comes after both lists, e.g. sizes
        // 36 and 4 give 40.
        if(event.getHand() == EnumHand.MAIN_HAND) {
            slot = inv.field_70461_c;
        } else {
            slot = inv.field_70462_a.size() + inv.field_70460_b.size();
        }

        updateSlot(inv, slot);
    }

    /**
     * Detects user clicks in Guis to make slots favorited
     * @param event The MouseInputEvent
     */
    @SubscribeEvent
    public void click(GuiScreenEvent.MouseInputEvent.Pre event) {
        // Both a left-button press and a press of FAV_KEY are needed, and any other click passes
        // through.
        if(!Mouse.getEventButtonState() || Mouse.getEventButton() != 0)return;
        if(!Keyboard.getEventKeyState() || !FAV_KEY.isActiveAndMatches(Keyboard.getEventKey()))return;

        GuiScreen screen = event.getGui();
        if(!(screen instanceof GuiContainer))return;

        GuiContainer container = (GuiContainer)screen;

        // If no slot is found, do nothing
        Slot slot = container.getSlotUnderMouse();
        InventoryPlayer inv = container.field_146297_k.field_71439_g.field_71071_by;
        if(slot == null || slot.field_75224_c != inv)return;

        ItemStack stack = slot.func_75211_c();
        if(stack.func_190926_b())return;

        // Cancelling keeps the click from also picking up the item.
        event.setCanceled(true);

        int s = getSlotIndex(slot);

        if(isFavorited(s)) {
            FAVORITED_SLOTS[s] = null;
        } else {
            // The array grows to at least the inventory size and never shrinks. For example, size
            // 41 and slot 5 give 41, and copyOf fills the new entries with null.
            int newSize = Math.max(s + 1, inv.func_70302_i_());
            FAVORITED_SLOTS = Arrays.copyOf(FAVORITED_SLOTS, newSize);
            FAVORITED_SLOTS[s] = Utils.getId(stack.func_77973_b());
        }

        ClientStorage.markDirty(s);
    }

    /**
     * Adds a "favorited" label into the slot tooltip
     * @param event The ItemTooltipEvent
     */
    @SubscribeEvent
    public void tooltip(ItemTooltipEvent event) {
        if(event.getEntityPlayer() == null)return;
        InventoryPlayer inv = event.getEntityPlayer().field_71071_by;
        ItemStack stack = event.getItemStack();

        for(int slot = 0; slot < FAVORITED_SLOTS.length; slot++) {
            // Stacks are matched by identity, not by equal contents.
            if(isFavorited(slot) && inv.func_70301_a(slot) == stack) {
                // The label goes at position 1, right after the first tooltip line.
                event.getToolTip().add(1, TextFormatting.LIGHT_PURPLE + "Favorited");
            }
        }
    }

    /**
     * Handles configuration changes
     * @param event
     */
    @SubscribeEvent
    public void updateConfig(ConfigChangedEvent.OnConfigChangedEvent event) {
        if(event.getModID().equals("favitem")) {
            // The reload runs only for this mod's id and is saved right away, so changes made in
            // the GUI take effect and persist.
            FavItem.PROXY.loadConfig(FavItem.CONFIG);
            FavItem.CONFIG.save();
        }
    }
}
