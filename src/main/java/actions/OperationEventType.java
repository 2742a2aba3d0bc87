package actions;

/**
 * What an OperationEvent asks for.
 */
public enum OperationEventType {
    PROCESS_CHOSEN_OPERATION
}
