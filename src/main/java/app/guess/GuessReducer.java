/*
 * Two-argument function whose behaviour is chosen by kind, with first and second as captured
 * inputs. Kind 0 adds a cached GuessResult to a list, kind 1 adds an item to a bucket's list, and
 * any other kind runs a place query through the presenter's delivery controller. Both list
 * branches accept a null list argument and supply a list of their own.
 */
package app.guess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.function.BiFunction;

import app.api.QueryContext;
import buckets.Bucket;
import buckets.BucketTree;
import app.filter2.DeliveryController;
import app.filter2.MainPresenter;
import app.model.GeoLocation;
import app.options.QueryOptions;
import app.query.QueryParams;

public final class GuessReducer implements BiFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public GuessReducer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                GuessCache holder = (GuessCache) this.first;
                String key = (String) this.second;
                String name = (String) obj;
                List list = (List) obj2;
                // The result is looked up by the captured key, not by the incoming name argument.
                GuessResult result = holder.results.get(key);
                if (list == null) {
                    GuessResult[] results = {result};
                    // Copying into an ArrayList keeps the new list growable, since the
                    // Arrays.asList view has a fixed size and a later add on it would throw.
                    list = new ArrayList<>(Arrays.asList(results));
                } else {
                    list.add(result);
                }
                return list;
            case 1:
                BucketTree tree = (BucketTree) this.first;
                Bucket bucket = (Bucket) obj;
                List values = (List) obj2;
                // The getClass call makes a null tree fail here with a NullPointerException.
                tree.getClass();
                // With no list given, the bucket's own item list is used, created as a LinkedList
                // on first use with cached cleared alongside it.
                if (values == null) {
                    if (bucket.items == null) {
                        bucket.items = new LinkedList<>();
                        bucket.cached = null;
                    }
                    values = bucket.items;
                }
                values.add(this.second);
                return values;
            default:
                MainPresenter presenter = (MainPresenter) this.first;
                String placeId = (String) this.second;
                QueryContext context = (QueryContext) obj;
                QueryOptions options = (QueryOptions) obj2;
                DeliveryController settings = presenter.deliveryController;
                GeoLocation location = presenter.location;
                settings.getClass();
                // The query carries only the presenter's location and the captured place id; the
                // other two values stay null.
                QueryParams params = new QueryParams(0);
                params.set(location, placeId, null, null);
                return settings.query(params, context, options);
        }
    }
}
