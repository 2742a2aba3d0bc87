/*
 * NavigationCallback type that declares nothing further.
 */
package app.ui.tracking;

import app.navigation.NavigationCallback;

public interface TrackingAware extends NavigationCallback {
}
