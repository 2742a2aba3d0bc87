/*
 * Acts as a text field's semantics node. It publishes the field's text, transformed text,
 * selection, content type and editability to a SemanticsConfig. It also registers actions built
 * from SemanticsLambda, LambdaBiFunction and LambdaFunction objects bound back to this node. Those
 * actions read the public fields when they run, not when they are registered. replaceText writes a
 * new string into a LegacyTextFieldState.
 */
package app.dispatch;

import content.ContentTypes;

import editing.ClearCommand;
import editing.CommitCommand;
import editing.EditCommand;
import editing.FieldValue;
import editing.ImeActionValue;
import editing.ImeSettings;
import editing.InputSession;
import editing.OffsetTranslator;
import editing.TransformedValue;

import focus.FocusHandle;

import java.util.List;

import kotlin.Unit;

import node.CompositeNode;
import node.SemanticsNode;

import reflect.PropertyRef;

import selection.SelectionManager;

import semantics.ActionKeys;
import semantics.LabeledAction;
import semantics.SemanticsConfig;
import semantics.SemanticsKey;
import semantics.SemanticsProps;
import semantics.SemanticsSetup;

import text.RangeValue;
import text.StyledText;
import text.TextRanges;

import textfield.LegacyTextFieldState;
import textfield.ValueCallback;

public final class TextFieldState extends CompositeNode implements SemanticsNode {
    /**
     * When this is false, DISABLED is set, set-text, insert-text, cut and paste are not
     * registered, and set-selection requests return false.
     */
    public boolean isSelectionEnabled;
    public OffsetTranslator offsetMapping;
    public SelectionManager textInputSession;
    public ImeSettings focusRequester;
    public FocusHandle announceText;
    public TransformedValue textFieldScope;

    public FieldValue textFieldSelection;
    public LegacyTextFieldState textLayoutResult;

    /**
     * Does nothing unless apply is true. With an input session, a clear command and a commit
     * command run through editProcessor, and the result goes to both the session and
     * onValueChange. Without a session, onValueChange gets the string with the cursor at its end;
     * for example, "abc" gives a range of 3 to 3.
     */
    public static void replaceText(LegacyTextFieldState result, String string, boolean apply) {
        if (!apply) {
            return;
        }

        InputSession listener = result.inputSession;
        ValueCallback onValueChanged = result.onValueChange;
        if (listener != null) {
            List mMappings = kotlin.collections.z_2.i(new EditCommand[]{new ClearCommand(), new CommitCommand(string, 1)});

            FieldValue textFieldValue = result.editProcessor.applyCommands(mMappings);
            listener.update(null, textFieldValue);
            onValueChanged.invoke(textFieldValue);
        } else {
            int length = string.length();
            onValueChanged.invoke(new FieldValue(string, TextRanges.pack(length, length), 4));
        }
    }

    @Override
    public final void applySemantics(SemanticsConfig j) {
        StyledText defaultTextFieldStyle = textFieldSelection.text;
        PropertyRef[] properties = SemanticsSetup.PROPERTIES;
        SemanticsKey property = SemanticsProps.EDITABLE_TEXT;
        PropertyRef var = SemanticsSetup.PROPERTIES[17];
        property.set(j, defaultTextFieldStyle);

        StyledText eraseMaskStyle = textFieldScope.text;
        property = SemanticsProps.INPUT_TEXT;
        var = SemanticsSetup.PROPERTIES[18];
        property.set(j, eraseMaskStyle);

        long maskEraseCharacter = textFieldSelection.selection;
        property = SemanticsProps.SELECTION;
        var = SemanticsSetup.PROPERTIES[19];
        // The packed selection long is wrapped as a RangeValue for the config.
        property.set(j, new RangeValue(maskEraseCharacter));

        property = SemanticsProps.CONTENT_TYPE;
        var = SemanticsSetup.PROPERTIES[9];
        property.set(j, ContentTypes.TEXT);

        SemanticsLambda l2 = new SemanticsLambda(this, 0);
        j.put(ActionKeys.FILL_TEXT, new LabeledAction(null, l2));

        boolean selectionEnabled = isSelectionEnabled;
        if (!selectionEnabled) {
            j.put(SemanticsProps.DISABLED, Unit.INSTANCE);
        }

        property = SemanticsProps.EDITABLE;
        var = SemanticsSetup.PROPERTIES[25];
        property.set(j, selectionEnabled);

        SemanticsLambda l3 = new SemanticsLambda(this, 1);
        SemanticsSetup.addLayoutResultAction(j, l3);

        if (selectionEnabled) {
            SemanticsLambda l4 = new SemanticsLambda(this, 2);
            j.put(ActionKeys.SET_TEXT, new LabeledAction(null, l4));
            // Insert-text uses the SemanticsLambda constructor that also takes the config.
            l4 = new SemanticsLambda(this, j);
            j.put(ActionKeys.INSERT_TEXT, new LabeledAction(null, l4));
        }

        // Set-selection is handled by kind 0 of LambdaBiFunction, which reports whether the value
        // changed.
        LambdaBiFunction action = new LambdaBiFunction(this, 0);
        LabeledAction cancelAction = new LabeledAction(null, action);
        j.put(ActionKeys.SET_SELECTION, cancelAction);

        // The IME action is published as a property, and kind 6 of LambdaFunction runs that same
        // action on request.
        int imeFocusRequester = focusRequester.imeAction;
        LambdaFunction focusedEditTextRequester = new LambdaFunction(this, 6);
        j.put(SemanticsProps.IME_ACTION, new ImeActionValue(imeFocusRequester));
        j.put(ActionKeys.PERFORM_IME_ACTION, new LabeledAction(null, focusedEditTextRequester));

        // Click uses kind 7, which is handled by LambdaFunction's default branch: focus the field
        // or show the keyboard. Long-click uses kind 1 to enter selection mode.
        LambdaFunction aboutApp = new LambdaFunction(this, 7);
        j.put(ActionKeys.CLICK, new LabeledAction(null, aboutApp));

        LambdaFunction logout = new LambdaFunction(this, 1);
        j.put(ActionKeys.LONG_CLICK, new LabeledAction(null, logout));

        long selection = textFieldSelection.selection;
        // Copy is offered only for a non-empty selection. Cut also needs an editable field, and
        // paste needs only an editable field.
        if (!RangeValue.isCollapsed(selection)) {
            LambdaFunction copyText = new LambdaFunction(this, 2);
            j.put(ActionKeys.COPY, new LabeledAction(null, copyText));
            if (selectionEnabled) {
                LambdaFunction cutText = new LambdaFunction(this, 3);
                j.put(ActionKeys.CUT, new LabeledAction(null, cutText));
            }
        }

        if (selectionEnabled) {
            LambdaFunction selectAll = new LambdaFunction(this, 5);
            j.put(ActionKeys.PASTE, new LabeledAction(null, selectAll));
        }
    }

    @Override
    public final boolean mergesDescendants() {
        return true;
    }
}
