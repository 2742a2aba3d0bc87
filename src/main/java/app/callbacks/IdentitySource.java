package app.callbacks;

/** Where the side menu reads who is signed in (the identity shown at its top), as it changes. */
public interface IdentitySource {
    z60.BaseObservable observe();
}
