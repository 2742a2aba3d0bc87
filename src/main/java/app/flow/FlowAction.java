package app.flow;

/**
 * What a screen's flow is sent back to handle (ScreenFlow.handleAction): the events its model's
 * clicks and streams turn into.
 */
public interface FlowAction {
}
