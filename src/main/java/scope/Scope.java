package scope;

import subjects.ChangeListener;

/**
 * The scope the stores' data belongs to (the signed-in account). Each change of the scope goes out
 * on {@link #changes()}, and the stores reload on it. As a provider it gives the repositories that
 * same change subject.
 */
public class Scope implements javax.inject.Provider<Object> {
    private final ChangeListener<Object> changes = new y70.h_2<>();

    public ChangeListener<Object> changes() {
        return changes;
    }

    @Override
    public Object get() {
        return changes;
    }
}
