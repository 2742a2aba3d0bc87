package com.lanviren.taxi.customer.application;

import android.app.Application;
import android.content.Context;

/**
 * The passenger app's Application: screens and services reach it through their context.
 */
public class PassengerApp extends Application {

    /** The app a context belongs to. */
    public static PassengerApp from(Context context) {
        return (PassengerApp) context.getApplicationContext();
    }
}
