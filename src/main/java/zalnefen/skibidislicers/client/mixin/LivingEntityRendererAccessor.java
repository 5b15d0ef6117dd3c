/*
 * Mixin invoker that gives outside code a call into LivingEntityRenderer.addLayer, used to attach
 * the toilet layer to player renderers.
 */
package zalnefen.skibidislicers.client.mixin;

import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(LivingEntityRenderer.class)
public interface LivingEntityRendererAccessor {
    @Invoker("addLayer")
    boolean callAddLayer(RenderLayer<?, ?> layer);
}
