package app.template;

import text.TemplateUtils;

/**
 * Fills host placeholders such as ${real_host} into configured strings, where the string or the
 * host may be missing.
 */
public final class HostTemplates {
    private HostTemplates() {
    }

    /**
     * template with every placeholder replaced by value. A null template gives null; a null value
     * leaves the template as it is.
     */
    public static String substitute(String template, String value, String placeholder) {
        if (template == null || value == null) {
            return template;
        }
        return TemplateUtils.substitute(template, value, placeholder);
    }
}
