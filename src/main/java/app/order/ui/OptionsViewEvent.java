/*
 * Final options view event that forwards its command and argument to ViewEvent.
 */
package app.order.ui;

public final class OptionsViewEvent extends app.event.ViewEvent{
    public OptionsViewEvent(Enum what, Object arg) {
        super(what, arg);
    }
}
