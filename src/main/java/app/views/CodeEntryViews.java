package app.views;

import app.list2.BaseViewBinder;
import app.list2.CodeEditBinder;

/**
 * The views of a code-entry screen that its presenter binds: the toolbar, the code input, the
 * status line and the message under the code. Null until the screen's view is bound.
 */
public final class CodeEntryViews {
    public BaseViewBinder toolbar;
    public CodeEditBinder codeInput;
    public BaseViewBinder statusView;
    public BaseViewBinder messageView;
}
