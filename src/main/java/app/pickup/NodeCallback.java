/*
 * Supplies the per-stage callbacks that StreamNode.connect wires in, chosen by mode: 0 passes a
 * set only when it differs from lastSet, and stores it as lastSet whether or not it passes; 1 asks
 * filter2; 2 passes a value unless isSameResult matches it to lastValue; 3 stores each value as
 * lastValue; 4 logs errors. Modes 2 and 3 work as a pair through lastValue.
 */
package app.pickup;

import java.util.Set;

public final class NodeCallback implements c70.j_2, c70.f_2
{
    public final int mode;

    public final StreamNode node;

    public NodeCallback(StreamNode node, int i)
    {
        this.mode = i;
        this.node = node;
    }

    @Override
    public void accept(Object obj)
    {
        switch (this.mode)
        {
            case 3:
                node.lastValue = obj;
                break;
            default:
                Throwable error = (Throwable) obj;
                node.logger.error("Method onError was invoked in StreamNode. Class = ".concat(node.getClass().getName()), error);
                break;
        }
    }

    @Override
    public boolean test(Object obj)
    {
        StreamNode current = node;
        switch (this.mode)
        {
            case 0:
                Set tickets = (Set) obj;
                boolean changed = current.lastSet == null || !current.lastSet.equals(tickets);
                current.lastSet = tickets;
                return changed;
            case 1:
                return current.filter2(obj);
            default:
                Object lastSource = current.lastValue;
                return lastSource == null || current.differs(lastSource, obj);
        }
    }
}
