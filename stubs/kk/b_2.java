// Stand-in for a view model's event stream holder (minified as kk.b_2): g gives its events. As a
// web page's toolbar it also keeps its title, icon and whether its progress shows. The screens'
// view binders (app.list2.BaseViewBinder) are such holders: g gives their views' clicks.
package kk;

public class b_2 {
    public final y70.h_2<Object> a = new y70.h_2<>();
    public String title;
    public Object icon;
    public final Progress progress = new Progress();

    public z60.l g() {
        return a;
    }

    public void setTitle(CharSequence title) {
        this.title = title == null ? null : title.toString();
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    /** Whether the page's progress shows. */
    public static final class Progress {
        public Boolean value = Boolean.FALSE;

        public void setValue(Boolean value) {
            this.value = value;
        }
    }
}
