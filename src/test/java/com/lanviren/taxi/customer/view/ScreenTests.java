package com.lanviren.taxi.customer.view;

import org.robolectric.RuntimeEnvironment;

import app.session.ComponentHolder;
import com.lanviren.taxi.customer.application.PassengerApp;

/** The session's controllers that the screens attach to, when the app has not built them. */
final class ScreenTests {
    private ScreenTests() {
    }

    static void attachControllers() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        if (app.controllers() == null) {
            app.setControllers(new ComponentHolder());
        }
    }
}
