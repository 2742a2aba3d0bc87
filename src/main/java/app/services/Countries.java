package app.services;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import country.PhoneCountry;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import lazy.LazyValue;

/**
 * The countries whose phone codes the screens offer, one for each region the phone numbering plan
 * knows, sorted by region code; the list is made on first read.
 */
public final class Countries {
    public final Holder holder = new Holder();

    /** Holds the lazily made list. */
    public static final class Holder {
        public final LazyValue<List<PhoneCountry>> value = new LazyValue<>(Countries::load);
    }

    static List<PhoneCountry> load() {
        List<PhoneCountry> countries = new ArrayList<>();
        for (String region : new TreeSet<>(PhoneNumberUtil.getInstance().getSupportedRegions())) {
            countries.add(new PhoneCountry(region));
        }
        return countries;
    }
}
