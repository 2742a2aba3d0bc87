package storage;

import api.ApiClient;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.NoSuchElementException;

/**
 * The user's profile as the server last sent it over the client, loaded once as the latest one; or
 * the stream it is made over, watched (the main screen's: the device's location fixes).
 */
public final class ProfileSource {
    public final ApiClient api;
    private final BehaviorSubject<Object> profiles = BehaviorSubject.create();
    /** The stream observeProfile gives: the main screen's is the device's location fixes. */
    private final reactive.Observable watched;

    public ProfileSource(ApiClient api) {
        this(api, null);
    }

    public ProfileSource(ApiClient api, reactive.Observable watched) {
        this.api = api;
        this.watched = watched != null ? watched : reactive.Observable.wrap(profiles);
    }

    /** Each value from now on, starting with the latest one. */
    public reactive.Observable observeProfile() {
        return watched;
    }

    /** Takes a profile the server sent. */
    public void update(Object profile) {
        profiles.onNext(profile);
    }

    /** The latest profile; fails while none came. */
    public Task load() {
        Object profile = profiles.getValue();
        return profile != null ? Tasks.forResult(profile) : Tasks.forException(new NoSuchElementException("No profile yet"));
    }
}
