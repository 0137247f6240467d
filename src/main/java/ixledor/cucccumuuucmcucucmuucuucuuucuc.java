package ixledor;

public enum cucccumuuucmcucucmuucuucuuucuc {
    ICON, LABEL
}
