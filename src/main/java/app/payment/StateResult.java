package app.payment;

import app.api.FieldVisibility;

/**
 * The selected service's state as the destination field reads it: its details, whose settings say
 * how the field shows. EMPTY stands for no service state yet.
 */
public final class StateResult {
    public static final StateResult EMPTY = new StateResult(null);

    public final Details details;

    public StateResult(Details details) {
        this.details = details;
    }

    /** The service's details: its order form settings. */
    public static final class Details {
        public final Settings settings;

        public Details(Settings settings) {
            this.settings = settings;
        }
    }

    /** The order form settings: how the destination field shows. */
    public static final class Settings {
        public final FieldVisibility visibility;

        public Settings(FieldVisibility visibility) {
            this.visibility = visibility;
        }
    }
}
