package app.screen3;

import app.navigation.NavigationEvents;

/**
 * Declares nothing beyond NavigationEvents; ViewFieldSelector casts its inputs to this type.
 */
public interface ScreenEvents extends NavigationEvents {
}
