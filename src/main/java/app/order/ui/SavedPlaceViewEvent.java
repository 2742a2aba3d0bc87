/*
 * Final saved-place view event that forwards its command and argument to ViewEvent.
 */
package app.order.ui;

public final class SavedPlaceViewEvent extends app.event.ViewEvent{
    public SavedPlaceViewEvent(Enum what, Object arg) {
        super(what, arg);
    }
}
