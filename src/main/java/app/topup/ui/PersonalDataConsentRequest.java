package app.topup.ui;

/**
 * Asks the view for personal data consent: the dialog's title and whether the profile's personal
 * data is already filled in.
 */
public final class PersonalDataConsentRequest {
    public final String title;
    public final boolean profileFilled;

    public PersonalDataConsentRequest(String title, boolean profileFilled) {
        this.title = title;
        this.profileFilled = profileFilled;
    }
}
