package sessiondata;

import java.util.List;

/** The texts of the session's screens and dialogs, in the user's language. */
public interface SessionData extends app.chatui.ChatTexts {
    String getScreenTitle();

    String getTitle();

    String getSubtitle();

    String getConfirmLabel();

    String getDefaultValue();

    String getFileHint();

    String getLimits();

    String getBackLabel();

    String getConnectionTitle();

    /** The statuses a list screen filters by. */
    List getStatusItems();

    /** What handles a change of the list's filter. */
    Object getFilterHandler();

    String okText();

    String errorTitle();

    String errorMessage();

    String warningTitle();

    String warningMessage();

    /** The card form's texts: a rejected email or phone, and the dialog that confirms leaving it. */
    String invalidEmailText();

    String invalidPhoneText();

    String confirmTitle();

    String confirmMessage();

    String cancelText();

    String selectCountryText();

    String callDriverTitle();

    String back();

    String cancel();

    String close();

    String confirm();

    String dismiss();

    String gotIt();

    String ok();

    /** A count with the noun that goes with it ("3 stops"). */
    String countWithNoun(String count, String noun);
}
