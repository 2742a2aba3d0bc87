package paymentbinding;

import java.util.Map;
import java.util.function.Consumer;

import app.list2.BaseViewBinder;
import app.list2.ViewBinderBase;
import app.ride.MappingFunction;
import form.InstructionAction;

import widget.ToolbarView;

/**
 * The payment instruction screen's views: the toolbar (the screen has no toolbar view), the
 * instruction's title and its text (MappingFunction 16 and 17); the presenter's SHOW_INSTRUCTION
 * shows the text.
 */
public final class PaymentInstructionScreen extends ViewBinderBase implements Consumer<Object> {
    public final ToolbarView toolbar = new ToolbarView(this, target -> null);
    public final BaseViewBinder instructionTitle = new BaseViewBinder(this, new MappingFunction(16));
    public final BaseViewBinder instruction = new BaseViewBinder(this, new MappingFunction(17));

    public PaymentInstructionScreen() {
        super(null);
    }

    /** The presenter's commands: the instruction to show. */
    @Override
    public void accept(Object event) {
        if (event instanceof Map.Entry && ((Map.Entry<?, ?>) event).getKey() == InstructionAction.SHOW_INSTRUCTION) {
            instruction.setValue(((Map.Entry<?, ?>) event).getValue());
        }
    }
}
