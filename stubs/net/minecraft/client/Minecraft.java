// Stand-in for the game's Minecraft; also the host: the start, sessions and input.
package net.minecraft.client;

import java.io.*;
import java.lang.reflect.Field;
import java.util.*;
import java.util.stream.*;

import obdanor.favitem.client.FavHandler;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.client.config.*;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.*;
import net.minecraftforge.fml.common.gameevent.*;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

import org.lwjgl.input.*;

public class Minecraft {
    private static Minecraft INSTANCE;
    public final File field_71412_D;
    // The controls screen's key bindings.
    public final List<KeyBinding> controls = new ArrayList<>();
    public final PlayerControllerMP field_71442_b = new PlayerControllerMP();
    public EntityPlayerSP field_71439_g;
    public GuiScreen field_71462_r;
    ServerData serverData;
    // The player as the server keeps it; the server's while it runs the mod.
    final EntityPlayerMP saved = new EntityPlayerMP();
    public EntityPlayerMP server;
    public Minecraft(File gameDir) {
        field_71412_D = gameDir;
        INSTANCE = this;
        // Unlike the game, which keeps one bus for its whole run, every instance puts a fresh bus
        // in MinecraftForge.EVENT_BUS, dropping the listeners of an earlier launch.
        MinecraftForge.EVENT_BUS = new EventBus();
    }
    public static Minecraft func_71410_x() { return INSTANCE; }
    public ServerData func_147104_D() { return serverData; }
    public float func_184121_ak() { return 0; }
    public TextureManager func_110434_K() { return new TextureManager(); }
    static boolean post(Event event) { return MinecraftForge.EVENT_BUS.post(event); }
    // A null address is single player, where the mod's server side runs.
    public void join(String address, boolean modded) {
        serverData = address == null ? null : new ServerData(address);
        field_71439_g = new EntityPlayerSP();
        // The new player shares saved's inventory, so stacks outlive leave and join; in the game
        // each client player gets its own inventory.
        field_71439_g.field_71071_by = saved.field_71071_by;
        post(new FMLNetworkEvent.ClientConnectedToServerEvent());
        server = modded ? saved : null;
        if(modded)post(new PlayerEvent.PlayerLoggedInEvent(saved));
    }
    public void leave() {
        post(new WorldEvent.Unload(new World()));
        serverData = null;
    }
    public void tick() {
        post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        field_71439_g.field_70173_aa++;
    }
    public void give(int slot, String id) { field_71439_g.field_71071_by.func_70299_a(slot, new ItemStack(new Item(id))); }
    // The player's inventory screen, or a chest's: its 27 slots, then the player's 36.
    public void open(InventoryBasic chest) {
        Container container = new Container();
        for(int i = 0; chest != null && i < 27; i++)container.field_75151_b.add(new Slot(chest, i, 0, 0));
        // Container slot i is inventory slot i here; the game's player screen puts crafting and
        // armor slots first.
        for(int i = 0; i < (chest == null ? 41 : 36); i++)container.field_75151_b.add(new Slot(field_71439_g.field_71071_by, i, i % 9 * 18, 60 + i / 9 * 18));
        field_71462_r = new GuiContainer(field_71439_g.field_71070_bA = container);
    }
    // With key held (0: none), a left click on a slot, unless a listener cancels it.
    public void click(int slot, int key) throws ReflectiveOperationException {
        Object keyEvent = field(Keyboard.class, "current_event").get(null);
        field(keyEvent.getClass(), "key").set(keyEvent, key);
        field(keyEvent.getClass(), "state").set(keyEvent, key != 0);
        field(Mouse.class, "eventButton").set(null, 0);
        field(Mouse.class, "eventState").set(null, true);
        GuiContainer screen = (GuiContainer)field_71462_r;
        screen.field_147006_u = screen.field_147002_h.func_75139_a(slot);
        if(!post(new GuiScreenEvent.MouseInputEvent.Pre(screen)))field_71442_b.func_187098_a(screen.field_147002_h.field_75152_c, slot, 0, field_71439_g);
    }
    static Field field(Class<?> owner, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
    // What GlStateManager records of the slot's drawing.
    public List<String> draw(int slot) {
        GuiContainer screen = (GuiContainer)field_71462_r;
        GlStateManager.LOG.clear();
        screen.func_146977_a(screen.field_147002_h.func_75139_a(slot));
        return GlStateManager.LOG;
    }
    // The tool in that hand breaks.
    public void breakItem(EnumHand hand) {
        InventoryPlayer inv = field_71439_g.field_71071_by;
        inv.func_70299_a(hand == EnumHand.MAIN_HAND ? inv.field_70461_c : 40, ItemStack.field_190927_a);
        post(new PlayerDestroyItemEvent(field_71439_g, hand));
    }
    // The start: loads the mod as the game does, then plays one typed command a line.
    public static void main(String[] args) throws Exception {
        Minecraft mc = new Minecraft(new File(args.length > 0 ? args[0] : "run"));
        Loader.load("obdanor.favitem.FavItem");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // After each command it prints which of inventory slots 0 to 40 FavHandler counts as
        // favorited.
        for(String line; (line = in.readLine()) != null;)System.out.println(mc.command(line.trim().split(" +")) + "favorited: " + IntStream.range(0, 41).filter(FavHandler::isFavorited).boxed().collect(Collectors.toList()));
    }
    String command(String[] w) throws Exception {
        String c = w[0], out = "";
        try {
            int n = w.length > 1 && w[1].matches("\\d+") ? Integer.parseInt(w[1]) : -1;
            if(c.equals("join"))join(w.length > 1 ? w[1] : null, true);
            else if(c.equals("join-vanilla"))join(w[1], false);
            else if(c.equals("leave"))leave();
            else if(c.equals("give"))give(n, w[2]);
            else if(c.equals("open"))open(w.length > 1 ? new InventoryBasic(27) : null);
            else if(c.equals("fav"))click(n, controls.get(0).func_151463_i());
            else if(c.equals("click"))click(n, 0);
            else if(c.equals("tooltip"))out = field_71439_g.field_71071_by.func_70301_a(n).func_82840_a(field_71439_g, false) + "\n";
            else if(c.equals("break"))breakItem(w[1].equals("off") ? EnumHand.OFF_HAND : EnumHand.MAIN_HAND);
            else if(c.equals("tick"))for(int i = Integer.parseInt(w[1]); i > 0; i--)tick();
            else if(c.equals("bind"))controls.get(0).func_151462_b(Keyboard.getKeyIndex(w[1].toUpperCase()));
            else if(c.equals("config"))Loader.openConfig(field_71462_r);
            else if(c.equals("done"))((GuiConfig)field_71462_r).done();
            else if(!c.matches("draw|set"))throw new IllegalArgumentException(c);
            for(int i = 0; c.equals("draw") && i < field_71439_g.field_71070_bA.field_75151_b.size(); i++) {
                if(draw(i).size() > 1)out += "slot " + i + ": " + GlStateManager.LOG + "\n";
            }
            for(int i = 0; c.matches("config|set") && i < 6; i++) {
                IConfigElement e = ((GuiConfig)field_71462_r).configElements.get(i);
                if(c.equals("set") && e.getLanguageKey().equals(w[1]))e.set(w[2]);
                out += e.getLanguageKey() + " (" + I18n.func_135052_a(e.getLanguageKey()) + ") = " + e.get() + "\n";
            }
            return out;
        }catch(RuntimeException ex) {
            // A bad number, a missing word, an unknown command or the wrong open screen ends here
            // with the usage line.
            return "usage: join [address]|join-vanilla <address>|leave|give <slot> <item>|open [chest]|fav|click|tooltip <slot>|draw|break main|off|tick <n>|bind <key>|config|set <key> <value>|done\n";
        }
    }
}
