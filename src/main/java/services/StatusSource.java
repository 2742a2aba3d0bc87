package services;

import reactive.EventStream;

/** A source of status updates for the map. */
public interface StatusSource {
    EventStream updates();
}
