package app.iconnames;

/**
 * The icon name for a saved place's type: "ICON_" and the type's name, as the home and work rows
 * use; a place without a type gets the plain location icon.
 */
public final class IconNames {
    private IconNames() {
    }

    public static String forType(Object type) {
        if (type == null) {
            return "IC_LOCATION";
        }
        return "ICON_" + (type instanceof Enum ? ((Enum) type).name() : type.toString());
    }

    public static String iconFor(Object type) {
        return forType(type);
    }
}
