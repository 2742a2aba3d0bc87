package app.identity;

/**
 * The identity code screen as its view lookups see it: the activity that holds the code input.
 */
public interface IdentityCodeView {
}
