package com.lanviren.taxi.design.customviews.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A chip: an icon and a text side by side. The chip itself is the content view whose padding
 * makes room for the icon; isIconShown records whether the icon is showing.
 */
public class ImageTextChip extends LinearLayout {
    public final LinearLayout contentView;
    public final ImageView imageView;
    public final ImageView iconView;
    public final TextView textView;
    public boolean isIconShown = true;

    public ImageTextChip(Context context) {
        this(context, null);
    }

    public ImageTextChip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        contentView = this;
        imageView = new ImageView(context);
        iconView = imageView;
        textView = new TextView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
