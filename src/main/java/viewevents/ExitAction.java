package viewevents;

/** The actions of a screen that can only be left. */
public enum ExitAction {
    EXIT
}
