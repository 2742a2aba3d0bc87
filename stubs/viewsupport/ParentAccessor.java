// Stand-in for androidx core's ViewParent walk step (minified as viewsupport.ParentAccessor): the
// parent of a view parent, or null at the top.
package viewsupport;

import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

public final class ParentAccessor implements Function1<ViewParent, ViewParent> {
    public static final ParentAccessor INSTANCE = new ParentAccessor();

    private ParentAccessor() {
    }

    @Override
    public ViewParent invoke(ViewParent parent) {
        return parent.getParent();
    }
}
