// Stand-in for the Maps SDK's map's UI settings delegate (IUiSettingsDelegate) and its proxy: parcels go to the remote
// binder.
package delegates;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public class UiSettingsDelegate extends x_2 {
    /** The kind of proxy the map made (the app reads it nowhere). */
    public final int kind;

    public UiSettingsDelegate(IBinder remote, String descriptor) {
        this(remote, descriptor, 0);
    }

    public UiSettingsDelegate(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
        this.kind = kind;
    }
}
