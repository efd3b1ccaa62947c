/*
 * Sets the order StaggerAnimator reveals views in: as collected, reversed or shuffled.
 */
package com.calvomex.tao.anim;

public enum Direction {
    FORWARD, BACKWARD, RANDOM
}
