// Stands in for the game's chat visibility setting.
package ixledor;

public enum ChatVisibility {
    SHOWN, HIDDEN
}
