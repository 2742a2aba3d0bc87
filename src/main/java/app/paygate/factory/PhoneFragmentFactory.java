package app.paygate.factory;

import androidx.fragment.app.l;

import java.util.Optional;

import app.connect.ClientConnectionManager;
import app.model.PhoneData;
import app.model.TariffType;
import app.model.TypeRegistry;
import app.paygate.PayGateFragment;

/**
 * Builds a PayGateFragment from a phone payload. Its primary through quinary values become the
 * title, account, message, action label and action URL, in that order. All five are null when the
 * payload is null, so the fragment still builds from the connection alone.
 */
public final class PhoneFragmentFactory extends PayGateFragmentFactory {
    public PhoneFragmentFactory(TypeRegistry typeRegistry) {
        super(typeRegistry);
    }

    @Override
    public l createFragment(ClientConnectionManager activity, TariffType data) {
        PhoneData phoneData = (PhoneData) data;
        return new PayGateFragment(
                activity,
                Optional.ofNullable(phoneData).map(phone -> phone.primary).orElse(null),
                Optional.ofNullable(phoneData).map(phone -> phone.secondary).orElse(null),
                Optional.ofNullable(phoneData).map(phone -> phone.tertiary).orElse(null),
                Optional.ofNullable(phoneData).map(phone -> phone.quaternary).orElse(null),
                Optional.ofNullable(phoneData).map(phone -> phone.quinary).orElse(null));
    }
}
