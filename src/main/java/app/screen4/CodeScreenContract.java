/*
 * Names a ScreenView subtype without adding any members.
 */
package app.screen4;

import booking.ScreenView;

public interface CodeScreenContract extends ScreenView {
}
