/*
 * An ImageView whose image can be tinted with one colour through setTint, for use as the icon of a
 * text button.
 */
package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Icon of a text button; it takes the colour of the button's text.
 */
public class ImageViewForTextButton extends ImageView {

    public ImageViewForTextButton(Context context) {
        super(context);
    }

    public ImageViewForTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewForTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTint(int color) {
        // ColorStateList.valueOf gives the same colour for every state, so pressed and disabled
        // states keep this tint.
        setImageTintList(ColorStateList.valueOf(color));
    }
}
