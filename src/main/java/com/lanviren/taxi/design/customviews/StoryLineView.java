package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The onboarding story's progress line: how far through the story the user is.
 */
public class StoryLineView extends TimeLine {

    public StoryLineView(Context context) {
        this(context, null);
    }

    public StoryLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
