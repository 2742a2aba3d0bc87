package app.screens;

/**
 * The kinds of BottomSheetActionEvent. No constant is named by the code here yet.
 */
public enum BottomSheetActionType {
}
