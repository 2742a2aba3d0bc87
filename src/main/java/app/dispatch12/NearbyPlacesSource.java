/*
 * Serves place lookups for the quote flow and reports GOOGLE as its provider. fetchQuoteAt checks
 * the location permission first. It builds a SwitchSupplier on this source only when the
 * permission is granted; otherwise the result is an error. requestOrder splits a place's source
 * string into provider and id and loads details only for the google provider. Both clients are
 * built once, in the constructor.
 */
package app.dispatch12;

import android.os.Looper;

import com.lanviren.taxi.customer.application.PassengerApp;

import app.api.PlaceProvider;
import app.api.PlaceReference;
import app.permissions.Permission;
import app.access.PermissionChecker;
import permission.PermissionManager;
import logging.Logger;
import app.model.AccountKey;
import app.payment.SwitchSupplier;
import app.quote.QuoteCall;
import app.quote.QuoteSession;
import util.Strings;

public final class NearbyPlacesSource implements QuoteSession {
    public final Logger log = Logger.get(NearbyPlacesSource.class);
    public final ob.a_2 autocompleteClient;
    public final ob.a_2 placesClient;
    public final PermissionChecker permissionChecker;

    public NearbyPlacesSource(PassengerApp app, PermissionChecker permissionChecker) {
        // Both clients take the app and a new wc.g_2; only the second is given the main looper.
        this.autocompleteClient = new ob.a_2(app, null, wc.f_2.b, new wc.g_2(), com.google.android.gms.common.api.i_2.c);
        this.placesClient = new ob.a_2(app, null, wc.f_2.a, new wc.g_2(), new com.google.android.gms.common.api.i_2(new sg.d_2(4), Looper.getMainLooper()));
        this.permissionChecker = permissionChecker;
    }

    @Override // app.quote.QuoteSession
    public final PlaceProvider getResult() {
        return PlaceProvider.GOOGLE;
    }

    @Override // app.quote.QuoteSession
    public final z60.g_2 fetchQuoteAt(AccountKey locationRequirements, Float radius) {
        boolean granted;
        PermissionManager permissionManager = (PermissionManager) this.permissionChecker;
        // Only state 1 counts as granted; any other state returns the error below without touching
        // the permission requests.
        if (permissionManager.getPermissionState(Permission.LOCATION) == 1) {
            granted = true;
        } else {
            granted = false;
        }
        if (granted) {
            // Once permission is granted, the pending permission request stream is completed.
            permissionManager.permissionRequests.onComplete();
        }
        if (granted) {
            return u9.i_2.u(new k70.f_2(new SwitchSupplier(this, 8), 1));
        }
        return z60.g_2.h(new Exception("Location permission required for nearby places on android platform, but not granted."));
    }

    public final z60.s_2 requestOrder(PlaceReference place) {
        // The source has the form "<provider>:<id>".
        String source = place.source;
        // The id starts empty, so a source without a separator, or one that ends with it, yields
        // an empty id; a null source makes both parts null.
        String placeId = "";
        String prefix;
        if (source == null) {
            prefix = null;
        } else {
            // 58 is the code of ':'. For "google:abc" the prefix is "google" and the id is "abc";
            // for "abc" the prefix and the id are both empty, so the request fails below.
            int indexOf = source.indexOf(58);
            if (indexOf < 0) {
                prefix = "";
            } else {
                prefix = source.substring(0, indexOf);
            }
        }
        if (source == null) {
            placeId = null;
        } else {
            int separatorIndex = source.indexOf(58);
            if (separatorIndex >= 0) {
                int start = separatorIndex + 1;
                if (start < source.length()) {
                    placeId = source.substring(start);
                }
            }
        }
        // Only the google prefix leads to a lookup; the id and the place are passed to a
        // QuoteCall.
        if ("google".equals(prefix)) {
            return u9.i_2.w(new n70.d_2(new QuoteCall(this, placeId, place, 7), 0));
        }
        // Any other prefix is logged and returned as an error, with the whole source in the
        // message.
        String message = "Error on loading place details on android platform. Wrong source: " + place.source;
        this.log.error(message);
        return z60.s_2.d(new Exception(Strings.concat("Error on loading place details on android platform. Wrong source: ", place.source)));
    }
}
