// Stand-in for androidx.core's OnApplyWindowInsetsListener (minified as q5.o_2): f is given a view's
// insets and gives back those left for its children.
package q5;

import android.view.View;

public interface o_2 {
    t1_2 f(View view, t1_2 insets);
}
