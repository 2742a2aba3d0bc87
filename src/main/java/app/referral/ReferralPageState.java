/*
 * Model of the referral page. ReferralFlow.createModel fills pageState and actionState and gives
 * actionState its row binder, and handleAction command 2 sets actionState's rows.
 */
package app.referral;

import app.list2.ListDelegate;
import app.list2.ModelOwner;
import app.list2.ValueProperty;

import booking.ScreenModel;

public final class ReferralPageState extends ScreenModel {

    public ValueProperty pageState;
    public ListDelegate actionState;
    /** The page's description: the view with the id referrals_description. */
    public final ValueProperty descriptionLabel = new ValueProperty(this, target -> ((android.app.Activity) target).findViewById(sn.com.senexpat.dakar.passager.R.id.referrals_description));

    public ReferralPageState(ModelOwner owner) {
        super(owner);
    }
}
