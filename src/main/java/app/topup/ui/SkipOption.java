package app.topup.ui;

/**
 * What a screen's skip control allows.
 */
public enum SkipOption {
    ALLOW_SKIP
}
