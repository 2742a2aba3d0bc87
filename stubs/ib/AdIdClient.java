// Stand-in for Play services' AdvertisingIdClient (minified as ib.AdIdClient): with no Play
// services process there is no advertising id to read.
package ib;

import android.content.Context;

import da.AdIdInfo;

import java.io.IOException;

import rb.NotAvailableException;
import rb.RepairableException;

public final class AdIdClient {
    private AdIdClient() {
    }

    public static AdIdInfo fetch(Context context) throws IOException, RepairableException, NotAvailableException {
        throw new NotAvailableException("Google Play services are not available");
    }
}
