// Stand-in for androidx's window insets controller (API 30 form): also keeps the host view it was
// made for.
package viewcompat;

import android.view.View;

import viewsupport.ViewControllerBase;

public class ViewControllerApi30 extends ViewControllerBase {
    public View hostView;

    public ViewControllerApi30(View view, int apiLevel) {
        super(view, apiLevel);
    }
}
