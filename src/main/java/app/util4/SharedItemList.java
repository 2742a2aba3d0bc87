package app.util4;

import java.util.ArrayList;

/** The one list of items the screens share; it lives as long as the process. */
public final class SharedItemList {
    public static final ArrayList items = new ArrayList();

    private SharedItemList() {
    }
}
