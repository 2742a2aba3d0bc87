package binders;

import app.list2.BaseViewBinder;
import app.list2.ViewBinderBase;

import java.util.function.Function;

/**
 * Binds the chosen entry of a drop-down field.
 */
public class DropdownBinder extends BaseViewBinder {
    public DropdownBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
