package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The design system's image view: a plain image view that layouts name by this class.
 */
public class ImageView extends android.widget.ImageView {

    public ImageView(Context context) {
        super(context);
    }

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
