package app.flow;

import app.cache.CacheStore;

import java.util.HashMap;
import java.util.Map;

/**
 * The printer screen: binds its title, message and button, and counts the button's clicks. Its
 * texts come from the current language's table, which the localizer holds.
 */
public final class PrinterPresenter {
    /** The printer screen's texts, by name, from one language's table. */
    public static final class PrinterScreenTexts {
        public final Map<String, String> table;

        public PrinterScreenTexts(Map<String, String> table) {
            this.table = table;
        }

        public String printerMessage() {
            return this.table.get("printer_message");
        }

        public String printerTitle() {
            return this.table.get("printer_title");
        }
    }

    /** Holds the texts of the current language. */
    public static final class Localizer {
        private PrinterScreenTexts current = new PrinterScreenTexts(new HashMap<>());

        public PrinterScreenTexts current() {
            return this.current;
        }

        public void setCurrent(PrinterScreenTexts texts) {
            this.current = texts;
        }
    }

    public final CacheStore cacheStore;
    public final int kind;
    public final Object binding = new PrinterBinding();
    public final Localizer localizer = new Localizer();
    public int clicks;

    public PrinterPresenter(CacheStore cacheStore, int kind) {
        this.cacheStore = cacheStore;
        this.kind = kind;
    }

    public PrinterScreenTexts texts() {
        return this.localizer.current();
    }

    public void onButtonClick() {
        this.clicks++;
    }
}
