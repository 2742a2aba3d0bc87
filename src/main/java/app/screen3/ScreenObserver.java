/*
 * Narrows ViewObserver to a screen observer type without adding members.
 */
package app.screen3;

import app.observer.ViewObserver;

public interface ScreenObserver extends ViewObserver {
}
