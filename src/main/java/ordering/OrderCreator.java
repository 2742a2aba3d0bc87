package ordering;

import java.util.Optional;

import app.model.Waypoint;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import targets.StopTarget;

/**
 * Opens the address search for one route point and gives back, once, the waypoint that the person
 * picks there; nothing when the search closes without a pick.
 */
public final class OrderCreator {
    private final PublishSubject<StopTarget> searches = PublishSubject.create();
    private final PublishSubject<Optional<Waypoint>> picks = PublishSubject.create();

    /** The searches asked for, in order: the route point each one fills. */
    public Observable<StopTarget> searches() {
        return searches;
    }

    /** The search screen's answer: the picked waypoint, or null when it closed with none. */
    public void onSearchResult(Waypoint picked) {
        picks.onNext(Optional.ofNullable(picked));
    }

    /** Asks for a search that fills target in the host's stops; completes with the pick. */
    public z60.g_2<Waypoint> openAddressSearch(Object host, Object stops, StopTarget target) {
        Maybe<Waypoint> pick = picks.firstElement()
                .flatMap(p -> p.isPresent() ? Maybe.just(p.get()) : Maybe.<Waypoint>empty())
                .doOnSubscribe(d -> searches.onNext(target));
        return z60.g_2.of(pick);
    }
}
