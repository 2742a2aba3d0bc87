package app.imaging;

/** How strongly a value set for an option holds, strongest first. */
public enum OptionPriority {
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
