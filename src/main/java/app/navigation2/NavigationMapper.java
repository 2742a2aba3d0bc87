/*
 * Performs one of several navigation stream steps over a shared NavigationState, with the step
 * picked by kind. As a Function it turns a place id or a DeepLink into a stream. As a Consumer it
 * stores a pending url or logs an error. As a Predicate it lets links through only while the owner
 * is not busy. Kind 3 builds a stream that flat-maps through a new kind-4 instance of this class.
 */
package app.navigation2;

import app.async.StepSupplier;

import hooks.Hooks;

import functions.LogConfig;

import deeplink.DeepLink;

import defaults.LogConfigs;

import app.dispatch8.TaggedCallback;

import c70.Consumer;
import functions.Function;
import functions.Predicate;


import links.LinkHandler;

import operators.ActionOperator;
import operators.CallableStream;

import app.places.PlaceItem;

import app.rx.OptionalHolder;

import app.ride.PlacesLoader;

import reactive.Observable;
import reactive.ObservableSource;

import sources.MappedSource;

public final class NavigationMapper implements Function, Consumer, Predicate {
    public final int kind;
    public final NavigationState owner;
    public NavigationMapper(NavigationState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object o) {
        // Kinds with no case here, including 2 and 4, reach the default branch and must be given a
        // DeepLink.
        switch (this.kind) {
            case 0:
                Integer i = (Integer)o;
                NavigationState owner = this.owner;
                final PlacesLoader loader = (PlacesLoader)owner.router.get();
                // Unboxing makes a null id fail with NullPointerException before the lookup.
                i.intValue();
                ObservableSource source = ObservableSource.fromNullable((PlaceItem)loader.state.byId.get(i));
                TaggedCallback callback  = new TaggedCallback(20, owner, i);
                return Hooks.assembleSource(new MappedSource(source, callback, 1)).toObservable();
            case 1:
                DeepLink msg = (DeepLink)o;
                return ((LinkHandler)this.owner.handler).handle(msg).andThen(Observable.just((String)msg.params.get("promo")));
            case 3:
                DeepLink request = (DeepLink)o;
                NavigationState navigationState = this.owner;
                navigationState.getClass();
                StepSupplier supplier = new StepSupplier(10, navigationState, request);
                // The supplier's items must be DeepLinks, because the kind-4 mapper casts them in
                // its default branch. Each one is handled, and then OptionalHolder.INSTANCE is
                // emitted.
                Observable observable = Hooks.assembleStream(new CallableStream(supplier, 1)).flatMap(new NavigationMapper(navigationState, 4));
                LogConfig logConfig = LogConfigs.DEFAULT;
                observable.getClass();
                return Hooks.assembleStream(new ActionOperator(observable, logConfig, 1));
            case 5:
                DeepLink o1 = (DeepLink)o;
                return ((LinkHandler)this.owner.handler).handle(o1).andThen(Observable.just(o1));
            default:
                DeepLink o2 = (DeepLink)o;
                return ((LinkHandler)this.owner.handler).handle(o2).andThen(Observable.just(OptionalHolder.INSTANCE));
        }
    }

    @Override
    public void accept(Object o) {
        switch (this.kind) {
            case 2:
                // NavigationState.idleState reads this field when subscribed, so the url stored
                // here is what it yields.
                this.owner.pendingUrl = (String)o;
                break;
            default:
                Throwable tr = (Throwable)o;
                this.owner.logger.error("Error on processing navigation info", tr);
        }
    }

    @Override
    public boolean test(Object o) {
        DeepLink link = (DeepLink)o;
        // The link itself is never inspected, but the cast still fails on a non-DeepLink.
        return !this.owner.busy;
    }
}
