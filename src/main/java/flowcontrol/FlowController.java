/*
 * Does one of two jobs, chosen by which constructor built it, since connection, output and streams
 * hold different types in each. With a StreamConnection and FrameWriter, it does window-based flow
 * control. writeData sends what the smaller of the stream and connection windows allows and queues
 * the rest. updateWindow widens a window and writes what it now allows, and flushPending shares
 * the connection window among streams and writes each stream's share. With an Output, streams maps
 * a parent controller to its one child, and createController, start, open and execute show that
 * child, so each method needs the matching constructor.
 */
package flowcontrol;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import graphics.WriteCounter;

import app.shapes.SubscriptionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Supplier;

import buffers.ByteQueue;

import transport.FrameWriter;
import transport.StreamConnection;
import transport.StreamState;

import reactive.CompletionTask;

import tasks.DeferredTask;

import hooks.AssemblyHooks;

import app.controllers.ChildController;

import logging.Logger2;

import metrics.MetricsListener;

import sinks.Output;

/**
 * Basic flow control implementation.
 */
public final class FlowController implements app.controllers.PaymentScreenLauncher
{
    public static HandlerThread handlerThread;
    public static Handler handler;
    /**
     * A StreamConnection in stream mode, a Logger2 in controller mode, and an array of nine
     * SparseIntArray with the no-argument constructor.
     */
    public Object connection;
    public final Object output;
    public final Object streams;
    /**
     * Controller mode starts this at 0, and CounterRunnable and ControllerSupplier move it by one
     * per child start and stop.
     */
    public int activeCount;

    public FlowController()
    {

        connection = new SparseIntArray[9];
        output = new ArrayList();
        streams = new MetricsListener(this);
        activeCount = 1;
    }

    public FlowController(Output output)
    {
        connection = Logger2.forClass(FlowController.class);
        streams = new HashMap();
        activeCount = 0;
        this.output = output;
    }

    public FlowController(StreamConnection connection, FrameWriter writer)
    {
        this.connection = connection;
        output = writer;
        activeCount = 65535;
        streams = new StreamState(this, 0, 65535, null);
    }

    /**
     * True only when no child is registered under controller and controller is not finished.
     */
    public boolean canCreate(ChildController controller)
    {
        return (ChildController) ((HashMap)streams).get(controller) == null && !controller.finished;
    }

    public void writeData(boolean endOfStream, StreamState stream, ByteQueue source, boolean flush)
    {
        SubscriptionUtils.checkNotNull(source, "source");
        // The writable amount is capped by both the stream's window and the connection window,
        // which is kept in the controller's own StreamState.
        int i = Math.min(stream.window, ((StreamState)stream.controller.streams).window);
        ByteQueue pending = stream.buffer;
        boolean hasPending;
        if (pending.size > 0L)
        {
            hasPending = true;
        } else
        {
            hasPending = false;
        }
        int j = (int)source.size;
        // Once anything is pending, new data queues behind it, so bytes never overtake what is
        // already buffered.
        if (hasPending || i < j)
        {
            // Writes part now only when nothing is queued and the window is open. Example: windows
            // of 100 and 50, 80 source bytes and nothing pending give i = 50 < 80, so 50 bytes go
            // out without end-of-stream and the rest of source is buffered.
            if (!hasPending && i > 0)
            {
                stream.write(i, source, false);
            }
            pending.appendFrom((int)source.size, source);
            // The flag is OR-ed so that a queued end-of-stream is not cleared by a later call
            // passing false.
            stream.endOfStream = endOfStream | stream.endOfStream;
        } else
        {
            // Everything fits, so the whole source goes out with the caller's end flag.
            stream.write(j, source, endOfStream);
        }
        if (flush)
        {
            try
            {
                ((FrameWriter)output).flush();
            }
            catch (IOException e)
            {
                // A flush failure comes out unchecked, wrapping the IOException.
                throw new RuntimeException(e);
            }
        }
    }

    public ChildController getChild(ChildController controller)
    {
        // Null when the parent has no registered child; needs the HashMap streams of the Output
        // constructor.
        return (ChildController) ((HashMap)streams).get(controller);
    }

    /**
     * Shows the controller that supplier builds over controller, as createController does, and
     * gives what it hands back: the callback gets it first, then, once the screen has closed (and
     * the flow has let it go), the result ends with it (as an Optional: empty when the screen gave
     * nothing). Ends empty when nothing was shown.
     */
    public reactive.OptionalTask start(ChildController controller, Supplier supplier, Object callback)
    {
        return reactive.OptionalTask.wrap(io.reactivex.rxjava3.core.Maybe.create(emitter -> {
            // One-element arrays let the lambdas record the value and whether the consumer ran,
            // since captured locals must be effectively final.
            Object[] answer = new Object[1];
            boolean[] shown = new boolean[1];
            CompletionTask task = createController(controller, supplier, value -> {
                // Only a Consumer callback is called; any other object is ignored, but the value
                // is still recorded.
                if (callback instanceof Consumer)
                {
                    ((Consumer) callback).accept(value);
                }
                answer[0] = value;
                shown[0] = true;
            });
            // Success carries Optional.ofNullable of the value only if the consumer ran; otherwise
            // the Maybe completes empty. Errors from the task pass through.
            emitter.setDisposable(task.subscribe(() -> {
                if (shown[0])
                {
                    emitter.onSuccess(java.util.Optional.ofNullable(answer[0]));
                } else
                {
                    emitter.onComplete();
                }
            }, emitter::onError));
        }));
    }

    /** Runs the flow of the screen that supplier builds over controller: the same as open. */
    public z60.g_2 execute(ChildController controller, Supplier supplier, Object callback)
    {
        return open(controller, supplier, callback);
    }

