// Stand-in for AndroidX's SoftwareKeyboardControllerCompat (minified as analytics.e1_2): keeps the view it controls.
package analytics;

import android.view.View;

public final class e1_2 {
    public final View view;

    public e1_2(View view) {
        this.view = view;
    }
}
