package handlers;

/** Handles an action chosen in a view. */
public interface ActionHandler {
    void handle(Object action);
}
