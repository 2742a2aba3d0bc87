package model;

/**
 * The extra data of a wallet top-up request whose method takes a setting of the user's: the
 * value of that setting when the request is made.
 */
public final class SettingValuePayload {
    public String value;
}
