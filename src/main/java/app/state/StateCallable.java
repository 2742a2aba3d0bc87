package app.state;

import java.util.Iterator;
import java.util.Map;

import app.work2.PlacesStore;

/**
 * Changes the saved places when run. Kind 1 deletes the place at the given position (in the order
 * the places were added), from both maps, and publishes the places that remain.
 */
public final class StateCallable implements c70.a_2 {
    public final PlacesStore state;
    public final int position;
    public final int kind;

    public StateCallable(PlacesStore state, int position, int kind) {
        this.state = state;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        Iterator<Map.Entry> it = state.places.entrySet().iterator();
        for (int i = 0; it.hasNext(); i++) {
            Map.Entry entry = it.next();
            if (i == position) {
                it.remove();
                state.byId.values().remove(entry.getValue());
                break;
            }
        }
        state.notifyChanged();
    }
}
