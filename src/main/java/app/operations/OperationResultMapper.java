/*
 * Maps operation-selection events for an OperationSelectionPresenter, reading that presenter's
 * view model as an OperationSelectionState. As a consumer it shows enabled or disabled text on the
 * operation selector. As a function it turns a click into a request to process the chosen
 * operation.
 */
package app.operations;

import actions.OperationEvent;
import actions.OperationEventType;

import app.list2.TextViewBinder;

import c70.f_2;
import c70.i_2;

import clicks.ClickEvent;

import java.util.HashMap;
import java.util.Optional;

import selection.OperationSelectionPresenter;

import util.Strings;

public final class OperationResultMapper implements f_2, i_2 {

    /**
     * Picks the key that apply_2 uses: 1 means selectedOperationId, and any other value means
     * selectedOperationKey.
     */
    public final int variant;
    public final OperationSelectionPresenter state;

    public OperationResultMapper(final OperationSelectionPresenter state, final int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public void accept(final Object data) {
        // data must be an Optional holding a Boolean: true shows enabledText and false shows
        // disabledText. An empty Optional makes get throw.
        Optional<?> optional = (Optional<?>) data;
        Strings session = state.stringsProvider.get();
        final String userInput =
                ((Boolean) optional.get()).booleanValue() ? session.enabledText() : session.disabledText();

        final TextViewBinder element = ((OperationSelectionState) state.viewModel).operationSelector;
        element
                .setText(userInput);
    }

    @Override
    public Object apply_2(final Object data) {
        final ClickEvent click = (ClickEvent) data;
        switch (variant) {
            case 1: {
                // HashMap.get returns null for a key with no entry, so the event then carries a
                // null operation.
                final Object input = ((HashMap<?, ?>) state.operationsByButton)
                        .get(((OperationSelectionState) state.viewModel).selectedOperationId);
                return new OperationEvent(OperationEventType.PROCESS_CHOSEN_OPERATION, input);
            }
            default: {
                final Object input = ((HashMap<?, ?>) state.operationsByButton)
                        .get(((OperationSelectionState) state.viewModel).selectedOperationKey);
                return new OperationEvent(OperationEventType.PROCESS_CHOSEN_OPERATION, input);
            }
        }
    }
}
