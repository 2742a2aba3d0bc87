package app.dispatch12;

/**
 * These arrays are public and mutable; all users share one instance, so none may write to them.
 */
public abstract class ThemeAttrs {
    public static final int[] themeAttrs = {2130968714, 2130968715, 2130969824};
    public static final int[] colorAttrs = {2130970221, 2130970222, 2130970223, 2130970224, 2130970225, 2130970226, 2130970227,
            2130970228, 2130970229, 2130970230, 2130970231, 2130970232, 2130970233, 2130970234, 2130970235, 2130970236,
            2130970237, 2130970238, 2130970239, 2130970240};
}
