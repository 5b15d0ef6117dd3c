// Stand-in for the game.
package com.mojang.math;

import org.joml.Quaternionf;

/**
 * Only XP exists, unlike the game's six axes.
 */
public enum Axis {
    XP;

    public Quaternionf rotationDegrees(float degrees) {
        return new Quaternionf().rotationX((float) Math.toRadians(degrees));
    }
}
