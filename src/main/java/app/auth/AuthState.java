package app.auth;

/**
 * Where the signed-in session stands: connected, without a connection, or leaving the profile.
 * The settings screens read the state as their labels: the app's texts.
 */
public enum AuthState implements labels.LabelProvider {
    Connected,
    NoConnection,
    SwitchProfile,
    LogoutAccount;

    private static util.Strings texts() {
        return com.lanviren.taxi.customer.application.PassengerApp.from(app.core.AppContext.application()).appModule.coreComponent.strings();
    }

    public String getTag() {
        return texts().getTag();
    }

    public String getCouponsLabel() {
        return texts().getCouponsLabel();
    }

    public String getReferralsLabel() {
        return texts().getReferralsLabel();
    }

    // The labels of a pickup's details (the settings screen that no screen shows): none.
    public String getSubtitle() {
        return null;
    }

    public String getTrailing() {
        return null;
    }

    public String getHint() {
        return null;
    }

    public String getValue() {
        return null;
    }
}
