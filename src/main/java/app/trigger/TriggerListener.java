/*
 * Merges BookingContract, TransitionObserver and EventObserver into one listener type and adds no
 * members of its own.
 */
package app.trigger;

import app.navigation.TransitionObserver;

import booking.BookingContract;

import events.EventObserver;

public interface TriggerListener extends BookingContract, TransitionObserver, EventObserver {
}
