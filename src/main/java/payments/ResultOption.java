package payments;

import api.RequirementLevel;

/**
 * The option a payment result was made with, and the settings that option carries.
 */
public class ResultOption {
    public Settings settings;

    /** How strongly the option asks for its setting. */
    public static class Settings {
        public RequirementLevel level;
    }
}
