// Stands in for the game's Minecraft, and plays the host's part: sessions and the player's input.
package net.minecraft.client;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class Minecraft {
    private static Minecraft INSTANCE;

    public final File field_71412_D;
    public final GameSettings field_71474_y = new GameSettings();
    public final PlayerControllerMP field_71442_b = new PlayerControllerMP();
    private final TextureManager textureManager = new TextureManager();
    public EntityPlayerSP field_71439_g;
    public GuiScreen field_71462_r;
    private ServerData serverData;

    // The player as each server keeps it, by address (null in single player).
    private final Map<String, EntityPlayerMP> saved = new HashMap<>();
    // This session's player on the server side, while that server runs the mod.
    public EntityPlayerMP server;

    public Minecraft(File gameDir) {
        field_71412_D = gameDir;
        INSTANCE = this;
        MinecraftForge.EVENT_BUS = new EventBus();
    }

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public ServerData func_147104_D() {
        return serverData;
    }

    public float func_184121_ak() {
        return 0;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    // A null address is single player, where the mod's server side runs.
    public void join(String address, boolean modded) {
        serverData = address == null ? null : new ServerData(address);
        EntityPlayerMP player = saved.computeIfAbsent(String.valueOf(address), k -> new EntityPlayerMP());
        field_71439_g = new EntityPlayerSP();
        field_71439_g.field_71071_by = player.field_71071_by;
        MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientConnectedToServerEvent());
        server = modded ? player : null;
        if(modded)MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public void leave() {
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(new World(true)));
        serverData = null;
        field_71439_g = null;
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        field_71439_g.field_70173_aa++;
    }

    public void give(int slot, String id) {
        field_71439_g.field_71071_by.func_70299_a(slot, new ItemStack(new Item(id)));
    }

    // The player's inventory screen, or a chest's: its 27 slots, then the player's 36.
    public void open(InventoryBasic chest) {
        Container container = new Container();
        List<Slot> slots = container.field_75151_b;
        for(int i = 0; chest != null && i < 27; i++)slots.add(new Slot(chest, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        for(int i = 0; i < (chest == null ? 41 : 36); i++)slots.add(new Slot(field_71439_g.field_71071_by, i, 8 + i % 9 * 18, 84 + i / 9 * 18));
        container.field_75152_c = chest == null ? 0 : 1;
        field_71439_g.field_71070_bA = container;
        field_71462_r = new GuiContainer(container);
    }

    // Holding key (0 for none), the left button is pressed over a slot of the open screen. The
    // screen gets the click unless a listener cancels it.
    public void click(int slot, int key) throws ReflectiveOperationException {
        Object keyEvent = field(Keyboard.class, "current_event").get(null);
        field(keyEvent.getClass(), "key").set(keyEvent, key);
        field(keyEvent.getClass(), "state").set(keyEvent, key != 0);
        field(Mouse.class, "eventButton").set(null, 0);
        field(Mouse.class, "eventState").set(null, true);

        GuiContainer screen = (GuiContainer)field_71462_r;
        screen.field_147006_u = screen.field_147002_h.func_75139_a(slot);
        if(MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.MouseInputEvent.Pre(screen)))return;
        field_71442_b.func_187098_a(screen.field_147002_h.field_75152_c, slot, 0, field_71439_g);
    }

    private static Field field(Class<?> owner, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    // The tool in that hand breaks, then its slot is emptied.
    public void breakItem(EnumHand hand) {
        InventoryPlayer inv = field_71439_g.field_71071_by;
        int slot = hand == EnumHand.MAIN_HAND ? inv.field_70461_c : 40;
        inv.func_70301_a(slot).func_190918_g(1);
        MinecraftForge.EVENT_BUS.post(new PlayerDestroyItemEvent(field_71439_g, hand));
        inv.func_70299_a(slot, ItemStack.field_190927_a);
    }
}
