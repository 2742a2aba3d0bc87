/*
 * Implements the text field's semantics actions as one function object, with kind choosing the
 * branch in invoke. Every branch reads state from the owner, and text changes go through
 * TextFieldState.replaceText with the owner's layout result and selection flag. Kind 1 answers
 * false when no layout result exists; every other path answers true.
 */
package app.dispatch;

import java.util.List;

import kotlin.jvm.functions.Function1;

import semantics.SemanticsConfig;

import text.StyledText;

/**
 * The text field's semantics actions, selected by kind: 0 fills the field, 1 hands out its layout
 * state, 2 sets its text, 3 inserts text at the cursor (over the selection). Each answers whether
 * it acted.
 */
public final class SemanticsLambda implements Function1<Object, Object> {
    public final int kind;
    public final TextFieldState owner;
    public final SemanticsConfig config;

    public SemanticsLambda(TextFieldState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.config = null;
    }

    /**
     * This constructor always sets kind 3, so invoke takes its default branch; any kind other than
     * 0, 1 or 2 lands there too.
     */
    public SemanticsLambda(TextFieldState owner, SemanticsConfig config) {
        this.kind = 3;
        this.owner = owner;
        this.config = config;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object obj) {
        switch (kind) {
            case 0:
            case 2:
                TextFieldState.replaceText(owner.textLayoutResult, ((StyledText) obj).text, owner.isSelectionEnabled);
                return true;
            case 1:
                if (owner.textLayoutResult == null) {
                    return false;
                }
                ((List<Object>) obj).add(owner.textLayoutResult);
                return true;
            default:
                String current = owner.textFieldSelection.text.text;
                long selection = owner.textFieldSelection.selection;
                // The selection packs two ints into a long, one end in the high 32 bits and the
                // other in the low 32 bits, and min/max order them; for example, (5L<<32)|2 gives
                // start 2 and end 5.
                int start = Math.min((int) (selection >> 32), (int) (0xFFFFFFFFL & selection));
                int end = Math.max((int) (selection >> 32), (int) (0xFFFFFFFFL & selection));
                // The inserted text replaces characters start to end-1, so "abcdef" with start 2,
                // end 5 and "X" becomes "abXf"; an empty selection inserts only.
                String inserted = current.substring(0, start) + ((StyledText) obj).text + current.substring(end);
                TextFieldState.replaceText(owner.textLayoutResult, inserted, owner.isSelectionEnabled);
                return true;
        }
    }
}
