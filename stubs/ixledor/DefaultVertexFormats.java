// Stands in for the game's vertex formats.
package ixledor;

public enum DefaultVertexFormats {
    POSITION_TEX, POSITION_COLOR, POSITION_TEX_COLOR, POSITION_NORMAL
}
