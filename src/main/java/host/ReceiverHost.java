package host;

import android.content.Context;

/** Hosts broadcast receivers: the context they are registered with. */
public final class ReceiverHost {
    public final Context context;

    public ReceiverHost(Context context) {
        this.context = context;
    }
}
