package app.mode;

/**
 * The modes that ModeConstants lists; no caller names a single mode, so none is declared here.
 */
public enum Mode {
}
