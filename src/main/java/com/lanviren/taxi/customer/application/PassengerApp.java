package com.lanviren.taxi.customer.application;

import android.app.Application;
import android.content.Context;

import app.map.route.MarkerIcons;

/**
 * The passenger app's Application: screens and services reach it through their context.
 */
public class PassengerApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The map's marker icons load their resources through the app's context.
        MarkerIcons.init(this);
    }

    /** The app a context belongs to. */
    public static PassengerApp from(Context context) {
        return (PassengerApp) context.getApplicationContext();
    }
}
