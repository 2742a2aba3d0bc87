package storereview;

import app.prefs.PreferenceStore;
import reactive.CompletableTask;

/**
 * Where the trip ratings that lead to a store review are kept: the preferences that hold the
 * ratings' sum and count, and the last rating given with what it was given for.
 */
public final class StoreReviewRepository {
    public final Object preferences;

    public StoreReviewRepository(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    /**
     * Records the rating (out of scale) given for the action as the last one; completes once it is
     * stored.
     */
    public CompletableTask sendRating(int rating, int scale, String action) {
        return CompletableTask.wrap(io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            PreferenceStore store = (PreferenceStore) preferences;
            store.editor.putString("store_review_last_rating_tag", action + ":" + rating + "/" + scale);
            store.editor.apply();
        }));
    }
}
