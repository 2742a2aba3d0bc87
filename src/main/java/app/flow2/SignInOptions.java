package app.flow2;

/** How the startup steps sign in: forced makes the sign-in screen show even when profiles exist. */
public final class SignInOptions {
    public boolean forced;
}
