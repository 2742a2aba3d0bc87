package transform;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.function.Function;

import reactive.Publisher;

/**
 * Hands a Publisher on with its end delivered on the main thread, where the location callbacks
 * and the updater's state live.
 */
public final class PublisherTransformer implements Function<Publisher, Publisher> {
    public static final PublisherTransformer INSTANCE = new PublisherTransformer();

    private final Scheduler mainThread = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    private PublisherTransformer() {
    }

    @Override
    public Publisher apply(Publisher source) {
        return Publisher.publisher(source.observeOn(mainThread));
    }
}
