package app.screens;

/**
 * The kinds of SettingsActionEvent. No constant is named by the code here yet.
 */
public enum SettingsActionType {
}
