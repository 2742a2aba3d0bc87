package app.form2;

import app.marker.Attachable;
import app.navigation.NavigationTarget;

/**
 * Marker type joining NavigationTarget and Attachable, with no members of its own.
 */
public interface ItemCell extends NavigationTarget, Attachable {

}
