package binding;

import app.list2.FormContext;
import app.list2.ViewBinderBase;

/**
 * A form's view model: the binders of its fields, made for the form's context.
 */
public abstract class FormBinder extends ViewBinderBase {
    public FormBinder(FormContext context) {
        super(context);
    }
}
