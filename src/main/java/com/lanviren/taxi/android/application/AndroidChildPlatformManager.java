package com.lanviren.taxi.android.application;

import android.app.Activity;

/**
 * What the controllers reach the platform through: the activity now in front, which the launcher
 * sets as it starts; null while none is.
 */
public final class AndroidChildPlatformManager implements app.view.ActivitySource {
    public Activity currentActivity;

    public Activity getCurrentActivity() {
        return currentActivity;
    }
}
