/*
 * View model of the 3-D Secure presenter, a web screen built with a navigator.
 */
package app.payment.threeds;

import binders.Navigator;

import screens.WebScreen;

public final class Card3dSecureScreen extends WebScreen {

    public Card3dSecureScreen(Navigator navigator) {
        super(navigator);
    }
}
