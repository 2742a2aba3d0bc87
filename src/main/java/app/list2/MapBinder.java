package app.list2;

import java.util.function.Function;

/**
 * Binds a map point to the view that lookup finds in the bound target; set replaces the point.
 */
public class MapBinder extends BaseViewBinder {
    public MapBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    public void set(Object point) {
        setValue(point);
    }
}
