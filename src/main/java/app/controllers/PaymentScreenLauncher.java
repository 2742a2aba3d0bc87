package app.controllers;

import app.reactive.StreamSource;

/**
 * What a payment submitter opens its payment screens through: the factory builds the first screen
 * over the controller, and the callback takes what the flow ends with, which the returned source
 * also emits (empty when the flow gave nothing).
 */
public interface PaymentScreenLauncher extends flowcontrol.ScreenLauncher {
    @Override
    StreamSource createController(Object controller, Object factory, Object callback);
}
