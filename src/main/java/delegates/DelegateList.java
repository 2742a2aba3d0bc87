package delegates;

import java.util.ArrayList;

/** The view delegates of a screen's list, in the order they were added. */
public final class DelegateList extends ArrayList<Object> {
}
