package resources;

import util.Strings;

/**
 * Gives the screens the app's texts in the current language (get and current are the same).
 */
public final class StringsProvider {
    public final Strings strings;

    public StringsProvider(Strings strings) {
        this.strings = strings;
    }

    public Strings get() {
        return strings;
    }

    public Strings current() {
        return strings;
    }
}
