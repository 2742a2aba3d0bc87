package app.form;

import android.app.Activity;
import android.widget.CompoundButton;

/** A screen's check box, looked up by id; its value is whether it is checked. */
public class CheckBoxWidget extends BaseViewHolder {
    public CheckBoxWidget(Activity activity, int viewId) {
        super(activity, viewId);
    }

    public boolean isChecked() {
        return view instanceof CompoundButton && ((CompoundButton) view).isChecked();
    }

    /** v must be a Boolean; views that are not check boxes ignore it. */
    @Override
    public void setValue(Object v) {
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked((Boolean) v);
        }
    }
}
