package app.navigation2;

import autocomplete.ChallengeConfig;

import links.LinkHandler;

import logging.Logger;

import inject.ProviderLazy;

/**
 * State shared by NavigationMapper instances; the router supplies the PlacesLoader used for place
 * lookups.
 */
public final class NavigationState extends ChallengeConfig implements tasks.TaskSource {

    public final Logger logger = Logger.forClass(NavigationState.class);
    public final ProviderLazy router;

    public NavigationState(LinkHandler connectionManager,
                           ProviderLazy routerDelegate,
                           String urlNamespace) {
        super(connectionManager, urlNamespace);
        router = routerDelegate;
    }

    /**
     * pendingUrl is set by the kind 2 consumer; busy blocks every link in NavigationMapper.test.
     */
    public String pendingUrl;
    public boolean busy;

    /** What the navigation gives when no task is pending: the url still pending, if any (empty without one). */
    public final io.reactivex.rxjava3.core.Maybe<String> idleState = io.reactivex.rxjava3.core.Maybe.fromCallable(() -> this.pendingUrl);

    /** The navigation tasks, as they are pushed. */
    public final relays.EventRelay tasks = new relays.EventRelay();

    public reactive.Observable observeTasks() {
        return reactive.Observable.wrap(tasks);
    }
}
