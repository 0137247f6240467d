/*
 * An empty class; SettingManagers keeps one instance per anchor.
 */
package ixledor;

public class SettingManager {
}
