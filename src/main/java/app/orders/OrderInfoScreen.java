package app.orders;

import app.cache.CacheStore;
import app.icons.IconProvider;

import formatting.AddressFormatter;

import java.util.HashMap;
import java.util.Map;

/**
 * The order screen AppModule builds: its binding (toolbar, headline, description, action button,
 * progress and retry), the icons it shows and its texts, which come from the current language's
 * table that the localizer holds. The address formatter is given once the bindings are filled.
 */
public final class OrderInfoScreen {
    /** The order screen's texts, by name, from one language's table. */
    public static final class OrderScreenTexts {
        public final Map<String, String> table;

        public OrderScreenTexts(Map<String, String> table) {
            this.table = table;
        }

        public String orderTitle() {
            return this.table.get("order_title");
        }

        public String orderHeadline() {
            return this.table.get("order_headline");
        }

        public String orderDescription() {
            return this.table.get("order_description");
        }

        public String orderAction() {
            return this.table.get("order_action");
        }
    }

    /** Holds the texts of the current language. */
    public static final class Localizer {
        private OrderScreenTexts current = new OrderScreenTexts(new HashMap<>());

        public OrderScreenTexts current() {
            return this.current;
        }

        public void setCurrent(OrderScreenTexts texts) {
            this.current = texts;
        }
    }

    public final CacheStore cacheStore;
    public final int kind;
    public final Object binding = new OrderBinding();
    public final Localizer localizer = new Localizer();
    /** The icons the screen shows, given when its view is made. */
    public IconProvider icons;
    public AddressFormatter addressFormatter;

    public OrderInfoScreen(CacheStore cacheStore, int kind) {
        this.cacheStore = cacheStore;
        this.kind = kind;
    }

    public OrderScreenTexts texts() {
        return this.localizer.current();
    }
}
