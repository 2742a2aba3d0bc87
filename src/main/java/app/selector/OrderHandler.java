/*
 * Marker interface: a ScreenView that adds no methods of its own.
 */
package app.selector;

import booking.ScreenView;

public interface OrderHandler extends ScreenView {

}
