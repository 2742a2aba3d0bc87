// Stand-in for Compose's SemanticsModifierNode: a node that publishes semantics.
package node;

import semantics.SemanticsConfig;

public interface SemanticsNode {
    void applySemantics(SemanticsConfig config);

    boolean mergesDescendants();
}
