// Stand-in for AndroidX's WindowInsetsControllerCompat.Impl35 (minified as q5.w1_2).
package q5;

import android.view.Window;

import analytics.e1_2;

public class w1_2 extends v1_2 {

    public w1_2(Window window, e1_2 keyboard) {
        super(window, keyboard);
    }
}
