/*
 * Supplies every text the session's screens and dialogs ask for by reading it from the app's
 * string resources at call time, with nothing cached. A private helper looks a string up by id,
 * and most getters hand it one fixed id. Several ServiceLocator labels instead call the matching
 * SessionData getter (okLabel calls ok, messageLabel calls chatHint), so both interfaces always
 * show the same wording. The fee message is the only resource string filled with an argument. The
 * status filter list is always empty and the filter handler always null.
 */
package sessiondata;

import android.content.res.Resources;
import java.util.Collections;
import java.util.List;
import sn.com.senexpat.dakar.passager.R;

/** The texts of the session's screens and dialogs (their common labels among them), read from the app's resources. */
public final class ResourceSessionData implements SessionData, services.ServiceLocator, app.ride.session.CommonStrings {
    /**
     * Every text is read through this instance, which is set once in the constructor and never
     * replaced.
     */
    private final Resources resources;

    public ResourceSessionData(Resources resources) {
        this.resources = resources;
    }

    /**
     * Resources.getString throws Resources.NotFoundException for an id with no string, so an id
     * missing from the resources fails at call time, not at construction.
     */
    private String text(int id) {
        return resources.getString(id);
    }

    @Override
    public String getScreenTitle() {
        return text(R.string.SessionData_ScreenTitle);
    }

    @Override
    public String getTitle() {
        return text(R.string.SessionData_Title);
    }

    @Override
    public String getSubtitle() {
        return text(R.string.SessionData_Subtitle);
    }

    @Override
    public String getConfirmLabel() {
        return text(R.string.SessionData_ConfirmLabel);
    }

    @Override
    public String getDefaultValue() {
        return text(R.string.SessionData_DefaultValue);
    }

    @Override
    public String getFileHint() {
        return text(R.string.SessionData_FileHint);
    }

    @Override
    public String getLimits() {
        return text(R.string.SessionData_Limits);
    }

    @Override
    public String getBackLabel() {
        return text(R.string.SessionData_BackLabel);
    }

    @Override
    public String getConnectionTitle() {
        return text(R.string.SessionData_ConnectionTitle);
    }

    @Override
    public String okText() {
        return text(R.string.SessionData_OkText);
    }

    @Override
    public String errorTitle() {
        return text(R.string.SessionData_ErrorTitle);
    }

    @Override
    public String errorMessage() {
        return text(R.string.SessionData_ErrorMessage);
    }

    @Override
    public String warningTitle() {
        return text(R.string.SessionData_WarningTitle);
    }

    @Override
    public String warningMessage() {
        return text(R.string.SessionData_WarningMessage);
    }

    @Override
    public String invalidEmailText() {
        return text(R.string.SessionData_InvalidEmailText);
    }

    @Override
    public String invalidPhoneText() {
        return text(R.string.SessionData_InvalidPhoneText);
    }

    @Override
    public String confirmTitle() {
        return text(R.string.SessionData_ConfirmTitle);
    }

    @Override
    public String confirmMessage() {
        return text(R.string.SessionData_ConfirmMessage);
    }

    @Override
    public String cancelText() {
        return text(R.string.SessionData_CancelText);
    }

    @Override
    public String selectCountryText() {
        return text(R.string.SessionData_SelectCountryText);
    }

    @Override
    public String callDriverTitle() {
        return text(R.string.SessionData_CallDriverTitle);
    }

    @Override
    public String back() {
        return text(R.string.SessionData_Back);
    }

    @Override
    public String cancel() {
        return text(R.string.SessionData_Cancel);
    }

    @Override
    public String close() {
        return text(R.string.SessionData_Close);
    }

    @Override
    public String confirm() {
        return text(R.string.SessionData_Confirm);
    }

    @Override
    public String dismiss() {
        return text(R.string.SessionData_Dismiss);
    }

    @Override
    public String gotIt() {
        return text(R.string.SessionData_GotIt);
    }

    @Override
    public String ok() {
        return text(R.string.SessionData_Ok);
    }

    @Override
    public String chatTitle() {
        return text(R.string.SessionData_ChatTitle);
    }

    @Override
    public String chatHint() {
        return text(R.string.SessionData_ChatHint);
    }

    /** No list screen of the session filters by status. */
    @Override
    public List getStatusItems() {
        // The list is immutable, so callers must not add to it.
        return Collections.emptyList();
    }

    /**
     * Returns null because no status filter is offered, so callers must handle a missing handler.
     */
    @Override
    public Object getFilterHandler() {
        return null;
    }

    /**
     * The parts are joined with one space, so "3" and "stops" give "3 stops"; the noun is used
     * exactly as passed, so the caller chooses its plural form.
     */
    @Override
    public String countWithNoun(String count, String noun) {
        return count + " " + noun;
    }

    /**
     * Delegating here and in the labels below keeps one resource per text, so editing
     * SessionData_Ok changes both the OK button and this label.
     */
    @Override
    public String okLabel() {
        return ok();
    }

    @Override
    public String confirmLabel() {
        return confirm();
    }

    @Override
    public String cancelLabel() {
        return cancel();
    }

    /**
     * Unlike most labels, this one is read from the trip strings rather than the SessionData ones.
     */
    @Override
    public String keepOrderLabel() {
        return text(R.string.Trip_CancelQuestionKeep);
    }

    @Override
    public String gotItLabel() {
        return gotIt();
    }

    @Override
    public String contactTitle() {
        // The contact title reuses the contact message text rather than a title of its own.
        return text(R.string.Texts_ContactMessage);
    }

    @Override
    public String messageLabel() {
        // The message field's label is the chat input hint.
        return chatHint();
    }

    @Override
    public String closeLabel() {
        return close();
    }

    @Override
    public String callLabel() {
        return text(R.string.Trip_CallText);
    }

    @Override
    public String feeMessage(String amount) {
        // The amount, already formatted by the caller, is substituted into the resource's format
        // placeholder.
        return resources.getString(R.string.SessionData_FeeMessage, amount);
    }

    @Override
    public String enabledMessage() {
        return text(R.string.Texts_EnabledText);
    }

    @Override
    public String disabledMessage() {
        return text(R.string.Texts_DisabledText);
    }

    @Override
    public String permissionTitle() {
        // The permission dialog's title reuses the notifications header text.
        return text(R.string.Texts_NotificationsHeader);
    }

    @Override
    public String permissionMessage() {
        return text(R.string.SessionData_PermissionMessage);
    }
}
