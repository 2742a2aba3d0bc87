/*
 * A layout node holding a block function. It measures its single child with the incoming
 * constraints unchanged and reports exactly the child's width and height. Placement is handed to
 * layout as an ActionLambda carrying the placeable and this node.
 */
package app.graphics;

import measure.Measurable;
import measure.MeasureResult;
import measure.MeasureScope;
import measure.Placeable;
import app.nodes.SemanticsModifierNode;
import app.nodes.MeasuringNode;
import app.properties.PropertyReceiver;
import kotlin.jvm.functions.Function1;
import predicates.BaseNode;

public final class BlockGraphicsLayerModifier extends BaseNode implements MeasuringNode, SemanticsModifierNode {
    public Function1 block;

    public BlockGraphicsLayerModifier(Function1 block) {
        super();
        this.block = block;
    }

    /**
     * Returns false here and for merging descendants, and applyProperties adds no semantics
     * properties.
     */
    @Override
    public final boolean isAutoInvalidating() {
        return false;
    }

    @Override
    public final boolean isMergingDescendants() {
        return false;
    }

    @Override
    public final void applyProperties(PropertyReceiver receiver) {
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ')';
    }

    /**
     * The child is measured once per call, and its size becomes this node's size, so the node adds
     * no padding of its own.
     */
    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        MeasureResult result = MeasureScope.layout(scope, placeable.width, placeable.height, new ActionLambda(0, placeable, this));
        return result;
    }
}
