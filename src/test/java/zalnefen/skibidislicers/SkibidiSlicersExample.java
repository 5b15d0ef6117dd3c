/*
 * Drives the mod through the stub game, and the tests reuse its helpers. loadMod has to run before
 * any renderer is built, because LivingEntityRenderer fires layer listeners only from its
 * constructor. frame runs one state through a renderer's layers. Its collector draws each
 * submission at once, so frame returns every emitted vertex in order.
 */
package zalnefen.skibidislicers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DyedItemColor;
import zalnefen.skibidislicers.client.SkibidiSlicersClient;

/**
 * Plays the host: loads the mod as Fabric Loader does, then, as the game, builds a player renderer
 * and renders frames of a player through its layers, running the submitted geometry at once.
 */
public class SkibidiSlicersExample {
    /**
     * Keeps only what the tests compare: the render type, the y handed to the buffer and the
     * packed ARGB colour.
     */
    record Vertex(RenderType renderType, float y, int color) {
    }

    static void loadMod() {
        new SkibidiSlicers().onInitialize();
        new SkibidiSlicersClient().onInitializeClient();
    }

    static List<Vertex> frame(AvatarRenderer renderer, AvatarRenderState state) {
        List<Vertex> vertices = new ArrayList<>();
        // Drawing inside the callback reads the pose that is on top at submission time, before the
        // layer can pop it.
        renderer.submit(state, new PoseStack(), (poseStack, renderType, geometry) -> geometry.render(poseStack.last(),
                (x, y, z, color, u, v, overlay, light, normalX, normalY, normalZ) -> vertices.add(new Vertex(renderType, y, color))), 0xF000F0);
        return vertices;
    }

    static ItemStack stack(String id, DyedItemColor dye) {
        return new ItemStack(new Item("minecraft:" + id), dye);
    }

    public static void main(String[] args) {
        loadMod();
        AvatarRenderer renderer = new AvatarRenderer();
        AvatarRenderState player = new AvatarRenderState();
        player.chestEquipment = stack("leather_chestplate", new DyedItemColor(0x3355AA));
        player.feetEquipment = stack("diamond_boots", null);
        // Draws the same state standing and then crouching, and keys the counts by hex colour, so
        // -1 shows as ffffffff.
        for (boolean crouching : new boolean[] {false, true}) {
            player.isCrouching = crouching;
            List<Vertex> vertices = frame(renderer, player);
            System.out.println((crouching ? "crouching: " : "standing: ") + vertices.size() + " vertices, by colour "
                    + vertices.stream().collect(Collectors.groupingBy(vertex -> Integer.toHexString(vertex.color()), Collectors.counting())));
        }
    }
}
