package app.payment.card;

import android.os.Handler;
import android.os.Looper;

import app.permissions.PermissionRequester;

/**
 * What the add-card presenter reaches around it, each held once it is set where the screen is
 * wired: the router that opens the screens it leads to, the user's current country, and the
 * permissions it asks for; and a handler on the main thread for its delayed work.
 */
public final class CardScreenServices {
    public CardRouter router;
    /** The user's country: the device's, unless the screen is given another. */
    public CountryProvider countryProvider = () -> new Current(java.util.Locale.getDefault().getCountry());
    public PermissionRequester permissions;

    /** Opens the screens the add-card screen leads to. */
    public interface CardRouter {
        /** Opens the support screen. */
        void openSupport();

        /**
         * Shows the country list for screen (the country of selectedCode chosen) and gives the
         * country picked, or ends empty when the user leaves the list.
         */
        reactive.OptionalTask<Object> pickCountry(Object screen, String selectedCode, Object screenKey);
    }

    /** Tells which country the user is in now. */
    public interface CountryProvider {
        Current current();
    }

    /** A country as the provider tells it: its ISO code. */
    public static final class Current {
        public final String countryCode;

        public Current(String countryCode) {
            this.countryCode = countryCode;
        }
    }

    public PermissionRequester permissions() {
        return permissions;
    }

    public Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
