// Stand-in for appcompat's AlertDialog (minified k.f_2): a dialog whose controller f lays out its
// parts when it is created.
package k;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

public class f_2 extends Dialog {
    public final e_2 f;

    public f_2(Context context, int themeResId) {
        super(context, f(context, themeResId));
        this.f = new e_2(this);
    }

    /** The theme to use: the given one, or the context's alertDialogTheme when it is 0. */
    public static int f(Context context, int themeResId) {
        if (((themeResId >>> 24) & 0xFF) >= 1) {
            return themeResId;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f.installContent();
    }
}
