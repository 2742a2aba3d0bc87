package scope;

import subjects.ChangeListener;

/**
 * The scope the stores' data belongs to (the signed-in account). Each change of the scope goes out
 * on {@link #changes()}, and the stores reload on it.
 */
public final class Scope {
    private final ChangeListener<Object> changes = new ChangeListener<>();

    public ChangeListener<Object> changes() {
        return changes;
    }
}
