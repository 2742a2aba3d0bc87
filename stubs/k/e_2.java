// Stand-in for appcompat's AlertController (minified k.e_2): the parts of an alert dialog and the
// views they are shown in once the dialog is created.
package k;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Unlike appcompat's AlertController, installContent here inflates no layout resource and stacks
 * plain views in one LinearLayout.
 */
public class e_2 {
    public final f_2 dialog;
    public CharSequence d;
    public CharSequence e;
    public ListView f;
    public Drawable q;
    public ImageView r;
    public TextView s;
    public TextView t;
    public View u;
    public ListAdapter v;
    public int w = -1;
    public final int y = android.R.layout.list_content;
    public final int z = android.R.layout.select_dialog_singlechoice;
    public final int A = android.R.layout.select_dialog_item;
    public final CharSequence[] buttonTexts = new CharSequence[3];
    public final DialogInterface.OnClickListener[] buttonListeners = new DialogInterface.OnClickListener[3];

    public e_2(f_2 dialog) {
        this.dialog = dialog;
    }

    /** Sets the button for a DialogInterface.BUTTON_* position. */
    public void b(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        // Slots 0 to 2 take which values -1 to -3; any other value fails with an array index
        // error, where appcompat throws IllegalArgumentException.
        int slot = -which - 1;
        buttonTexts[slot] = text;
        buttonListeners[slot] = listener;
    }

    /** Lays the parts out in a plain vertical layout: icon, title, message, list or view, buttons. */
    public void installContent() {
        LinearLayout root = new LinearLayout(dialog.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        r = new ImageView(dialog.getContext());
        r.setImageDrawable(q);
        r.setVisibility(q == null ? View.GONE : View.VISIBLE);
        root.addView(r);
        if (u != null) {
            root.addView(u);
        } else {
            s = new TextView(dialog.getContext());
            s.setText(d);
            root.addView(s);
        }
        t = new TextView(dialog.getContext());
        t.setText(e);
        root.addView(t);
        if (f != null) {
            if (v != null) f.setAdapter(v);
            if (w > -1) {
                f.setItemChecked(w, true);
                f.setSelection(w);
            }
            root.addView(f, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        for (int slot = 0; slot < 3; slot++) {
            if (buttonTexts[slot] == null) continue;
            int which = -slot - 1;
            DialogInterface.OnClickListener listener = buttonListeners[slot];
            Button button = new Button(dialog.getContext());
            button.setText(buttonTexts[slot]);
            button.setOnClickListener(view -> {
                if (listener != null) listener.onClick(dialog, which);
                // Dismisses at once, where appcompat posts the dismissal through a handler.
                dialog.dismiss();
            });
            root.addView(button);
        }
        dialog.setContentView(root);
    }
}
