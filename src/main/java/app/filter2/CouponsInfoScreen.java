package app.filter2;

import app.cache.CacheStore;
import app.icons.IconProvider;
import app.texts.CouponTexts;

import java.util.HashMap;
import java.util.Map;

import app.util4.SettingsRepository;

/**
 * The coupons screen AppModule builds: its binding (toolbar, headline, description, icon and
 * action), the icons it shows and its texts, which come from the current language's table that
 * the localizer holds. The settings store is given once the bindings are filled.
 */
public final class CouponsInfoScreen {
    /** The coupons screen's texts, by name, from one language's table. */
    public static final class CouponsScreenTexts implements CouponTexts {
        public final Map<String, String> table;

        public CouponsScreenTexts(Map<String, String> table) {
            this.table = table;
        }

        public String couponsTitle() {
            return this.table.get("coupons_title");
        }

        @Override
        public String couponsHeadline() {
            return this.table.get("coupons_headline");
        }

        @Override
        public String couponsDescription() {
            return this.table.get("coupons_description");
        }

        @Override
        public String couponsAction() {
            return this.table.get("coupons_action");
        }
    }

    /** Holds the texts of the current language. */
    public static final class Localizer {
        private CouponsScreenTexts current = new CouponsScreenTexts(new HashMap<>());

        public CouponsScreenTexts current() {
            return this.current;
        }

        public void setCurrent(CouponsScreenTexts texts) {
            this.current = texts;
        }
    }

    public final CacheStore cacheStore;
    public final int kind;
    public final Localizer localizer = new Localizer();
    /** The screen's view binding and its icons, given when its view is made. */
    public Object binding;
    public IconProvider icons;
    public SettingsRepository settingsStore;

    public CouponsInfoScreen(CacheStore cacheStore, int kind) {
        this.cacheStore = cacheStore;
        this.kind = kind;
    }

    public CouponsScreenTexts texts() {
        return this.localizer.current();
    }
}
