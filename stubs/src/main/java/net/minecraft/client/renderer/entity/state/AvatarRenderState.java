// Stand-in for the game.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.item.ItemStack;

public class AvatarRenderState extends LivingEntityRenderState {
    /**
     * Default null, not ItemStack.EMPTY.
     */
    public ItemStack chestEquipment;
    public ItemStack legsEquipment;
    public ItemStack feetEquipment;
}
