// Stand-in for Stripe 3DS2's AcsData (minified as n40.a_2): the ACS URL and the two ephemeral keys
// of a challenge.
package n40;

import java.security.interfaces.ECPublicKey;

public final class a_2 {
    public final String acsUrl;
    public final ECPublicKey acsEphemPubKey;
    public final ECPublicKey sdkEphemPubKey;

    public a_2(String acsUrl, ECPublicKey acsEphemPubKey, ECPublicKey sdkEphemPubKey) {
        this.acsUrl = acsUrl;
        this.acsEphemPubKey = acsEphemPubKey;
        this.sdkEphemPubKey = sdkEphemPubKey;
    }
}
