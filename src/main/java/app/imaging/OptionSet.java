package app.imaging;

import java.util.Set;

/** Option values by key, each with the priority it was set at. */
public interface OptionSet {
    Set<OptionKey> keys();

    Object get(OptionKey key);

    Object getType(OptionKey key);
}
