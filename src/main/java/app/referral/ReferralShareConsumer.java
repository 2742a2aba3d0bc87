/*
 * Builds the referral share text and opens the system share sheet with it. With withReferralCode
 * set, it uses the item's customer name and secondary reward: a reward with an amount selects the
 * amount text, a reward without one the percent text, and no reward the plain text. Without it,
 * shareProvider's text is used. Every text also takes the two strings ReferralFlow keeps in cache
 * and result, read at share time; each is null until handleAction command 0 or command 1,
 * respectively, has stored it.
 */
package app.referral;

import android.content.Context;
import android.content.Intent;

import com.lanviren.taxi.customer.view.CustomerReferralsActivity;

import java.util.function.Consumer;

import app.api.Coupon;
import app.format.RewardFormatter;
import app.ride.session.SessionHolder;
import app.texts.Messages;

public final class ReferralShareConsumer implements Consumer<ReferralViewEvents> {

    public final ReferralFlow flow;
    public final boolean withReferralCode;
    public final ReferralItem item;
    public final Messages shareProvider;

    public ReferralShareConsumer(ReferralFlow flow, boolean withReferralCode, ReferralItem item, Messages shareProvider) {
        this.flow = flow;
        this.withReferralCode = withReferralCode;
        this.item = item;
        this.shareProvider = shareProvider;
    }

    @Override
    public final void accept(ReferralViewEvents ui) {

        String result;
        if (withReferralCode) {
            SessionHolder session = flow.session;

            Coupon secondaryReward = item.secondaryReward;
            String customerName = item.customerName;

            if (secondaryReward != null) {
                // The reward part is formatted from the session's vehicle and location with the
                // reward's amount and percent.
                String link = RewardFormatter.format(
                    session.getVehicle(),
                    session.getLocation(),
                    secondaryReward.amount,
                    secondaryReward.percent
                );

                result = secondaryReward.amount != null
                    ? flow.messages().shareWithAmount(customerName, link, (String) flow.cache, (String) flow.result)
                    : flow.messages().shareWithPercent(customerName, link, (String) flow.cache, (String) flow.result);
            } else {
                result = flow.messages().shareWithoutReward((String) flow.cache, (String) flow.result, customerName);
            }
        } else {
            result = shareProvider.shareText((String) flow.cache, (String) flow.result);
        }

        // Opens the system share sheet with the prepared text
        Context context = (CustomerReferralsActivity) ui;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", result);
        intent.setType("text/plain");
        context.startActivity(intent);
    }
}
