/*
 * Adjusts the flow's activeCount by one. Kind 0 increments it and is used as a child's onStart;
 * any other kind decrements it and is used as onStop. The output is cast to Tracker only when the
 * count crosses zero.
 */
package flowcontrol;

import tracking.Tracker;

public final class CounterRunnable
    implements Runnable
{

    public final int kind;
    public final FlowController flow;

    public CounterRunnable(FlowController flow, int kind)
    {
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
        case 0:
            if (flow.activeCount++ == 0)
            {
                ((Tracker)flow.output).getClass();
            }
            return;
        default:
            if (--flow.activeCount == 0)
            {
                ((Tracker)flow.output).getClass();
            }
            return;
        }
    }
}
