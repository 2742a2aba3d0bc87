/*
 * Final menu view event that forwards its command and argument to ViewEvent.
 */
package app.order.ui;

public final class MenuViewEvent extends app.event.ViewEvent{
    public MenuViewEvent(Enum what, Object arg) {
        super(what, arg);
    }
}
