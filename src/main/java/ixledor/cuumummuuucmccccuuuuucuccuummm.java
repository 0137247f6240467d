package ixledor;

/** Where on the screen a HUD element is anchored. */
public enum cuumummuuucmccccuuuuucuccuummm {
    LEFT_TOP, LEFT_MIDDLE, LEFT_BOTTOM, MIDDLE_TOP, MIDDLE_MIDDLE, MIDDLE_BOTTOM_LEFT, MIDDLE_BOTTOM_RIGHT, RIGHT_TOP, RIGHT_MIDDLE, RIGHT_BOTTOM
}
