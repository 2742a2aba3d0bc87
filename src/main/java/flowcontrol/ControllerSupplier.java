/*
 * Builds and shows one child controller for a parent controller when a FlowController asks for it.
 * The work is done in get, in this order: a canCreate check, the supplier call, registering the
 * child in the flow's streams map, starting it in a session, and handing its id to the consumer.
 * get returns a task built from the child's lifecycle signal together with a ChildRemover for this
 * flow and parent. Each refusal or null child gives a completed task instead. It expects a flow
 * made by the Output constructor, because it casts streams to HashMap, connection to Logger2 and
 * output to Tracker.
 */
package flowcontrol;


import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Supplier;

import tasks.ChainedTask;
import tasks.CompletedTask;

import hooks.AssemblyHooks;

import signals.CompletionSignal;

import tracking.Tracker;

import app.controllers.ChildController;

import callbacks.ChildRemover;

import logging.Logger2;

public final class ControllerSupplier implements Supplier
{
    public final FlowController controllers;
    public final ChildController child;
    public final Supplier supplier;
    public final Consumer consumer;

    public ControllerSupplier(FlowController controllers, ChildController child, Supplier supplier, Consumer consumer)
    {
        this.controllers = controllers;
        this.child = child;
        this.supplier = supplier;
        this.consumer = consumer;
    }

    @Override
    public final Object get()
    {
        FlowController flow = controllers;
        Tracker tracker = (Tracker)flow.output;
        ChildController key = child;
        // Refused when the parent already has a registered child or is finished; a repeated
        // request for the same parent is then logged, not shown.
        boolean canCreate = flow.canCreate(key);
        CompletedTask unit = CompletedTask.INSTANCE;
        if (canCreate)
        {
            ChildController created = (ChildController) supplier.get();
            if (created != null)
            {
                // The child's start and stop move the flow's activeCount up and down, so the count
                // follows whether children are running.
                created.onStart = new CounterRunnable(flow, 0);
                created.onStop = new CounterRunnable(flow, 1);
                // The count is raised for the span of the start call and lowered after it, so a
                // child that finishes at once still leaves the count balanced.
                if (flow.activeCount++ == 0)
                {
                    tracker.getClass();
                }
                ((HashMap)flow.streams).put(key, created);
                Integer value = created.id();
                boolean shown = app.navigation.ActivityScreenNavigator.startInSession(created);
                // The consumer gets the id before an unshown child is finished.
                consumer.accept(value);
                // One that no activity shows finishes at once (its flow lets it go), as a screen started without a controller closes.
                if (!shown)
                {
                    created.finish();
                }
                if (--flow.activeCount == 0)
                {
                    tracker.getClass();
                }
                CompletionSignal lifecycle = created.lifecycle;
                ChildRemover cleanup = new ChildRemover(2, flow, key);
                lifecycle.getClass();
                return AssemblyHooks.wrapSingle(new ChainedTask(4, lifecycle, cleanup));
            }
            // A supplier that returns null leaves nothing registered and completes at once.
            return AssemblyHooks.wrapSingle(unit);
        }
        ((Logger2) flow.connection).logException(new RuntimeException("Can't create controller: isFinished() = " + key.finished + " child = " + flow.getChild(key)));
        return AssemblyHooks.wrapSingle(unit);
    }
}
