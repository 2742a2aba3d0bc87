package binding;

import app.list2.InputBinding;

import widget.ToolbarView;

/** The account holder form's views: the toolbar, the header text and the phone, name, surname and email fields. */
public final class AccountEditBinding {
    public ToolbarView toolbar;
    public InputBinding headerText;
    public InputBinding phoneInput;
    public InputBinding nameInput;
    public InputBinding surnameInput;
    public InputBinding emailInput;
}
