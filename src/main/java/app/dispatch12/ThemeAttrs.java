package app.dispatch12;

/**
 * These arrays are public and mutable; all users share one instance, so none may write to them.
 */
public abstract class ThemeAttrs {
    public static final int[] themeAttrs = {2130968714, 2130968715, 2130969824};
    public static final int[] colorAttrs = {2130970221, 2130970222, 2130970223, 2130970224, 2130970225, 2130970226, 2130970227,
            2130970228, 2130970229, 2130970230, 2130970231, 2130970232, 2130970233, 2130970234, 2130970235, 2130970236,
            2130970237, 2130970238, 2130970239, 2130970240};

    // The state sets and theme colour lookups that the tint helper uses (as AppCompat's ThemeUtils).
    public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    public static final int[] EMPTY_STATE_SET = new int[0];

    /** The colour state list that the theme gives for the attribute, or null. */
    public static android.content.res.ColorStateList getThemeAttrColorStateList(android.content.Context context, int attr) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return null;
        }
        if (value.resourceId != 0) {
            return context.getColorStateList(value.resourceId);
        }
        return android.content.res.ColorStateList.valueOf(value.data);
    }

    /** The theme's colour for the attribute (0 when the theme has none). */
    public static int getThemeAttrColor(android.content.Context context, int attr) {
        android.content.res.ColorStateList list = getThemeAttrColorStateList(context, attr);
        return list != null ? list.getDefaultColor() : 0;
    }

    /** The theme's colour for the attribute as drawn disabled: at the platform's disabled alpha. */
    public static int getDisabledThemeAttrColor(android.content.Context context, int attr) {
        android.content.res.ColorStateList list = getThemeAttrColorStateList(context, attr);
        if (list != null && list.isStateful()) {
            return list.getColorForState(DISABLED_STATE_SET, list.getDefaultColor());
        }
        android.util.TypedValue alpha = new android.util.TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, alpha, true);
        int color = getThemeAttrColor(context, attr);
        int a = Math.round(android.graphics.Color.alpha(color) * alpha.getFloat());
        return (color & 0x00FFFFFF) | (a << 24);
    }
}
