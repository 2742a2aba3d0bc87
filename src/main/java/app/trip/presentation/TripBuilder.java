package app.trip.presentation;

import java.util.Map;

import app.core.AppContext;
import app.session.Session;
import app.trip.TripPaymentTexts;
import binding.BinderHost;
import sn.com.senexpat.dakar.passager.R;

/**
 * The view model of the trip payment screen over the session: its views, its texts in the user's
 * language (info), and the labels of the payment brands by name. Active while its screen shows.
 */
public final class TripBuilder implements BinderHost {
    public final Session session;
    public final Object views;
    /** The labels of the payment brands, by name ("APPLE_PAY"). */
    public final Map<String, String> labels;
    public boolean active;

    public TripBuilder(Session session) {
        this.session = session;
        this.views = new TripViews(this);
        this.labels = Map.of("APPLE_PAY", AppContext.resources().getString(R.string.Texts_ApplePayLabel));
    }

    public TripPaymentTexts info() {
        android.content.res.Resources res = AppContext.resources();
        return new TripPaymentTexts() {
            @Override
            public String title() {
                return res.getString(R.string.Texts_TripPayTitle);
            }

            @Override
            public String subtitle() {
                return res.getString(R.string.Texts_TripPaySubtitle);
            }

            @Override
            public String sosHint() {
                return res.getString(R.string.Texts_TripSosHint);
            }

            @Override
            public String cardLabel() {
                return res.getString(R.string.Texts_TripCardLabel);
            }

            @Override
            public String cashLabel() {
                return res.getString(R.string.Texts_TripCashLabel);
            }

            @Override
            public String walletLabel() {
                return res.getString(R.string.Texts_TripWalletLabel);
            }

            @Override
            public String corporateLabel() {
                return res.getString(R.string.Texts_TripCorporateLabel);
            }

            @Override
            public String payLabel() {
                return res.getString(R.string.Texts_TripPayLabel);
            }
        };
    }
}
