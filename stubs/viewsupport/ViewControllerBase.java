// Stand-in for androidx's window insets controller (API 20 form): the view whose window it
// controls.
package viewsupport;

import android.view.View;

public class ViewControllerBase {
    public final View view;
    public final int apiLevel;

    public ViewControllerBase(View view, int apiLevel) {
        this.view = view;
        this.apiLevel = apiLevel;
    }
}
