/*
 * Visual kinds a button can take: primary, secondary or destructive.
 */
package app.navigation;

public enum ButtonStyle {
    PRIMARY,
    SECONDARY,
    DESTRUCTIVE
}