    /**
     * Shows the screen as start does; the Maybe gives that screen once it has closed (nothing when
     * none was built), and its callers read what it ended with.
     */
    public z60.g_2 open(ChildController controller, Supplier supplier, Object callback)
    {
        Object[] built = new Object[1];
        // The supplier stores what it builds in built[0] and returns it, so flatMap drops start's
        // answer and emits the built controller instead.
        return z60.g_2.of(start(controller, () -> built[0] = supplier.get(), callback).rx()
            .flatMap(answer -> io.reactivex.rxjava3.core.Maybe.fromOptional(java.util.Optional.ofNullable(built[0]))));
    }

    /**
     * The flow of the screen that factory builds over controller: callback takes the built screen's
     * id, and the returned source emits the screen's controller once it has closed (empty when
     * none was built).
     */
    @Override
    public app.reactive.StreamSource createController(Object controller, Object factory, Object callback)
    {
        return new app.reactive.StreamSource<Object>() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
                // Created per subscription, so each subscriber gets its own slot.
                Object[] answer = new Object[1];
                Consumer consumer = value -> {
                    // What the flow ends with is the screen's controller (its callback is told its
                    // id): what it hands back is read from it once it has closed.
                    answer[0] = getChild((ChildController) controller);
                    if (callback != null) {
                        ((Consumer) callback).accept(value);
                    }
                };
                // The read of answer[0] is deferred until the task completes, not done when the
                // chain is assembled; if the consumer never ran, the slot stays null and the Maybe
                // is empty.
                createController((ChildController) controller, (Supplier) factory, consumer)
                    .andThen(io.reactivex.rxjava3.core.Maybe.defer(() -> io.reactivex.rxjava3.core.Maybe.fromOptional(java.util.Optional.ofNullable(answer[0]))))
                    .subscribe(observer);
            }
        };
    }

    public CompletionTask createController(ChildController controller, Supplier supplier, Consumer consumer)
    {
        // ControllerSupplier.get does the checks, the build and the show, and returns the task
        // that follows.
        ControllerSupplier controllerSupplier = new ControllerSupplier(this, controller, supplier, consumer);
        return AssemblyHooks.wrapSingle(new DeferredTask(controllerSupplier, 1));
    }

    public void updateWindow(StreamState stream, int delta)
    {
        // A null stream stands for the connection window: it grows, and flushPending shares it
        // among the streams.
        if (stream == null)
        {
            ((StreamState)streams).incrementWindow(delta);
            flushPending();
            return;
        }
        stream.incrementWindow(delta);
        Object obj = new WriteCounter();
        int j = Math.min(stream.window, ((StreamState)stream.controller.streams).window);
        // Writes up to the smaller of the stream and connection windows; the WriteCounter's count
        // decides below whether a flush is needed.
        stream.writeAllocated(j, ((WriteCounter) (obj)));
        if (((WriteCounter) (obj)).count > 0)
        {
            try
            {
                ((FrameWriter)output).flush();
            }
            catch (IOException e)
            {
                throw new RuntimeException(e);
            }
        }
    }

    public void flushPending()
    {
        StreamConnection conn = (StreamConnection)connection;
        StreamState[] active = conn.activeStreams();
        // Arrays.asList is backed by the array, so this shuffles active in place, and no stream is
        // always served first when the window runs out.
        Collections.shuffle(Arrays.asList(active));
        int total = ((StreamState)streams).window;
        int remaining = active.length;
        // Share the connection window evenly between streams that still have data
        while (remaining > 0 && total > 0)
        {
            // Each round's share is rounded up. Example: 100 bytes over 3 streams gives 34 each,
            // so two streams get 34 and the third gets the remaining 32.
            int share = (int)Math.ceil((float)total / remaining);
            int kept = 0;
            int k = 0;
            while (k < remaining && total > 0)
            {
                StreamState stream = active[k];

                int availableWindow = stream.window;
                ByteQueue buffer = stream.buffer;
                int bufferedBytes = (int)buffer.size;
                // What the stream can still take: the smaller of its window and its buffered
                // bytes, minus what earlier rounds already allocated.
                int streamRemainingWindow = Math.max(0, Math.min(availableWindow, bufferedBytes)) - stream.allocated;
                int allocation = Math.min(total, Math.min(streamRemainingWindow, share));
                if (allocation > 0)
                {
                    stream.allocated += allocation;
                    total -= allocation;
                }

                int bufferedLimit = Math.min(stream.window, (int) buffer.size);
                streamRemainingWindow = Math.max(0, bufferedLimit) - stream.allocated;
                // Streams that still want more are moved to the front, and the next round covers
                // only them. The loop ends when none want more or the window is spent.
                if (streamRemainingWindow > 0)
                {
                    active[kept] = stream;
                    kept++;
                }

                k++;
            }
            remaining = kept;
        }

        WriteCounter colorDrawStrategy = new WriteCounter();
        // The stream list is fetched again, so every stream, including those dropped from the
        // rounds, writes its allocation and has it reset to zero.
        StreamState[] streams = conn.activeStreams();
        int i = streams.length;
        remaining = 0;
        while (remaining < i)
        {
            StreamState stream = streams[remaining];

            stream.writeAllocated(stream.allocated, colorDrawStrategy);
            stream.allocated = 0;
            remaining++;
        }

        // Flushes only when something was written.
        if (colorDrawStrategy.count > 0)
        {
            try
            {
                ((FrameWriter)output).flush();
                return;
            }
            catch (IOException e)
            {
                throw new RuntimeException(e);
            }
        }
    }
}
