package link;

import androidx.fragment.app.l;

/**
 * The arguments of a link top-up: the connection manager, given to the superclass.
 */
public final class LinkArgs extends l {
    public LinkArgs(Object obj) {
        super(obj);
    }
}
