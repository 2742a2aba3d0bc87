package maplayer;

import app.marker.LocationFilterConfig;
import app.widget.ToggleState;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import layers.LayerConfig;
import listeners.ListenerRegistry;
import app.list2.ViewLifecycle;

/**
 * One layer of the map's overlays: the items drawn in it (its listeners, told of the overlay's map
 * view, which it follows on the overlay's style), its state (the location icon's toggle,
 * whether it is shown, whether it holds a single entry) and the changes its overlay follows: the
 * items' positions, the panel's flags, the layer's visibility, and requests to refresh or reset
 * its state.
 */
public final class MapLayer extends ListenerRegistry implements ViewLifecycle {
    /** A value of the layer's state, with each change of it. */
    public static final class State<T> {
        private final BehaviorSubject<T> subject = BehaviorSubject.create();

        public void set(T value) {
            subject.onNext(value);
        }

        public T get() {
            return subject.getValue();
        }

        public Observable<T> changes() {
            return subject.distinctUntilChanged();
        }
    }

    public final LocationFilterConfig style;
    public final LayerConfig config;
    
    public final State<ToggleState> toggleState = new State<>();
    public final State<Boolean> visibilityState = new State<>();
    public final State<Boolean> singleEntryState = new State<>();

    /** The items' positions as they move. */
    public final PublishSubject<Object> changes1 = PublishSubject.create();
    /** The flags of the panel over the layer. */
    public final PublishSubject<Object> changes2 = PublishSubject.create();
    /** Whether the layer is shown. */
    public final Observable<Boolean> changes3 = visibilityState.changes();
    /** Requests to refresh the layer's state. */
    public final PublishSubject<Object> changes4 = PublishSubject.create();
    /** Requests to reset the layer's state. */
    public final PublishSubject<Object> changes5 = PublishSubject.create();

    /** A region the map is asked to show: whether the move is smooth, and whether it is animated. */
    public static final class RegionRequest {
        public final app.model.Square region;
        public final boolean smooth;
        public final boolean animate;

        public RegionRequest(app.model.Square region, boolean smooth, boolean animate) {
            this.region = region;
            this.smooth = smooth;
            this.animate = animate;
        }
    }

    /** The regions the map is asked to show, for the map that draws the layer. */
    public final PublishSubject<RegionRequest> regionRequests = PublishSubject.create();

    public MapLayer(LocationFilterConfig style, LayerConfig config) {
        this.style = style;
        this.config = config;
        style.addListener(this);
    }

    /** Asks the map to show region. */
    public void showRegion(app.model.Square region, boolean smooth, boolean animate) {
        regionRequests.onNext(new RegionRequest(region, smooth, animate));
    }

    /** The overlay's map view came (its style's value): the layer's items, its listeners, are told of it; and when it goes. */
    @Override
    public void onValueChanged(Object view) { dispatchValueChanged(view); }

    @Override
    public void onValueCleared(Object view) { dispatchValueCleared(view); }
}
