// Stand-in for Material's Chip (t0 is the group helper it belongs to, w its own check listener).
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class Chip extends CheckBox {
    public Object t0;
    public CompoundButton.OnCheckedChangeListener w;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnCheckedChangeListener((button, checked) -> {
            if (w != null) w.onCheckedChanged(button, checked);
        });
    }

    public void setOnCheckedChangeListenerInternal(CompoundButton.OnCheckedChangeListener listener) {
        // This replaces the constructor's wrapper, so w stops firing; Material's Chip calls both
        // listeners.
        super.setOnCheckedChangeListener(listener);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        w = listener;
    }
}
