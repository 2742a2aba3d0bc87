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

    public String getSubtitle() {
        return texts().getSubtitle();
    }

    public String getTrailing() {
        return texts().getTrailing();
    }

    public String getHint() {
        return texts().getHint();
    }

    public String getValue() {
        return texts().getValue();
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
}
