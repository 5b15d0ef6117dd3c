// Stand-in for the game's living entity renderer once this mod's mixins are applied; building one
// fires Fabric API's callback.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityRenderLayerRegistrationCallback;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import zalnefen.skibidislicers.client.mixin.LivingEntityRendererAccessor;

public abstract class LivingEntityRenderer<T, S extends LivingEntityRenderState, M> implements RenderLayerParent<S, M>, LivingEntityRendererAccessor {
    public final List<RenderLayer<S, M>> layers = new ArrayList<>();

    protected LivingEntityRenderer() {
        // Gives a null entity type, helper and context.
        LivingEntityRenderLayerRegistrationCallback.EVENT.listeners.forEach(listener -> listener.registerRenderLayers(null, this, null, null));
    }

    protected final boolean addLayer(RenderLayer<S, M> layer) {
        return layers.add(layer);
    }

    @Override
    public boolean callAddLayer(RenderLayer<?, ?> layer) {
        return addLayer((RenderLayer<S, M>) layer);
    }

    /**
     * Only runs the layers, at zero yaw and pitch; the game's submit also submits the model.
     */
    public void submit(S state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords) {
        layers.forEach(layer -> layer.submit(poseStack, submitNodeCollector, lightCoords, state, 0.0F, 0.0F));
    }

    // v 10: no red hurt tint.
    public static int getOverlayCoords(LivingEntityRenderState state, float whiteOverlayProgress) {
        return (int) (whiteOverlayProgress * 15.0F) | 10 << 16;
    }
}
