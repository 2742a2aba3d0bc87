package app.texts;

/** Holds the texts of the payment cards and notification screens in the current language (the app's strings). */
public final class TextsProvider {
    /** One language's texts. */
    public static final class LanguageTexts {
        private final util.Strings strings;

        public LanguageTexts(util.Strings strings) {
            this.strings = strings;
        }

        public String screenTitle() {
            return strings.cardsTitle();
        }

        public String cardsHeader() {
            return strings.cardsHeader();
        }

        public String cardsDescription() {
            return strings.cardsDescription();
        }

        public String cardsHintTitle() {
            return strings.cardsHintTitle();
        }

        public String cardsHintBody() {
            return strings.cardsHintBody();
        }
    }

    private final LanguageTexts current;

    public TextsProvider(util.Strings strings) {
        this.current = new LanguageTexts(strings);
    }

    public LanguageTexts current() {
        return current;
    }
}
