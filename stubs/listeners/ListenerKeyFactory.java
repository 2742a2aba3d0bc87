// Stand-in for Play services' ListenerHolders.createListenerKey: the key (k_2) that names a listener.
package listeners;

import com.google.android.gms.common.api.internal.k_2;

public final class ListenerKeyFactory {
    private ListenerKeyFactory() {
    }

    public static k_2 create(Object listener, String tag) {
        return new k_2(listener, tag);
    }
}
