package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.concurrent.Callable;

import app.dispatch5.SortedStore;
import app.model.EntityId;
import app.places.PlacesApi;
import app.services.ServiceProvider;

/**
 * Deferred lookup chosen by kind; owner and argument are cast to the types that kind expects.
 * kind 1 reads a sorted store's entry for an id (null when it holds none); kind 5 sets the remote
 * config's custom signals (those of the request, put over the ones set before); kind 7 reads the
 * share link kept on the device for an order (none is kept: the share service only asks the
 * server, so the lookup is empty and the caller asks for a new link); kind 12 reads the place
 * that a PlacesApi fetched before for an id (null when it holds none); kind 13 keeps a referral
 * as the service provider's pending referral and gives it back; kind 14 sends a DNS query's bytes
 * over UDP and gives the answer's bytes.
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
    public final Object call() throws Exception {
        switch (this.kind) {
            case 1:
                return ((HashMap) ((SortedStore) this.owner).sortedEntries.index).get((EntityId) this.argument);
            case 5:
                ((remote.ConfigCore) this.owner).customSignals.putAll(((com.bumptech.glide.h_2) this.argument).customSignals);
                return null;
            case 7:
                return null;
            case 14:
                return ((app.udp.UdpDnsQuery) this.owner).query((byte[]) this.argument);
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
