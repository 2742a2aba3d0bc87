/*
 * Runs a StreamNode's process on each input it is given and reports the node to the subscriber's
 * onNodeValue for each value the result emits. apply_2 wraps the result of process and, through
 * w_2, attaches a new NodeChain for the same node and subscriber as the per-value callback. It
 * then joins that stream with x0_2.a through z60.l.g.
 */
package app.pickup;


import m70.w_2;
import m70.x0_2;

public final class NodeChain implements c70.i_2, c70.f_2
{
    public final StreamNode node;
    public final StreamSubscriber subscriber;

    public NodeChain(StreamNode node, StreamSubscriber subscriber)
    {
        this.node = node;
        this.subscriber = subscriber;
    }

    @Override
    public void accept(Object obj)
    {
        StreamNode filteredLocation = this.node;
        this.subscriber.onNodeValue(filteredLocation);
    }

    @Override
    public Object apply_2(Object obj)
    {
        StreamNode filteredLocation = this.node;
        z60.l state = z60.l.of(filteredLocation.process(obj));
        NodeChain nodeSink = new NodeChain(filteredLocation, this.subscriber);

        qe.f_2 noOpConsumer = e70.e_2.d;
        e70.b_2 noOpAction = e70.e_2.c;

        return z60.l.g(
                u9.i_2.v(new w_2(state, nodeSink, noOpConsumer, noOpAction)),
                u9.i_2.v(x0_2.a)
        );
    }
}
