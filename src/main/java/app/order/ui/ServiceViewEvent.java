/*
 * Final service view event that forwards its command and argument to ViewEvent.
 */
package app.order.ui;

public final class ServiceViewEvent extends app.event.ViewEvent{
    public ServiceViewEvent(Enum what, Object arg) {
        super(what, arg);
    }
}
