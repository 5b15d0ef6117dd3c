// Stand-in for Fabric API's callback; the stand-in game has no entity type, helper or context to give.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;

public interface LivingEntityRenderLayerRegistrationCallback {
    Event<LivingEntityRenderLayerRegistrationCallback> EVENT = new Event<>();

    void registerRenderLayers(Object entityType, LivingEntityRenderer<?, ?, ?> entityRenderer, Object registrationHelper, Object context);
}
