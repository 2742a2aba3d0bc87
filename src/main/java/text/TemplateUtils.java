package text;

/**
 * Text templates.
 */
public final class TemplateUtils {
    private TemplateUtils() {
    }

    /** The template with each placeholder replaced by the value. */
    public static String substitute(String template, String value, String placeholder) {
        return template.replace(placeholder, value);
    }
}
