/*
 * Two element kinds, ICON and LABEL, that carry no further data.
 */
package ixledor;

public enum ElementType {
    ICON, LABEL
}
