/*
 * Provides a zero-argument action bound to a TextFieldState, with kind choosing the action:
 * invalidate the node, enter selection mode, copy, cut, paste, run the IME action, or handle a
 * click. Kinds 0 and 4 return Unit; all other kinds return true.
 */
package app.dispatch;

import focus.FocusHandle;

import keyboard.DefaultKeyboardController;
import keyboard.KeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import node.NodeActions;

import textfield.LegacyTextFieldState;
import textfield.ValueCallback;

public final class LambdaFunction implements Function0 {
    public final int kind;

    public final TextFieldState owner;

    public LambdaFunction(TextFieldState owner, int kind) {
        this.kind = kind;
        this.owner = owner;

    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        TextFieldState self = owner;

        switch (kind) {
            case 0:
                NodeActions.invalidate(self);
                return Unit.INSTANCE;
            case 1:
                // Kinds 1, 2, 3 and 5 delegate straight to textInputSession.
                self.textInputSession.enterSelectionMode(true);
                return true;
            case 2:
                self.textInputSession.copy(true);
                return true;
            case 3:
                self.textInputSession.cut();
                return true;
            case 4:
                NodeActions.invalidate(self);
                return Unit.INSTANCE;

            case 5:
                self.textInputSession.paste();
                return true;
            case 6:
                // Runs the field's configured imeAction through the keyboardActions of the
                // onImeAction callback's target.
                ValueCallback softwareKeyboardController = self.textLayoutResult.onImeAction;
                int valueOf = self.focusRequester.imeAction;
                softwareKeyboardController.target.keyboardActions.runAction(valueOf);
                return true;

            default:
                LegacyTextFieldState textFieldKeyEventHandler = self.textLayoutResult;
                FocusHandle focusRequester = self.announceText;

                // Without focus, a click requests focus through announceText. With focus, it shows
                // the keyboard only if a controller exists, and that controller is expected to be
                // a DefaultKeyboardController.
                if (!textFieldKeyEventHandler.hasFocus()) {
                    FocusHandle.request(focusRequester);
                } else {
                    KeyboardController fontFamilyResolver = textFieldKeyEventHandler.keyboardController;
                    if (fontFamilyResolver != null) {
                        ((DefaultKeyboardController) fontFamilyResolver).show();
                    }
                }
                return true;
        }
    }
}
