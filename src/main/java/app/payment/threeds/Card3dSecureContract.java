package app.payment.threeds;

import screen.ScreenContract;

/**
 * Marker contract for the 3-D Secure screen. It adds nothing to ScreenContract.
 */
public interface Card3dSecureContract extends ScreenContract {

}
