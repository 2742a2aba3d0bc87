/*
 * Final tips view event that forwards its command and argument to ViewEvent.
 */
package app.order.ui;

public final class TipsViewEvent extends app.event.ViewEvent{
    public TipsViewEvent(Enum what, Object arg) {
        super(what, arg);
    }
}
