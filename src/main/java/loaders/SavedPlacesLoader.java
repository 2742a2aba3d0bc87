package loaders;

import app.core2.HttpRequest;

import kotlin.jvm.functions.Function0;

/** Loads the saved places that a places request holds (kind 6: the main screen's), once asked for. */
public final class SavedPlacesLoader implements Function0<Object> {
    public final HttpRequest request;
    public final int kind;

    public SavedPlacesLoader(HttpRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return request.savedPlaces();
    }
}
