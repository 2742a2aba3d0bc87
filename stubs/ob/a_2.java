// Stand-in for the Places SDK's client (minified as ob.a_2): a Play services API client (common.api.j_2) for one Places API and its options; no Places service is reached.
package ob;

import android.content.Context;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.j_2;

public class a_2 extends j_2 {
    public final Object placesOptions;

    public a_2(Context context, Object activity, Object api, Object placesOptions, i_2 settings) {
        super(context, activity, api, b_2.g, settings);
        this.placesOptions = placesOptions;
    }
}
