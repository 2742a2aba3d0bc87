package jz;

import app.callbacks.PlaceTypeAdapter;
import app.core.AppContext;
import app.dispatch12.NullImageData;
import app.icons.IconSet;
import app.list2.ViewContext;
import ay.Theme;
import py.SavedPlaceBinding;
import sn.com.senexpat.dakar.passager.R;
import util.Strings;

/**
 * The view model of the saved-place screen (kind 1): its binding, the app's texts and icons, the
 * look of its input and list, and the adapter of its place types (given by the screen).
 */
public final class SavedPlaceView {
    public final ViewContext context;
    public final int kind;
    public final Object binding;
    public final resources.StringsProvider stringsProvider = new resources.StringsProvider(AppContext::get);
    /** The icons by name; the screen has no image of its own, so each is the placeholder of its name. */
    public final IconSet icons = new IconSet(name -> new NullImageData(name.hashCode()));
    public PlaceTypeAdapter typeAdapter;

    public SavedPlaceView(ViewContext context, int kind) {
        this.context = context;
        this.kind = kind;
        this.binding = new SavedPlaceBinding(context);
    }

    /** The name input in the body text style, the type list in the paragraph style. */
    public Theme theme() {
        return new Theme() {
            @Override
            public Object inputStyle() {
                return R.style.text_04_B1;
            }

            @Override
            public Object listStyle() {
                return R.style.text_05_P1;
            }
        };
    }
}
