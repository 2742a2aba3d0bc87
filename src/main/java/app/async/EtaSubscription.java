package app.async;

import app.install.TaggedWrapper;
import app.media.CompletingValueHandler;
import app.session.SessionTarget;
import java.util.Objects;
import m70.j0_2;

public final class EtaSubscription extends settings.FlagSource {
    public final SessionTarget source;
    /** What the account stream last gave: its config (also as a stream) and its profile. */
    public final Holder holder;

    /**
     * Keeps the latest config and profile that the account stream gave, and passes on the account fragments it
     * gives (configStream, as the main screen reads it); of the feature switches, the order screen's estimated
     * prices are shown and the pickup updates are off.
     */
    public static final class Holder extends settings.FlagSource.Holder {
        public final y70.b_2 source;
        /** The service's config: an empty one (no environment, no payment account) until the stream gives one. */
        public app.api.ServiceConfig config = new app.api.ServiceConfig();
        public app.api.ProfileInfo current;
        public final relays.ValueRelay configStream = relays.ValueRelay.empty();

        public Holder(y70.b_2 source) {
            super(new app.features.FeatureFlags(true, false));
            this.source = source;
        }

        public void accept(Object value) {
            if (value instanceof app.api.ServiceConfig) {
                config = (app.api.ServiceConfig) value;
            } else if (value instanceof app.payment.fragment.AccountFragment) {
                configStream.accept(value);
            } else if (value instanceof app.api.ProfileInfo) {
                current = (app.api.ProfileInfo) value;
            } else if (value instanceof app.api.PaymentSettings) {
                // The account's settings name the passenger's profile (its default one): the profile kept.
                current = new app.api.ProfileInfo();
                current.entityId = ((app.api.PaymentSettings) value).defaultProfileId;
            }
        }
    }

    public EtaSubscription(TaggedWrapper wrapper, SessionTarget source) {
        super(new Holder((y70.b_2) wrapper.target));
        a70.b_2 disposables = new a70.b_2(0);
        this.source = source;
        y70.b_2 subject = (y70.b_2) wrapper.target;
        this.holder = (Holder) super.holder;
        subject.subscribe(holder::accept);
        // A null source throws here, after the field is set but before anything is subscribed.
        Objects.requireNonNull(source);
        CompletingValueHandler mapper = new CompletingValueHandler(source, 1);
        subject.getClass();
        disposables.d(u9.i_2.t(new j0_2(subject, mapper)).k());
    }
}
