// Stand-in for the TFLite dynamite logger creator's binder proxy (minified as
// binding.LoggerCreatorProxy): parcels go to the module's binder.
package binding;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public final class LoggerCreatorProxy extends x_2 implements LoggerCreator {
    public final int kind;

    public LoggerCreatorProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
        this.kind = kind;
    }
}
