package app.state;

import app.work2.PlacesStore;

/**
 * Changes the saved places when run. Kind 1 deletes the place of the given id, from both maps, and
 * publishes the places that remain.
 */
public final class StateCallable implements c70.a_2 {
    public final PlacesStore state;
    public final int id;
    public final int kind;

    public StateCallable(PlacesStore state, int id, int kind) {
        this.state = state;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void run() {
        state.places.remove(id);
        state.byId.remove(id);
        state.notifyChanged();
    }
}
