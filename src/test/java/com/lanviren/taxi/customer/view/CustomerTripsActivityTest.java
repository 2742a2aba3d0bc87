package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.ComponentHolder;
import com.lanviren.taxi.customer.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerTripsActivityTest {
    @Test
    public void opens() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        if (app.controllers() == null) app.setControllers(new ComponentHolder());
        Intent intent = new Intent(app, CustomerTripsActivity.class);
        CustomerTripsActivity activity = Robolectric.buildActivity(CustomerTripsActivity.class, intent).setup().get();
        assertNotNull(activity);
    }
}
