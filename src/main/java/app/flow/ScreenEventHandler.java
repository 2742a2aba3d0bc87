package app.flow;

import lists.ListEventParticipant;

/**
 * Adds no members to ListEventParticipant; it only gives a distinct type.
 */
public interface ScreenEventHandler extends ListEventParticipant {
}
