package state;

import app.pickup.StreamNode;

/**
 * A node of the pickup checks that supplies a state: its values (primary) and its states
 * (secondary) feed the nodes after it.
 */
public abstract class StateSupplierBase extends StreamNode {
}
