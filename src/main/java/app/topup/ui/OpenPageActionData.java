package app.topup.ui;

/** What the page screen is told to do: the action and the value it goes with (a body, an address). */
public final class OpenPageActionData {
    public final OpenPageAction action;
    public final Object value;

    public OpenPageActionData(OpenPageAction action, Object value) {
        this.action = action;
        this.value = value;
    }
}
