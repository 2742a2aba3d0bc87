package commands;

/** What the sign-up screen's presenter tells its view; each goes with its value. */
public enum SignUpCommand {
    SET_PHONE_CODE
}
