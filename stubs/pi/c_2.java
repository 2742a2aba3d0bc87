// Stand-in for libphonenumber's PhoneNumberUtil (minified as pi.c_2): its logger, the supported
// regions and the metadata of one region; hands on to com.google.i18n.phonenumbers.PhoneNumberUtil.
package pi;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Set;
import java.util.logging.Logger;

public final class c_2 {
    public static final Logger h = Logger.getLogger(PhoneNumberUtil.class.getName());

    public final PhoneNumberUtil util;
    /** The supported region codes. */
    public final Set<String> f;

    public c_2(PhoneNumberUtil util) {
        this.util = util;
        this.f = util.getSupportedRegions();
    }

    /** The metadata of a region, or null for one that is not supported. */
    public e_2 d(String regionCode) {
        if (regionCode == null || !f.contains(regionCode)) {
            return null;
        }
        return new e_2(util.getCountryCodeForRegion(regionCode));
    }
}
