package catalog;

import java.util.ArrayList;
import java.util.List;

/**
 * The tip amounts offered for a trip; empty until the server's list is stored.
 */
public final class TipsStore {
    public static volatile List tips = new ArrayList();

    private TipsStore() {
    }
}
