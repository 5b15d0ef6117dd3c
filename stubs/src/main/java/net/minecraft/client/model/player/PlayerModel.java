// Stand-in for the game.
package net.minecraft.client.model.player;

public class PlayerModel {
}
