package ixledor;

/** What a HUD element shows besides its text. */
public enum cucccumuuucmcucucmuucuucuuucuc {
    ICON, LABEL
}
