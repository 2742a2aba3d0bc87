package app.requests;

import app.queue.RequestList;

import requests.RequestQueue;

/**
 * The requests of one connection: those waiting to be sent and those sent that have no reply
 * yet. Callers lock the registry while they change either.
 */
public final class RequestRegistry {
    public final RequestQueue queue = new RequestQueue();
    public final RequestList requests = new RequestList();
}
