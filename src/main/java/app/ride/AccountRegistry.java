package app.ride;

import java.util.HashSet;
import java.util.Set;

/**
 * The account keys registered so far.
 */
public final class AccountRegistry {
    public final Set<Object> keys = new HashSet<>();
}
