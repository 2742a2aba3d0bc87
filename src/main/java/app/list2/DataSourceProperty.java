/*
 * A plain BaseViewBinder; its constructor registers it with owner.
 */
package app.list2;

import java.util.function.Function;

public class DataSourceProperty extends BaseViewBinder {
    public DataSourceProperty(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
