package binding;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.form.BaseViewHolder;
import app.list2.BaseViewBinder;
import app.list2.InputBinding;
import app.list2.ViewBinderBase;
import app.screen3.ViewFieldSelector;
import app.screens.ExitEventType;
import app.screens.ExitStateEvent;

import com.lanviren.taxi.design.customviews.TextField;

import form.FormAction;
import form.FormError;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

import sn.com.senexpat.dakar.passager.R;
import widget.ToolbarView;

/**
 * The account holder form's views: the toolbar, the header text and the phone, name, surname and
 * email fields, over the payment account details screen (ViewFieldSelector 10 to 17), and its
 * continue button. Each field's text and focus, and the continue button's clicks, are the form's
 * events; the presenter's commands fill the fields and show their errors.
 */
public final class AccountEditBinding extends ViewBinderBase implements Consumer<Object> {
    public final ToolbarView toolbar = new ToolbarView(this, new ViewFieldSelector(10));
    public final InputBinding headerText = new Field(this, new ViewFieldSelector(14));
    public final InputBinding phoneInput = new Field(this, new ViewFieldSelector(17));
    public final InputBinding nameInput = new Field(this, new ViewFieldSelector(13));
    public final InputBinding surnameInput = new Field(this, new ViewFieldSelector(15));
    public final InputBinding emailInput = new Field(this, new ViewFieldSelector(16));
    public final BaseViewBinder continueButton = new BaseViewBinder(this, new ViewFieldSelector(11));
    private Activity activity;

    public AccountEditBinding() {
        super(null);
    }

    @Override
    public void bind(Object target) {
        super.bind(target);
        activity = target instanceof Activity ? (Activity) target : null;
    }

    /** A field of the form: its label is the design-kit field's title. */
    static final class Field extends InputBinding {
        Field(ViewBinderBase owner, java.util.function.Function lookup) {
            super(owner, lookup);
        }

        @Override
        public void setText(CharSequence text) {
            setLabel(text);
        }

        /** The label given, kept for the view the field is bound to (the presenter labels the form before it is bound). */
        private CharSequence label;

        @Override
        public void setLabel(CharSequence label) {
            this.label = label;
            // The screen's fields are holders of their views.
            Object shown = view instanceof BaseViewHolder ? ((BaseViewHolder) view).view : view;
            if (shown instanceof TextField) {
                ((TextField) shown).setTitle(label == null ? null : label.toString());
            } else if (shown instanceof EditText) {
                ((EditText) shown).setHint(label);
            } else if (shown instanceof TextView) {
                ((TextView) shown).setText(label);
            }
        }

        @Override
        protected void onViewAttached(Object view) {
            super.onViewAttached(view);
            if (label != null) {
                setLabel(label);
            }
        }

        /** The error under the field; null clears it. */
        void error(CharSequence error) {
            if (view instanceof TextField) {
                ((TextField) view).getEditText().setError(error);
            } else {
                showError(error);
            }
        }
    }

    /** The presenter's commands: a field's value, the progress, an error under a field. */
    @Override
    public void accept(Object event) {
        Map.Entry<?, ?> command = event instanceof Map.Entry ? (Map.Entry<?, ?>) event : null;
        if (command == null || !(command.getKey() instanceof FormAction)) {
            return;
        }
        Object value = command.getValue();
        switch ((FormAction) command.getKey()) {
            case SET_NATIONAL_NUMBER:
                phoneInput.set(value);
                return;
            case SET_NAME:
                nameInput.set(value);
                return;
            case SET_SURNAME:
                surnameInput.set(value);
                return;
            case SET_EMAIL:
                emailInput.set(value);
                return;
            case SHOW_PROGRESS:
                continueButton.setEnabled(!Boolean.TRUE.equals(value));
                return;
            case SHOW_ACCOUNT_INFO_ERROR:
                showError((FormError) value);
                return;
            default:
        }
    }

    private void showError(FormError error) {
        Field field;
        int text;
        switch (error) {
            case REQUIRED_PHONE_NUMBER:
                field = (Field) phoneInput;
                text = R.string.AccountForm_RequiredPhoneNumber;
                break;
            case INVALID_PHONE_NUMBER:
                field = (Field) phoneInput;
                text = R.string.SessionData_InvalidPhoneText;
                break;
            case REQUIRED_NAME:
                field = (Field) nameInput;
                text = R.string.AccountForm_RequiredName;
                break;
            case REQUIRED_SURNAME:
                field = (Field) surnameInput;
                text = R.string.AccountForm_RequiredSurname;
                break;
            case REQUIRED_EMAIL:
                field = (Field) emailInput;
                text = R.string.AccountForm_RequiredEmail;
                break;
            default:
                field = (Field) emailInput;
                text = R.string.AccountForm_InvalidEmail;
        }
        field.error(activity != null ? activity.getString(text) : null);
    }

    /** Each field's text and focus, the close button and the continue button, as the form's events. */
    @Override
    public Observable<?> viewEvents() {
        return Observable.mergeArray(
                reactive.Observable.wrap(toolbar.g()).rx().map(click -> new ExitStateEvent(ExitEventType.EXIT, null)),
                field(phoneInput, ExitEventType.PHONE_CHANGED, ExitEventType.PHONE_FOCUS_CHANGED),
                field(nameInput, ExitEventType.NAME_CHANGED, ExitEventType.NAME_FOCUS_CHANGED),
                field(surnameInput, ExitEventType.SURNAME_CHANGED, ExitEventType.SURNAME_FOCUS_CHANGED),
                field(emailInput, ExitEventType.EMAIL_CHANGED, ExitEventType.EMAIL_FOCUS_CHANGED),
                reactive.Observable.wrap(continueButton.g()).rx().map(click -> new ExitStateEvent(ExitEventType.SUBMIT, null)));
    }

    private static Observable<Object> field(InputBinding input, ExitEventType changed, ExitEventType focused) {
        return Observable.merge(
                input.textChanges.map(text -> new ExitStateEvent(changed, ((Optional<?>) text).orElse(null))),
                input.focusChanges.map(hasFocus -> new ExitStateEvent(focused, hasFocus)));
    }
}
