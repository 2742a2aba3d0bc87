package app.profile;

/**
 * How a profile was chosen: an existing one selected, or a public sign-up.
 */
public enum ProfileMode {
    PROFILE_SELECTED,
    PUBLIC_SIGN_UP,
}
