package commands;

/** What the phone screen's presenter tells its view; each goes with its value. */
public enum PhoneCommand {
    SET_PHONE_CODE
}
