// Stand-in for a Play services API client as the connection callbacks name it minified (nc.a_2): a common.api.j_2 whose calls run at once against the client itself.
package nc;

import android.content.Context;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.j_2;

public class a_2 extends j_2 {
    public a_2(Context context, Object api, i_2 settings) {
        super(context, null, api, b_2.g, settings);
    }
}
