package ixledor;

public enum ccmcmcmmmcumummummcmcccmmcuccm {
    ONLINE, AWAY, BUSY, HIDDEN
}
