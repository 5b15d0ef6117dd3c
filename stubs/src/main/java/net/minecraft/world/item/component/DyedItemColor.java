// Stand-in for the game.
package net.minecraft.world.item.component;

import net.minecraft.world.item.ItemStack;

public record DyedItemColor(int rgb) {
    /**
     * Gives rgb without opaque alpha.
     */
    public static int getOrDefault(ItemStack stack, int defaultColor) {
        return stack.dyedColor() == null ? defaultColor : stack.dyedColor().rgb();
    }
}
