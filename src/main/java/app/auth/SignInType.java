package app.auth;

/**
 * The kinds of sign-in that the sign-in step opens. SignInStep branches on their ordinals; no
 * caller names one, so none is written here.
 */
public enum SignInType {
}
