/*
 * Supplies the texts of the session's screens by reading string resources from the given Resources
 * on every call, so each value follows that object's current configuration (its locale, for one)
 * and nothing is cached here. Three texts take one argument, which getString formats into the
 * resource's pattern. The updates object is kept as given and handed back by getUpdates.
 */
package app.ride.session;

import android.content.res.Resources;

import sn.com.senexpat.dakar.passager.R;

/**
 * The session's screens' texts, from the app's resources, with the session's trip updates (a
 * signal for each update of its orders that the server pushes).
 */
public final class SessionScreenTexts implements SessionTexts {
    /**
     * The source of every text below; if it is null, each text method throws a
     * NullPointerException.
     */
    public final Resources resources;
    /**
     * Kept as an opaque object: this class neither reads nor changes it, and only hands it back.
     */
    public final Object updates;

    public SessionScreenTexts(Resources resources, Object updates) {
        this.resources = resources;
        this.updates = updates;
    }

    @Override
    public String backTitle() {
        return resources.getString(R.string.Trip_BackTitle);
    }

    @Override
    public String supportLabel() {
        return resources.getString(R.string.Trip_SupportLabel);
    }

    @Override
    public String cancelText() {
        // The cancel text is read from a Texts_ resource rather than a Trip_ one, so it is shared
        // with whatever else reads that resource.
        return resources.getString(R.string.Texts_CancelText);
    }

    @Override
    public String optionsTitle() {
        return resources.getString(R.string.Trip_OptionsTitle);
    }

    @Override
    public String promoText() {
        return resources.getString(R.string.Trip_PromoText);
    }

    @Override
    public String walletText() {
        return resources.getString(R.string.Trip_WalletText);
    }

    @Override
    public String headerText() {
        return resources.getString(R.string.Trip_HeaderText);
    }

    @Override
    public String sosText() {
        // Like the cancel text, the SOS hint comes from a Texts_ resource.
        return resources.getString(R.string.Texts_TripSosHint);
    }

    @Override
    public String titleText() {
        return resources.getString(R.string.Trip_TitleText);
    }

    @Override
    public String callText() {
        return resources.getString(R.string.Trip_CallText);
    }

    @Override
    public String searchTitleText() {
        return resources.getString(R.string.Trip_SearchTitle);
    }

    @Override
    public String cancelTripText() {
        return resources.getString(R.string.Trip_CancelTrip);
    }

    @Override
    public String tipsHintText() {
        return resources.getString(R.string.Trip_TipsHint);
    }

    @Override
    public String addCardText() {
        return resources.getString(R.string.Trip_AddCard);
    }

    @Override
    public String changeTipsText() {
        return resources.getString(R.string.Trip_ChangeTips);
    }

    @Override
    public String completingPreviousOrderText() {
        return resources.getString(R.string.Trip_CompletingPrevious);
    }

    @Override
    public String startedTitle() {
        return resources.getString(R.string.Trip_StartedTitle);
    }

    @Override
    public String arrivedTitle() {
        return resources.getString(R.string.Trip_ArrivedTitle);
    }

    @Override
    public String arrivedSubtitle() {
        return resources.getString(R.string.Trip_ArrivedSubtitle);
    }

    @Override
    public String transferringTitle() {
        return resources.getString(R.string.Trip_TransferringTitle);
    }

    @Override
    public String destinationPlaceholder() {
        return resources.getString(R.string.Trip_DestinationPlaceholder);
    }

    @Override
    public String waypointSelectedHint() {
        return resources.getString(R.string.Trip_WaypointSelected);
    }

    @Override
    public String recreateFailedTitle() {
        return resources.getString(R.string.Trip_RecreateFailed);
    }

    @Override
    public String failureMessage() {
        return resources.getString(R.string.Trip_Failure);
    }

    @Override
    public String failureRetryMessage() {
        return resources.getString(R.string.Trip_FailureRetry);
    }

    @Override
    public String failureFinalMessage() {
        return resources.getString(R.string.Trip_FailureFinal);
    }

    @Override
    public String tripDetailsTitle() {
        return resources.getString(R.string.Trip_InfoTitle);
    }

    @Override
    public String infoTitle() {
        // The info dialog's title, message and secondary button read the cancel-question
        // resources.
        return resources.getString(R.string.Trip_CancelQuestionTitle);
    }

    @Override
    public String infoMessage() {
        return resources.getString(R.string.Trip_CancelQuestionMessage);
    }

    @Override
    public String infoSecondaryButton() {
        return resources.getString(R.string.Trip_CancelQuestionKeep);
    }

    @Override
    public String infoPrimaryButton() {
        // The primary button reads the same resource as cancelTripText, so editing that string
        // changes both texts.
        return resources.getString(R.string.Trip_CancelTrip);
    }

    @Override
    public String noTipsText() {
        return resources.getString(R.string.Trip_NoTips);
    }

    @Override
    public String messagesText() {
        return resources.getString(R.string.Trip_Messages);
    }

    @Override
    public String unreadMessagesText() {
        return resources.getString(R.string.Trip_UnreadMessages);
    }

    @Override
    public String preOrderTimeText(String time) {
        // The time is put into the resource's pattern exactly as given. For example, a pattern
        // with one %s and the time "14:30" returns that text with 14:30 in its place, and a
        // pattern with no placeholder ignores the argument.
        return resources.getString(R.string.Trip_PreOrderTime, time);
    }

    @Override
    public String shareText(String link) {
        // The link is formatted the same way and is neither encoded nor checked here.
        return resources.getString(R.string.Trip_Share, link);
    }

    @Override
    public String shareTitle() {
        return resources.getString(R.string.Trip_ShareTitle);
    }

    @Override
    public String tipsAmountText(String amount) {
        // The amount arrives already as text, so the caller must apply any currency or digit
        // formatting before passing it in.
        return resources.getString(R.string.Trip_TipsAmount, amount);
    }

    @Override
    public Object getUpdates() {
        // Returns the object given to the constructor, unchanged and possibly null.
        return updates;
    }
}
