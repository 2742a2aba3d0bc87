package app.images;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import reactive.Observable;

/** The images of the services that are known so far, by the order item they were put for. */
public final class ServiceImageCache implements ServiceImageRepository {
    private final HashMap<Object, Object> images = new HashMap<>();

    public synchronized void put(Object item, Object image) {
        images.put(item, image);
    }

    /** Emits the items that have a known image, each with its image. */
    @Override
    public synchronized Observable load(List items) {
        Map<Object, Object> found = new LinkedHashMap<>();
        for (Object item : items) {
            Object image = images.get(item);
            if (image != null) {
                found.put(item, image);
            }
        }
        return Observable.just(found);
    }
}
