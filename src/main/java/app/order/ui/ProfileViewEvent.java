/*
 * Final profile view event that forwards its command and argument to ViewEvent.
 */
package app.order.ui;

public final class ProfileViewEvent extends app.event.ViewEvent{
    public ProfileViewEvent(Enum what, Object arg) {
        super(what, arg);
    }
}
