package binders;

import app.list2.ViewBinderBase;

import java.util.function.Function;

/**
 * Binds a drop-down field whose entries come as a group (the cardholder's name parts, the
 * country list).
 */
public final class GroupBinder extends DropdownBinder {
    public GroupBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
