package app.flow;

/** A chain of flows that a suspended dial goes on with once it is resumed. */
public interface FlowChain {
}
