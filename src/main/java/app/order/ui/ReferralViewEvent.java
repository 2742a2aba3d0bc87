/*
 * Final referral view event that forwards its command and argument to ViewEvent.
 */
package app.order.ui;

public final class ReferralViewEvent extends app.event.ViewEvent{
    public ReferralViewEvent(Enum what, Object arg) {
        super(what, arg);
    }
}
