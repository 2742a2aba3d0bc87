package app.domain;

/** The customer app's settings from the server: the SOS number to call in an emergency. */
public class CustomerSettings {
    /** The SOS phone number; null when the settings give none. */
    public String sosPhone;
}
