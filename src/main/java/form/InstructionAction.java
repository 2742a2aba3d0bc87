package form;

/** The commands of the payment instruction screen: show the instruction text. */
public enum InstructionAction {
    SHOW_INSTRUCTION
}
