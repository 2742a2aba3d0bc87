package mapview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The map host as the driver marker and its animator name it.
 */
public class MapHostView extends MapHost {
    public MapHostView(Context context) {
        super(context);
    }

    public MapHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
