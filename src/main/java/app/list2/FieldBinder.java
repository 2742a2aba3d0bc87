package app.list2;

import java.util.function.Function;

/** An editable field of a form, bound to the text field that lookup finds. */
public class FieldBinder extends TextFieldBinder {
    public FieldBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
