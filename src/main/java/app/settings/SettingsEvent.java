package app.settings;

import events.Event;

/**
 * Groups DismissEvent and ValueChangedEvent under one type the presenter can receive.
 */
public interface SettingsEvent extends Event {
    // Marker interface for settings events
}
