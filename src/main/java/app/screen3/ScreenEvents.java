package app.screen3;

import app.navigation.NavigationEvents;

/**
 * Declares only its event code beyond NavigationEvents; ViewFieldSelector casts its inputs to this type.
 */
public interface ScreenEvents extends NavigationEvents {
    /** The code that screen view events are logged under. */
    String code = "screen";
}
