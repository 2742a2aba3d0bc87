// Stand-in for Material's resource helpers (minified as app.styles.TextStyler): a colour state list
// read from a style attribute, through its resource when it names one.
package app.styles;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class TextStyler {
    private TextStyler() {
    }

    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = context.getColorStateList(resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attributes.getColorStateList(index);
    }
}
