package app.analytics;

import resources.StringResources;

/**
 * The graph's limiter binding as the settings screens read it: the texts of their header and
 * choices.
 */
public interface SettingsScreenTexts extends StringResources {
}
