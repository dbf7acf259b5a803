/*
 * Patches three game classes as they load so that FavHandler's static hooks run inside them:
 * GuiContainer's func_146977_a calls FavHandler.renderSlot around the slot, and the click methods
 * of PlayerControllerMP and Container first ask FavHandler.isFavorited. The class is both loading
 * plugin and transformer, because getASMTransformerClass names itself. Any other class is returned
 * as is; a matched one is parsed into a tree, edited at method heads and returns, and written out
 * again.
 */
package obdanor.favitem.coremod;

import static org.objectweb.asm.Opcodes.*;

import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;

/**
 * The coremod, its own transformer: it joins FavHandler's hooks to the game's classes.
 */
public class FavLoadingPlugin implements IFMLLoadingPlugin, IClassTransformer {
    private static final String HANDLER = "obdanor/favitem/client/FavHandler";

    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass) {
        boolean draw = transformedName.equals("net.minecraft.client.gui.inventory.GuiContainer");
        boolean window = transformedName.equals("net.minecraft.client.multiplayer.PlayerControllerMP");
        if(!draw && !window && !transformedName.equals("net.minecraft.inventory.Container"))return basicClass;
        ClassNode node = new ClassNode();
        new ClassReader(basicClass).accept(node, 0);
        for(MethodNode m : node.methods) {
            InsnList insns = new InsnList();
            if(draw && m.name.equals("func_146977_a")) {
                // The background before the slot, the overlay after it.
                for(AbstractInsnNode insn : m.instructions.toArray()) {
                    // Every RETURN gets the call, so each exit path draws the overlay.
                    if(insn.getOpcode() == RETURN)m.instructions.insertBefore(insn, renderSlot(false));
                }
                insns = renderSlot(true);
            } else if(m.name.equals(window ? "func_187098_a" : "func_184996_a")) {
                // A locked slot's click returns EMPTY at once.
                LabelNode pass = new LabelNode();
                // Container's method has the slot id in local 1, after this; PlayerControllerMP's
                // has windowId in 1 and the slot id in 2, for the (II)Z overload.
                insns.add(new VarInsnNode(window ? ILOAD : ALOAD, window ? 1 : 0));
                insns.add(new VarInsnNode(ILOAD, window ? 2 : 1));
                insns.add(new MethodInsnNode(INVOKESTATIC, HANDLER, "isFavorited", window ? "(II)Z" : "(Lnet/minecraft/inventory/Container;I)Z", false));
                insns.add(new JumpInsnNode(IFEQ, pass));
                insns.add(new FieldInsnNode(GETSTATIC, "net/minecraft/item/ItemStack", "field_190927_a", "Lnet/minecraft/item/ItemStack;"));
                insns.add(new InsnNode(ARETURN));
                insns.add(pass);
                // COMPUTE_MAXS builds no frames, so the jump target needs this one; F_SAME fits
                // because at the head the locals are only the arguments and the stack is empty.
                insns.add(new FrameNode(F_SAME, 0, null, 0, null));
            }
            m.instructions.insert(insns);
        }

        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        node.accept(writer);
        return writer.toByteArray();
    }

    private static InsnList renderSlot(boolean background) {
        InsnList insns = new InsnList();
        insns.add(new VarInsnNode(ALOAD, 0));
        insns.add(new VarInsnNode(ALOAD, 1));
        insns.add(new InsnNode(background ? ICONST_1 : ICONST_0));
        insns.add(new MethodInsnNode(INVOKESTATIC, HANDLER, "renderSlot", "(Lnet/minecraft/client/gui/inventory/GuiContainer;Lnet/minecraft/inventory/Slot;Z)V", false));
        return insns;
    }

    @Override
    public String[] getASMTransformerClass() {
        return new String[] {getClass().getName()};
    }
}
