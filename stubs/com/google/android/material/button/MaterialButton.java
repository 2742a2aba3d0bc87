// Stand-in for Material's MaterialButton (static a refreshes the button's drawable state).
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Refreshes the button's drawables and layout. */
    public static void a(MaterialButton button) {
        button.refreshDrawableState();
        button.requestLayout();
    }
}
