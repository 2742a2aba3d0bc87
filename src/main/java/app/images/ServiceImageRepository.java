package app.images;

import java.util.List;

import reactive.Observable;

/** Where the images of the services that order items ask for come from. */
public interface ServiceImageRepository {
    /** Emits a map from each of the items to its service's image, once the images are known. */
    Observable load(List items);
}
