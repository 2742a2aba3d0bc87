// Stand-in for the TFLite dynamite loader's binder proxy (minified as binding.LoaderServiceProxy):
// parcels go to the module's binder.
package binding;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public final class LoaderServiceProxy extends x_2 implements LoaderService {
    public final int kind;

    public LoaderServiceProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
        this.kind = kind;
    }
}
