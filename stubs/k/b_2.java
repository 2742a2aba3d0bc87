// Stand-in for appcompat's alert list click listener (minified k.b_2): a picked row goes to the
// params' item listener; a plain list closes the dialog, a single-choice list stays open.
package k;

import android.view.View;
import android.widget.AdapterView;

public class b_2 implements AdapterView.OnItemClickListener {
    public final c_2 params;
    public final e_2 controller;

    public b_2(c_2 params, e_2 controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.o.onClick(controller.dialog, position);
        if (!params.p) {
            controller.dialog.dismiss();
        }
    }
}
