package resources;

import java.util.function.Supplier;

import util.Strings;

/**
 * Gives the screens the app's texts in the current language (get, current and strings are the
 * same): fixed texts, or the texts its source reads each time.
 */
public final class StringsProvider {
    private final Supplier<Strings> source;

    public StringsProvider(Strings strings) {
        this.source = () -> strings;
    }

    public StringsProvider(Supplier<Strings> source) {
        this.source = source;
    }

    public Strings get() {
        return source.get();
    }

    public Strings current() {
        return source.get();
    }

    public Strings strings() {
        return source.get();
    }
}
