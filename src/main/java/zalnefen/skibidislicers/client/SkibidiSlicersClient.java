/*
 * Registers a callback that runs as each living-entity renderer is set up. Only AvatarRenderer
 * instances get a new ToiletFeatureRenderer, which is attached by casting the renderer to the
 * LivingEntityRendererAccessor invoker and calling addLayer through it.
 */
package zalnefen.skibidislicers.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityRenderLayerRegistrationCallback;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import zalnefen.skibidislicers.client.mixin.LivingEntityRendererAccessor;

/**
 * Client entry point; it has every player renderer the game builds draw the toilet layer.
 */
public class SkibidiSlicersClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        LivingEntityRenderLayerRegistrationCallback.EVENT.register((entityType, entityRenderer, registrationHelper, context) -> {
            if (entityRenderer instanceof AvatarRenderer avatarRenderer) {
                ((LivingEntityRendererAccessor) avatarRenderer).callAddLayer(new ToiletFeatureRenderer(avatarRenderer));
            }
        });
    }
}
