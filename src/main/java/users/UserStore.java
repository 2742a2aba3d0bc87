package users;

/**
 * The signed-in user's settings, such as the currency amounts are shown in.
 */
public interface UserStore {
    Object currency();
}
