/*
 * Binds a CodeEdit view as a CodeControl and pushes string values into it through setCode.
 */
package app.form;

import android.app.Activity;
import android.view.View;

import com.lanviren.taxi.design.customviews.code.CodeEdit;

import controls.CodeControl;

public final class CodeEditBinding extends BaseViewHolder implements CodeControl {
    public boolean updating;

    @Override
    public final void setValue(Object obj) {
        String str = (String) obj;
        // updating is false only while setCode runs and true after it returns; before the first
        // setValue it holds its default, false.
        this.updating = false;
        ((CodeEdit) this.view).setCode(str);
        this.updating = true;
    }

    public CodeEditBinding(Activity activity, int i) {
        super(activity, i);
    }

    public CodeEditBinding(View view) {
        super(view);
    }
}
