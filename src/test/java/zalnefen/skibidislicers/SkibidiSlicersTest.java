/*
 * Loads the mod once into the stub game and checks it from its fabric.mod.json wiring through to
 * the vertices its layer draws. startGame captures stderr during loading and then builds the one
 * AvatarRenderer that every test shares. That renderer must be built after loadMod for the layer
 * listeners to reach it. Each rendering test fills a fresh AvatarRenderState, runs it through
 * frame and compares the vertices with the ToiletModelData mesh and its bands.
 */
package zalnefen.skibidislicers;

import static org.junit.jupiter.api.Assertions.*;
import static zalnefen.skibidislicers.SkibidiSlicersExample.*;
import static zalnefen.skibidislicers.client.ToiletModelData.*;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.DyedItemColor;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import zalnefen.skibidislicers.client.ToiletFeatureRenderer;
import zalnefen.skibidislicers.client.ToiletModelData;

class SkibidiSlicersTest {
    static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    static AvatarRenderer player;

    @BeforeAll
    static void startGame() {
        // Only loading writes into LOG, because stderr is put back before any test runs.
        PrintStream err = System.err;
        System.setErr(new PrintStream(LOG, true));
        loadMod();
        System.setErr(err);
        player = new AvatarRenderer();
    }

    @Test
    void loadsAndGivesIdsInItsNamespace() {
        assertTrue(LOG.toString().contains("Skibidi Slicers initialized!"));
        assertEquals("skibidi-slicers:toilet", SkibidiSlicers.id("toilet").toString());
    }

    @Test
    void fabricModJsonNamesTheEntrypointsAndTheMixin() throws Exception {
        JsonObject mod = json("fabric.mod.json");
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Class.forName proves that the named class exists, and asSubclass throws
        // ClassCastException unless it implements the expected Fabric interface. Only the first
        // entry of each array is checked.
        Class.forName(entrypoints.getAsJsonArray("main").get(0).getAsString()).asSubclass(ModInitializer.class);
        Class.forName(entrypoints.getAsJsonArray("client").get(0).getAsString()).asSubclass(ClientModInitializer.class);
        JsonObject mixins = json(mod.getAsJsonArray("mixins").get(0).getAsString());
        Class.forName(mixins.get("package").getAsString() + "." + mixins.getAsJsonArray("client").get(0).getAsString());
    }

    @Test
    void onlyPlayerRenderersGetOneToiletLayer() {
        assertEquals(1, player.layers.stream().filter(ToiletFeatureRenderer.class::isInstance).count());
        // The class is abstract, so the empty anonymous body is needed. That this renderer gets no
        // layers shows the registration adds nothing to renderers that are not players.
        assertTrue(new LivingEntityRenderer<>() {}.layers.isEmpty());
    }

    @Test
    void eachVertexTakesTheArmourOfItsBand() {
        AvatarRenderState state = new AvatarRenderState();
        state.chestEquipment = stack("iron_chestplate", null);
        state.legsEquipment = stack("golden_leggings", null);
        List<Vertex> vertices = frame(player, state);
        // There is one vertex per three POS floats, so the mesh goes out once, not once per armour
        // piece.
        assertEquals(POS.length / 3, vertices.size());
        assertEquals(RenderTypes.entitySolid(SkibidiSlicers.id("textures/entity/toilet.png")), vertices.get(0).renderType());
        for (Vertex vertex : vertices) {
            // A vertex at or above yThird2 takes the chest colour (iron, 0xFFD8D8D8). From yThird1
            // up it takes the legs colour (gold, 0xFFE6C433). Below that it gets -1, because the
            // feet are empty.
            assertEquals(vertex.y() >= yThird2 ? 0xFFD8D8D8 : vertex.y() >= yThird1 ? 0xFFE6C433 : -1, vertex.color());
        }
        state.isCrouching = true;
        List<Vertex> crouching = frame(player, state);
        // This expects the y gap between vertices 0 and 2 to shrink by cos 15° ≈ 0.966 when
        // crouching.
        assertEquals(Math.cos(Math.toRadians(15)) * (vertices.get(2).y() - vertices.get(0).y()), crouching.get(2).y() - crouching.get(0).y(), 1e-5);
        for (int i = 0; i < vertices.size(); i++) {
            // Records compare by type, y and colour, so each vertex must move while keeping its
            // colour.
            assertNotEquals(vertices.get(i), crouching.get(i));
            assertEquals(vertices.get(i).color(), crouching.get(i).color());
        }
        state.isInvisible = true;
        assertTrue(frame(player, state).isEmpty());
    }

    @Test
    void armourGivesItsColour() {
        // Undyed leather has its own default colour, and an item outside the table, such as
        // turtle_helmet, falls back to -1. The id names any failing entry.
        Map.of("leather_boots", 0xFFA06540, "iron_boots", 0xFFD8D8D8, "golden_boots", 0xFFE6C433, "diamond_boots", 0xFF33E6E6,
                "netherite_boots", 0xFF4A4A4A, "chainmail_boots", 0xFF808080, "turtle_helmet", -1).forEach((id, color) -> assertEquals(color, bootsColor(stack(id, null)), id));
        // The dye replaces the default and gains full alpha: 0x3355AA becomes 0xFF3355AA.
        assertEquals(0xFF3355AA, bootsColor(stack("leather_boots", new DyedItemColor(0x3355AA))));
        assertEquals(-1, bootsColor(ItemStack.EMPTY));
    }

    @Test
    void meshLoadsOnceWithItsThirds() {
        ToiletModelData.init();
        float[] positions = POS;
        ToiletModelData.init();
        // The array is the same after a second init, so a repeat call loads nothing.
        assertSame(positions, POS);
        assertEquals(40 * 3, POS.length);
        assertEquals(40 * 2, UV.length);
        assertEquals(40 * 3, NORMAL.length);
        assertEquals(0.6F, yThird1, 1e-6F);
        assertEquals(1.2F, yThird2, 1e-6F);
    }

    /**
     * This reads the boots colour only if the first vertex lies below yThird1, since chest and
     * legs stay null.
     */
    private static int bootsColor(ItemStack boots) {
        AvatarRenderState state = new AvatarRenderState();
        state.feetEquipment = boots;
        return frame(player, state).get(0).color();
    }

    private static JsonObject json(String name) {
        // A missing resource makes InputStreamReader throw NullPointerException.
        return new JsonParser().parse(new InputStreamReader(ClassLoader.getSystemResourceAsStream(name))).getAsJsonObject();
    }
}
