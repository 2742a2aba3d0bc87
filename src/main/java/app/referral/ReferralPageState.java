package app.referral;

import app.list2.ListDelegate;
import app.list2.ModelOwner;
import app.list2.ValueProperty;

import booking.ScreenModel;

/**
 * Screen model for variant 0 of ReferralFlow; createModel fills both fields.
 */
public final class ReferralPageState extends ScreenModel {

    public ValueProperty pageState;
    public ListDelegate actionState;

    public ReferralPageState(ModelOwner owner) {
        super(owner);
    }
}
