package py;

import android.view.View;
import android.widget.TextView;

import app.list2.BaseViewBinder;
import app.list2.ButtonBinding;
import app.list2.InputBinding;
import app.list2.ListData;
import app.list2.ViewBinderBase;
import binding.BinderHost;

/**
 * The saved-place screen's views: its toolbar, the hint, the name input, the list of place types,
 * the save button and the action button (the address). Each finds its view in the bound screen by its tag.
 */
public final class SavedPlaceBinding extends ViewBinderBase {
    /** A list whose rows take a text style. */
    public static final class StyledList extends ListData {
        public Object style;

        public StyledList(ViewBinderBase owner, java.util.function.Function lookup) {
            super(owner, lookup);
        }

        /** The rows are the adapter's. */
        public void setAdapter(androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
            ((androidx.recyclerview.widget.RecyclerView) view).setAdapter(adapter);
        }

        /** The text appearance (a style resource) the rows are drawn with. */
        public void setStyle(Object style) {
            this.style = style;
            if (view instanceof TextView && style instanceof Integer) {
                ((TextView) view).setTextAppearance((Integer) style);
            }
        }
    }

    public final BaseViewBinder toolbar;
    public final BaseViewBinder hintView;
    public final InputBinding nameInput;
    public final StyledList typeList;
    public final ButtonBinding saveButton;
    public final BaseViewBinder actionButton;

    public SavedPlaceBinding(BinderHost host) {
        super(host);
        // The toolbar is the screen's title view: it shows the title, and draws no icon.
        this.toolbar = new BaseViewBinder(this, target -> new app.form.PaymentAccountTitleView(find(target, "toolbar"))) {
            @Override
            public void setTitle(CharSequence title) {
                setText(title == null ? null : title.toString());
            }
        };
        this.hintView = new BaseViewBinder(this, target -> find(target, "hint"));
        this.nameInput = new InputBinding(this, target -> find(target, "name"));
        this.typeList = new StyledList(this, target -> find(target, "types"));
        this.actionButton = new BaseViewBinder(this, target -> find(target, "action"));
        this.saveButton = new ButtonBinding(this, target -> find(target, "save"));
    }

    /** The view of the tag in the bound view, or in the bound activity's content. */
    static View find(Object target, String tag) {
        if (target instanceof android.app.Activity) {
            target = ((android.app.Activity) target).findViewById(android.R.id.content);
        }
        return target instanceof View ? ((View) target).findViewWithTag(tag) : null;
    }
}
