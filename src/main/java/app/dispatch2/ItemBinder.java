/*
 * Binds one document field, an ItemState, into its row view and decides which fields pass a
 * filter, using the presenter's canEdit flag and session data. bind branches on the field type.
 * IMAGE rows get name text, a required marker and an icon state. TEXT rows get a text field whose
 * focus callback sends edits back to the presenter, and rows of any other type are left untouched.
 * Both handled branches end by passing the state and row to the presenter's bindItem.
 */
package app.dispatch2;

import app.view.binding.DocumentImageController;
import app.view.binding.DocumentImageHolder;
import app.view.binding.DocumentTextFieldHolder;
import app.view.binding.DocumentTextItemHolder;

import app.form.PaymentAccountTitleView;

import app.adapter.BindContext;
import app.documents.DocumentItemBinder;

import app.api.FieldType;

import app.codes.Codes;

import app.documents.DocumentKind;

import app.documents.DocumentItemFilter;

import app.ride.session.SessionHolder;

import app.util4.Validators;

public final class ItemBinder implements DocumentItemFilter, DocumentItemBinder {
    public final ItemPresenter presenter;

    public ItemBinder(ItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bind(Object item, BindContext context) {
        ItemState state = (ItemState)item;
        DocumentItemView container = (DocumentItemView)context;
        ItemPresenter view = this.presenter;
        SessionHolder session = view.session;
        FieldType type = state.type;
        String hint = state.hint;
        boolean readOnly = state.readOnly;
        boolean visible = state.visible;
        String text = state.text;
        FieldType imageType = FieldType.IMAGE;
        // enabled never changes, so the text field is enabled exactly when the item is not
        // read-only and canEdit is set.
        boolean enabled = true;
        if(type == imageType) {
            DocumentImageItemView imageItem = (DocumentImageItemView)container;
            DocumentImageHolder holder = (DocumentImageHolder)imageItem;
            PaymentAccountTitleView nameView = holder.name;
            nameView.setText(text);
            nameView.setEnabled(view.canEdit);
            PaymentAccountTitleView requiredView = holder.requiredText;
            String defaultValue = session.getSessionData().getDefaultValue();
            requiredView.setText(defaultValue);
            requiredView.setVisible(visible);
            DocumentImageController imageController = holder.imageController;
            ImageIconState iconState;
            // Read-only takes priority. The icon kind is derived from the parsed hint only when
            // the item's name has text; otherwise the fallback state applies.
            if(readOnly) {
                iconState = new ImageIconState(2);
            }
            else if(Validators.hasText(state.name)) {
                DocumentKind kind = DocumentKind.of(Codes.parse(hint));
                iconState = new ImageIconState(kind);
            }
            else {
                iconState = new ImageIconState(1);
            }
            imageController.setValue(iconState);
            view.bindItem(state, imageItem);
            return;
        }
        if(type == FieldType.TEXT) {
            DocumentTextItemView textItem = (DocumentTextItemView)container;
            DocumentTextFieldHolder textField = ((DocumentTextItemHolder)textItem).textField;
            textField.setEnabled(readOnly || !view.canEdit ? false : enabled);
            textField.setTitle(text);
            textField.setValue(hint);
            // Placeholder order: visible items show the session default value; otherwise items
            // with hasFile set show the file hint; all others show none.
            textField.setPlaceholder(visible ? session.getSessionData().getDefaultValue() : state.hasFile ? session.getSessionData().getFileHint() : null);
            // ActionConsumer case 0 turns the field's text into a SET_DOCUMENT_TEXT action tagged
            // with this item's id.
            textField.focusListener = new ActionConsumer(0, view, state);
            textField.setOnFocusListener(new ActionHandler(view, 1));
            view.bindItem(state, textItem);
        }
    }

    @Override
    public boolean test(Object item) {
        ItemState state = (ItemState)item;
        // Read-only items are always rejected. Other items pass when the presenter can edit, or,
        // if it cannot, when their name has text.
        return !state.readOnly && (this.presenter.canEdit || Validators.hasText(state.name));
    }
}
