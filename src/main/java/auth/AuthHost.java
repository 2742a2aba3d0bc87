package auth;

/** A screen that signs the user in. */
public interface AuthHost {
}
