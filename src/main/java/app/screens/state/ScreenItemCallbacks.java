/*
 * ItemView extension that declares no members of its own.
 */
package app.screens.state;

import adapter.ItemView;

public interface ScreenItemCallbacks extends ItemView {
}
