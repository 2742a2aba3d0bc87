package status;

import androidx.fragment.app.l;

/**
 * The pay gate's status page, over the connection it reports on.
 */
public final class StatusFragment extends l {
    public StatusFragment(Object connection) {
        super(connection);
    }
}
