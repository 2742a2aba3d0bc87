package links;

import deeplink.DeepLink;
import io.reactivex.rxjava3.core.Completable;
import linkdata.LinkRepository;

/** Handles a deep link the app was opened with: the link is kept in the link repository. */
public class LinkHandler {
    public final LinkRepository repository;

    public LinkHandler(LinkRepository repository) {
        this.repository = repository;
    }

    /** Completes once the link is saved. */
    public z60.a_2 handle(DeepLink link) {
        return z60.a_2.of(Completable.fromAction(() -> repository.save(link)));
    }
}
