// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.world.item.component.DyedItemColor;

public record ItemStack(Item item, DyedItemColor dyedColor) {
    public static final ItemStack EMPTY = new ItemStack(null, null);

    public boolean isEmpty() {
        return item == null;
    }

    /**
     * EMPTY gives null, not air.
     */
    public Item getItem() {
        return item;
    }
}
