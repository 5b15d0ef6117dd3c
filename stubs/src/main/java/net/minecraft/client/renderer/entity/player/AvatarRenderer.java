// Stand-in for the game.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;

/**
 * Lacks the game's own layers.
 */
public class AvatarRenderer extends LivingEntityRenderer<Object, AvatarRenderState, PlayerModel> {
}
