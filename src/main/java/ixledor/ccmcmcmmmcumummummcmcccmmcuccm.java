package ixledor;

/** The status a player shows to friends. */
public enum ccmcmcmmmcumummummcmcccmmcuccm {
    ONLINE, AWAY, BUSY, HIDDEN
}
