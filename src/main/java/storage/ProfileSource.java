package storage;

import api.ApiClient;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.NoSuchElementException;

/**
 * The user's profile as the server last sent it over the client: watched as a stream, or loaded
 * once as the latest one.
 */
public final class ProfileSource {
    public final ApiClient api;
    private final BehaviorSubject<Object> profiles = BehaviorSubject.create();

    public ProfileSource(ApiClient api) {
        this.api = api;
    }

    /** Each profile from now on, starting with the latest one. */
    public reactive.Observable observeProfile() {
        return reactive.Observable.wrap(profiles);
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
