// Stands in for the game's chat visibility setting.
package ixledor;

public enum cmmmccmuucmcummuuccmmummcuccuc {
    SHOWN, HIDDEN
}
