package form;

/**
 * The commands of the payment instruction screen: show the instruction text, show or hide the
 * progress, offer a retry.
 */
public enum InstructionAction {
    SHOW_INSTRUCTION,
    SHOW_PROGRESS,
    SHOW_RETRY
}
