/*
 * Links a TextInputHost to a field state and a selection state, and records the node's latest
 * coordinates. On attach it registers itself as the host's inputNode. On detach it hands itself
 * back to host.detach. Each positioning pass stores the new coordinates in focusState.
 */
package app.dispatch;

import checks.Checks;

import modifier.NodeBase;

import node.CoordinatesAwareNode;
import node.GlobalPositionNode;
import node.LayoutAwareNode;
import node.NodeCoordinates;

import selection.SelectionManager;

import state.States;
import app.view.ValueHolder;

import textfield.LegacyTextFieldState;

public final class TextInputModifierNode extends NodeBase implements CoordinatesAwareNode, LayoutAwareNode, GlobalPositionNode {
    public TextInputHost textInputNode;
    public LegacyTextFieldState textFieldValueState;
    public SelectionManager textLayoutState;
    public final ValueHolder focusState;

    public TextInputModifierNode(TextInputHost textInputNode, LegacyTextFieldState textFieldValueState, SelectionManager textLayoutState) {
        this.textInputNode = textInputNode;
        this.textFieldValueState = textFieldValueState;
        this.textLayoutState = textLayoutState;

        // focusState stays null until the first onPositioned call.
        focusState = States.mutable(null);
    }

    @Override
    public final void onPositioned(NodeCoordinates state) {
        focusState.setValue(state);
    }

    @Override
    public final void onAttach() {
        TextInputHost textInputNode = this.textInputNode;

        // A host holds at most one input node. Attaching while another is registered fails through
        // Checks.fail.
        if (textInputNode.inputNode != null) {
            Checks.fail("Expected textInputModifierNode to be null");
        }

        textInputNode.inputNode = this;
    }

    @Override
    public final void onDetach() {
        TextInputHost textInputNode = this.textInputNode;

        textInputNode.detach(this);
    }
}
