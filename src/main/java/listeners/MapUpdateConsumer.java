package listeners;

import java.util.function.Consumer;

import map.PickupMap;

/** Kind 27: each status update of the map (whether it is moving) goes to the map controller's moving state. */
public final class MapUpdateConsumer implements Consumer<Object> {
    public final PickupMap mapController;
    public final int kind;

    public MapUpdateConsumer(PickupMap mapController, int kind) {
        this.mapController = mapController;
        this.kind = kind;
    }

    @Override
    public void accept(Object status) {
        mapController.movingState.onNext(status);
    }
}
