package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.concurrent.Callable;

import app.dispatch5.SortedStore;
import app.model.EntityId;
import app.places.PlacesApi;
import app.services.ServiceProvider;

/**
 * Deferred lookup chosen by kind; owner and argument are cast to the types that kind expects.
 * kind 1 reads a sorted store's entry for an id (null when it holds none); kind 12 reads the place
 * that a PlacesApi fetched before for an id (null when it holds none); kind 13 keeps a referral
 * as the service provider's pending referral and gives it back.
 */
public final class h_2 implements Callable<Object> {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public h_2(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 1:
                return ((HashMap) ((SortedStore) this.owner).sortedEntries.index).get((EntityId) this.argument);
            case 12:
                return ((PlacesApi) this.owner).cached((String) this.argument);
            case 13:
                EntityId referral = (EntityId) this.argument;
                ((ServiceProvider) this.owner).pendingReferral = referral;
                return referral;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
