package callbacks;

import app.controllers.ChildController;

import flowcontrol.FlowController;

import io.reactivex.rxjava3.functions.Action;

import java.util.HashMap;

/**
 * Run when a child of a flow has ended: kind 2, the only kind built, takes the child off the
 * flow's map, so that one can be created again under its key.
 */
public final class ChildRemover implements Action, Runnable {
    public final int kind;
    public final FlowController flow;
    public final ChildController key;

    public ChildRemover(int kind, FlowController flow, ChildController key) {
        this.kind = kind;
        this.flow = flow;
        this.key = key;
    }

    @Override
    public void run() {
        ((HashMap) flow.streams).remove(key);
    }
}
