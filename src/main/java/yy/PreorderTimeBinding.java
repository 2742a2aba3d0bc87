package yy;

import app.list2.HeaderBinding;
import app.list2.SimpleViewBinder;
import app.list2.ViewBinderBase;
import binding.BinderHost;

/**
 * The preorder time screen's texts as its presenter fills them: title, subtitle, header, the hint
 * and the book button.
 */
public abstract class PreorderTimeBinding extends ViewBinderBase {
    public SimpleViewBinder title;
    public SimpleViewBinder subtitle;
    public HeaderBinding header;
    public SimpleViewBinder hint;
    public SimpleViewBinder bookButton;

    protected PreorderTimeBinding(BinderHost host) {
        super(host);
    }
}
