package scope;

import subjects.ChangeListener;

/**
 * The scope the stores' data belongs to (the signed-in account). Each change of the scope goes out
 * on it (it is the subject of its changes, also as {@link #changes()}), and the stores reload on it.
 * As a provider it gives the repositories that same change subject.
 */
public class Scope extends y70.h_2<Object> implements javax.inject.Provider<Object> {
    public ChangeListener<Object> changes() {
        return this;
    }

    @Override
    public Object get() {
        return this;
    }
}
