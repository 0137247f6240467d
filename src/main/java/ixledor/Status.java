/*
 * Four presence states; Friend gives HIDDEN the default grey.
 */
package ixledor;

public enum Status {
    ONLINE, AWAY, BUSY, HIDDEN
}
