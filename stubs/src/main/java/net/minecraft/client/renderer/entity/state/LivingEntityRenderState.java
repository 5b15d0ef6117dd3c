// Stand-in for the game.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState {
    public boolean isInvisible;
    public boolean isCrouching;
}
