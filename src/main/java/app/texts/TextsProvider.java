package app.texts;

import java.util.HashMap;
import java.util.Map;

/** Holds the texts of the payment cards and notification screens in the current language. */
public final class TextsProvider {
    /** One language's texts, by name. */
    public static final class LanguageTexts {
        public final Map<String, String> table;

        public LanguageTexts(Map<String, String> table) {
            this.table = table;
        }

        public String screenTitle() {
            return table.get("screen_title");
        }

        public String cardsHeader() {
            return table.get("cards_header");
        }

        public String cardsDescription() {
            return table.get("cards_description");
        }

        public String cardsHintTitle() {
            return table.get("cards_hint_title");
        }

        public String cardsHintBody() {
            return table.get("cards_hint_body");
        }
    }

    private LanguageTexts current = new LanguageTexts(new HashMap<>());

    public LanguageTexts current() {
        return current;
    }

    public void setCurrent(LanguageTexts texts) {
        this.current = texts;
    }
}
