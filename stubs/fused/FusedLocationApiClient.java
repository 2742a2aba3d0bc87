// Stand-in for Play services' fused location provider client: a GoogleApi client (j_2) for the location API.
package fused;

import android.content.Context;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.j_2;

public class FusedLocationApiClient extends j_2 {
    public static final Object API = "LocationServices.API";

    public FusedLocationApiClient(Context context, Object activity, Object api, b_2 options, i_2 settings) {
        super(context, activity, api, options, settings);
    }
}
