/*
 * Keeps one shared list, built once from all Mode values.
 */
package app.modes;

public abstract class ModeConstants {
    public static final enums.EnumEntryList allModes = com.bumptech.glide.d_2.p(app.mode.Mode.values());
}
