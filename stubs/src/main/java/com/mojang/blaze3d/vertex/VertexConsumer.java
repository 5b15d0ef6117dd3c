// Stand-in for the game.
package com.mojang.blaze3d.vertex;

/**
 * Unlike the game's interface, this method is abstract, so a lambda can implement it.
 */
public interface VertexConsumer {
    void addVertex(float x, float y, float z, int color, float u, float v, int overlayCoords, int lightCoords, float normalX, float normalY, float normalZ);
}
