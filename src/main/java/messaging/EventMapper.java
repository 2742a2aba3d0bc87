package messaging;

import events.ServerEvent;

/**
 * Maps an event the server sent to what the app handles.
 */
public interface EventMapper {
    Object map(ServerEvent event);
}
