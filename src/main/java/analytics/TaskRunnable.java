/*
 * Packs many unrelated jobs into one Runnable: the type code picks a branch of run, and target and
 * payload are cast to whatever that branch expects, so a mismatched pairing fails with
 * ClassCastException when run. Types 0 to 3 carry container work: type 3 fans an event out as
 * type-0 tasks on each container's executor, and type 0 evaluates, queues or passes it through
 * according to container state. Type 1 installs a freshly loaded runtime, replays the queued
 * events and schedules the next refresh. Type 15, like any unmatched code, drains an
 * OrderedExecutor's queue, and toString reports that worker's state.
 */
package analytics;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import asyncload.TaskLoader;
import app.dispatch.ActivityLaunch;
import com.lanviren.taxi.android.presentation.view.map.MobileSelectOnMapActivity;
import concurrency.OrderedExecutor;
import coroutineimpl.ExceptionHandling;
import coroutineimpl.ResumableTask;
import coroutineimpl.ExecutorDispatcher;
import dispatching.BoundedDispatcher;
import dispatching.DispatchHelper;
import events.EventPayload;
import events.EventPayloadHandler;
import font.FontCallback;
import callbacks.ValueConsumer;
import imaging.PoolWorker;
import ipc.ConnectionTask;
import ipc.MessengerConnection;
import ipc.MessengerHandle;
import ipc.MessengerRequest;
import jobs.JobHandle;
import jobs.JobFutureImpl;
import jobscope.JobScope;
import jobscope.JobScopes;
import lazy.LazyValue;
import loader.LoadTask;
import loading.LoadCallback;
import app.core.listeners.StyledFragment;
import measurement.MeasurementListener;
import measurement.MeasurementProxy;
import resources.ContainerResource;
import sync.CoreSyncScheduler;
import app.core.ColorSet;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Level;

import kotlin.Unit;

import sn.com.senexpat.dakar.passager.R;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run and toString; set once by a constructor.
     */
    public final int type;
    public final Object target;
    /**
     * Mutable because drainQueue stores the task it is running here and type 14 swaps in the next
     * polled task.
     */
    public Object payload;

    // Runs the executor's queued tasks one after another until the queue is empty.
    public void drainQueue() {
        // Tracks whether any interrupt was cleared between tasks, so it can be restored on exit.
        boolean wasInterrupted = false;
        // Set once this worker has claimed the executor, so later iterations skip the claim step.
        boolean executingRunnable = false;

        try {
            while (true) {
                synchronized (((OrderedExecutor) this.target).queue) {
                    if (!executingRunnable) {
                        // State 4 is RUNNING, so another worker already owns the queue and this
                        // one exits without running anything.
                        if (((OrderedExecutor) this.target).workerState != 4) {
                            ((OrderedExecutor) this.target).workerRunCount++;
                            ((OrderedExecutor) this.target).workerState = 4;
                            executingRunnable = true;
                        } else {
                            break;
                        }
                    }

                    // Polling under the queue lock keeps the claim, the poll and the IDLE reset
                    // consistent with code that enqueues under the same lock.
                    payload = ((OrderedExecutor) this.target).queue.poll();
                    // An empty queue sets state 1 (IDLE) before leaving, so the next submitted
                    // task can start a fresh worker.
                    if (payload == null) {
                        ((OrderedExecutor) this.target).workerState = 1;
                        break;
                    }
                }

                // Clears the interrupt flag before each task so one task's interrupt does not leak
                // into the next; the flag is restored in the outer finally.
                wasInterrupted |= Thread.interrupted();

                try {
                    ((Runnable) payload).run();
                } catch (RuntimeException e) {
                    // A RuntimeException from one task is logged and the loop moves on to the next
                    // task; Errors propagate.
                    OrderedExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) payload, e);
                } finally {
                    // Clearing payload makes toString report the worker state again instead of a
                    // finished task.
                    payload = null;
                }
            }
        } finally {
            // Re-asserts an interrupt seen during draining, so callers up the stack still observe
            // it.
            if (wasInterrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        // Type 15 has no case of its own and reaches the default branch, which drains the
        // OrderedExecutor queue.
        switch (this.type) {
            default:
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    // An Error escaping drainQueue resets the state to IDLE under the lock before
                    // rethrowing, so the executor can start another worker later.
                    synchronized (((OrderedExecutor) this.target).queue) {
                        ((OrderedExecutor) this.target).workerState = 1;
                    }
                    throw e;
                }
            case 5:
                ((ValueConsumer) this.payload).accept(this.target);
                return;
            case 1:
                ContainerHolder containerHolder = (ContainerHolder) this.target;
                // Type 1: target is the ContainerHolder and payload the load result carrying the
                // resource, its timestamp, callback and attempt number.
                ContainerLoadResult loadResult = (ContainerLoadResult) this.payload;
                ContainerResource resource = (ContainerResource) loadResult.resource.details;
                LoadCallback containerLoadCallback = loadResult.callback;
                // The previous runtime is kept so the refresh step can tell a first load, where it
                // was null, from a reload.
                ContainerRuntime runtime = containerHolder.runtime;

                // Update the ContainerRuntime and the container state.
                ContainerRuntime newContainerRuntime =
                        new ContainerRuntime(
                                (Context) containerHolder.dependencies.b,
                                (String) containerHolder.dependencies.a_3,
                                resource,
                                containerLoadCallback,
                                (MeasurementProxy) containerHolder.dependencies.c,
                                (MeasurementListener) containerHolder.dependencies.d);
                containerHolder.runtime = newContainerRuntime;
                // State 2 makes type-0 tasks evaluate events at once instead of adding them to
                // pendingEvents.
                containerHolder.state = 2;
                Operations.verbose("Container " + containerHolder.containerId + " loaded during runtime initialization.");

                // Evaluate any pending tags.
                if (containerHolder.pendingEvents != null) {
                    // Events queued while the state was 1 are evaluated in insertion order against
                    // the new runtime, then the list is dropped.
                    Iterator it =
                            containerHolder.pendingEvents.iterator();
                    while (it.hasNext()) {
                        MeasurementEvent pendingEvent = (MeasurementEvent) it.next();
                        Operations.verbose(
                                "Evaluating tags for pending event "
                                        + pendingEvent.eventName);
                        containerHolder.runtime.evaluateTags(pendingEvent);
                    }
                    containerHolder.pendingEvents = null;
                }
                RuntimeBridge.attach(containerHolder.runtime.core);
                if (AdvertiserDataHolder.instance == null) {
                    AdvertiserDataHolder.instance = new AdvertiserDataHolder();
                }
                AdvertiserDataHolder.instance.refresh();

                Operations.verbose("Runtime initialized successfully for container " + containerHolder.containerId);
                long updateTime = ((ContainerLoadResult) this.payload).resource.timestamp;
                // Next refresh time is the resource timestamp plus 12 hours plus a random 2 to 72
                // hours; a random 2 hours gives timestamp + 14 hours.
                long nextUpdateTime =
                        updateTime
                                + 43200000L
                                + containerHolder.refreshPolicy.randomBetween(
                                        7200000L,
                                        259200000L);

                // Set the next refresh.
                if (runtime == null) {
                    // Only on a first load with retry enabled on attempt 1 can a stale resource
                    // trigger an early refresh.
                    if (containerHolder.retryEnabled
                            && ((ContainerLoadResult) this.payload).attempt == 1) {
                        containerHolder.clock.getClass();
                        if (nextUpdateTime < System.currentTimeMillis()) {
                            // A stored FORBIDDEN_COUNT above zero gives 10 seconds plus a random
                            // 10 seconds to 10 minutes; zero or a negative count refreshes
                            // immediately with no delay.
                            long delay =
                                    Math.max(0L, containerHolder.refreshPolicy.getPreferences().getLong("FORBIDDEN_COUNT", 0L)) != 0L
                                            ? 10000L
                                                    + containerHolder.refreshPolicy.randomBetween(
                                                            10000L,
                                                            600000L)
                                            : 0L;
                            ContainerHolder.scheduleRefresh(containerHolder, delay);
                            return;
                        }
                    }
                }
                containerHolder.clock.getClass();
                // Otherwise the refresh waits until nextUpdateTime, but never less than 15
                // minutes; a target 5 minutes away still waits 15 minutes.
                ContainerHolder.scheduleRefresh(
                        containerHolder,
                        java.lang.Math.max(
                                900000L,
                                nextUpdateTime - System.currentTimeMillis()));
                return;
            case 3:
                HashMap<String, ContainerHolder> map = ((BackendHolder) this.target).containers;
                // With no containers the event is logged as an error and dropped.
                if (map.isEmpty()) {
                    Operations.error(
                            "TagManagerBackend emit called without loaded container.");
                    return;
                } else {
                    Iterator it2 = map.values().iterator();
                    while (it2.hasNext()) {
                        ContainerHolder containerHolder3 = (ContainerHolder) it2.next();
                        final MeasurementEvent evt = (MeasurementEvent) this.payload;

                        containerHolder3.getClass();
                        // Each container gets its own type-0 task on its own executor, all sharing
                        // the same event object.
                        Runnable task =
                                new TaskRunnable(0, containerHolder3, evt);
                        containerHolder3.executor.execute(task);
                    }
                    return;
                }
            case 0:
                // Type 0 handles the event by container state: 2 evaluates now, 1 queues it for
                // replay by type 1, 3 means the load failed, and any other state drops it
                // silently.
                if (((ContainerHolder) this.target).state == 2) {
                    Operations.verbose(
                            "Evaluating tags for event "
                                    + ((MeasurementEvent) this.payload).eventName);
                    ((ContainerHolder) this.target).runtime.evaluateTags((MeasurementEvent) this.payload);
                    return;
                } else if (((ContainerHolder) this.target).state == 1) {
                    ((ContainerHolder) this.target).pendingEvents.add((MeasurementEvent) this.payload);
                    Operations.verbose(
                            "Added event "
                                    + ((MeasurementEvent) this.payload).eventName
                                    + " to pending queue.");
                    return;
                } else if (((ContainerHolder) this.target).state == 3) {
                    Operations.verbose(
                            "Failed to evaluate tags for event "
                                    + ((MeasurementEvent) this.payload).eventName
                                    + " (container failed to load)");
                    // With the container failed, only events whose enabled flag is set are passed
                    // through; the rest are discarded.
                    if (!((MeasurementEvent) this.payload).enabled) {
                        Operations.verbose(
                                "Discarded non-passthrough event "
                                        + ((MeasurementEvent) this.payload).eventName);
                        return;
                    }
                    try {
                        // Send the event to Firebase via the measurement proxy.
                        ((ContainerHolder) this.target).measurementProxy.logEvent(
                                ((MeasurementEvent) this.payload).timestamp.getTime(),
                                ((MeasurementEvent) this.payload).params,
                                "app",
                                ((MeasurementEvent) this.payload).eventName);
                        Operations.verbose(
                                "Logged passthrough event "
                                        + ((MeasurementEvent) this.payload).eventName
                                        + " to Firebase.");
                        return;
                    } catch (RemoteException e) {
                        // A RemoteException from the proxy is logged with context and the event is
                        // not retried.
                        Operations.errorWithContext(
                                "Error logging event with measurement proxy:",
                                e,
                                ((ContainerHolder) this.target).context);
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                Operations.verbose(
                        "Preview requested to uri " + ((Uri) this.payload));
                ContainerLoader containerLoader = (ContainerLoader) this.target;
                // Every check and state change below runs under the loader's lock.
                synchronized (containerLoader.lock) {
                    if (containerLoader.state == 2) {
                        Operations.verbose(
                                "Still initializing. Defer preview container loading.");
                        // While state is 2 this same runnable is stored in pendingPreviews, so the
                        // preview request can be run again later.
                        containerLoader.pendingPreviews.add(this);
                        return;
                    }
                    // Only the first container id is used for the preview.
                    String containerIdForPreview = containerLoader.getContainerIds().first;
                    if (containerIdForPreview == null) {
                        Operations.warn("Preview failed (no container found)");
                        return;
                    } else if (!containerLoader.previewManager.setPreview((Uri) this.payload, containerIdForPreview)) {
                        Operations.warn(
                                "Cannot preview the app with the uri: "
                                        + ((Uri) this.payload)
                                        + ". Launching current version instead.");
                        return;
                    } else if (!containerLoader.initialized) {
                        Operations.verbose(
                                "Deferring container loading for preview uri: "
                                        + ((Uri) this.payload)
                                        + "(Tag Manager has not been initialized).");
                        return;
                    } else {
                        Operations.info(
                                "Starting to load preview container: " + ((Uri) this.payload));
                        HitDispatcher dispatcherResult =
                                containerLoader.serviceClient;
                        // The service must be bound and reset successfully before the loader is
                        // marked uninitialized with state 1; any failure leaves the loader state
                        // unchanged.
                        if (dispatcherResult.ensureBound()) {
                            try {
                                dispatcherResult.service.reset();
                            } catch (RemoteException e) {
                                Operations.warnWithException("Error in resetting service", e);
                                Operations.warn("Failed to reset TagManager service for preview");
                                return;
                            }
                            containerLoader.initialized = false;
                            containerLoader.state = 1;
                        } else {
                            Operations.warn("Failed to reset TagManager service for preview");
                            return;
                        }
                    }
                }
                // Reached only after a successful reset, and runs after the lock is released.
                containerLoader.loadContainers();
                return;
            case 8:
                MessengerConnection connection = (MessengerConnection) this.payload;
                IBinder iBinder = (IBinder) this.target;
                // Type 8: target is the bound IBinder and payload the connection; all updates
                // happen under the connection's lock.
                synchronized (connection) {
                    // A null binder or a RemoteException while wrapping it fails the connection
                    // with a message.
                    if (iBinder == null) {
                        connection.fail("Null service connection");
                        return;
                    }
                    try {
                        connection.messenger =
                                new MessengerHandle(
                                        iBinder);
                    } catch (RemoteException e) {
                        connection.fail(e.getMessage());
                        return;
                    }
                    // State 2 is set before the follow-up ConnectionTask is queued on the client's
                    // executor.
                    connection.state = 2;
                    ((ScheduledExecutorService) connection.client.executor).execute(
                            new ConnectionTask(connection, 0));
                }
                return;
            case 9:
                MessengerConnection timedOutConnection = (MessengerConnection) this.payload;
                // Type 9: target is the request that may time out and payload its connection.
                int requestId = ((MessengerRequest) this.target).requestId;
                synchronized (timedOutConnection) {
                    MessengerRequest request = timedOutConnection.pendingRequests.get(requestId);
                    // A missing entry means the request already finished or was removed, so the
                    // timeout does nothing.
                    if (request != null) {
                        Log.w(
                                "MessengerIpcClient",
                                "Timing out request: " + requestId);
                        // The request is removed before it is failed, and the connection may
                        // unbind once no requests remain.
                        timedOutConnection.pendingRequests.remove(requestId);
                        request.fail(
                                new com.google.firebase.messaging.v_2(
                                        "Timed out waiting for response", null));
                        timedOutConnection.unbindIfIdle();
                    }
                }
                return;
            case 4:
                Typeface typeface = (Typeface) this.target;
                // Type 4 hands the loaded typeface to the callback held by the ColorSet; a null
                // callback means nothing is delivered.
                FontCallback fontCallback = (FontCallback) ((ColorSet) this.payload).fontCallback;
                if (fontCallback != null) {
                    fontCallback.onTypefaceLoaded(typeface);
                    return;
                }
                return;
            case 10:
                ExecutorDispatcher taskDispatcher = (ExecutorDispatcher) this.payload;
                ResumableTask resumableTask = (ResumableTask) this.target;
                Unit unit = Unit.INSTANCE;
                // Type 10 resumes the task on the given dispatcher with Unit as its value.
                resumableTask.resumeOn(taskDispatcher, unit);
                return;
            case 13:
                MobileSelectOnMapActivity activity = (MobileSelectOnMapActivity) this.payload;
                int size =
                        activity
                                .getResources()
                                .getDimensionPixelSize(R.dimen.size_L);
                // The first and third padding values get size, and the second and fourth get the
                // view height plus size; a height of 200 and size of 32 give (32, 232, 32, 232).
                int dimensionPixelSize = ((View) this.target).getHeight() + size;
                ((StyledFragment)
                                ((LazyValue) activity.mapFragment).getValue())
                        .setMapPadding(
                                size,
                                dimensionPixelSize,
                                size,
                                dimensionPixelSize);
                activity.animationShown = true;
                return;
            case 12:
                PoolWorker poolWorker = (PoolWorker) this.target;
                // With strictNetwork set, any network access on this thread kills the process
                // through penaltyDeath.
                if (poolWorker.strictNetwork) {
                    StrictMode.setThreadPolicy(
                            new android.os.StrictMode.ThreadPolicy.Builder()
                                    .detectNetwork()
                                    .penaltyDeath()
                                    .build());
                }
                try {
                    ((Runnable) this.payload).run();
                    return;
                } catch (Throwable th) {
                    // Every throwable is swallowed. It is logged only when the tag allows
                    // Log.ERROR. getClass throws only if throwableStrategy is null.
                    poolWorker.throwableStrategy.getClass();
                    if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", th);
                        return;
                    }
                    return;
                }
            case 6:
                ((EventPayloadHandler) this.target).handle((EventPayload) this.payload);
                return;
            case 11:
                LoadTask loadTask = (LoadTask) this.target;
                Object data = this.payload;
                // Type 11: a finished cancelled task clears cancellingTask and starts the pending
                // task, but only if it is still the loader's cancelling task.
                if (loadTask.cancelled.get()) {
                    TaskLoader taskLoader = loadTask.loader;
                    if (taskLoader.cancellingTask == loadTask) {
                        SystemClock.uptimeMillis();
                        taskLoader.cancellingTask = null;
                        taskLoader.executePendingTask();
                    }
                } else {
                    TaskLoader taskLoader2 = loadTask.loader;
                    // Data reaches the observer only if this is still the loader's current task
                    // and the loader is not abandoned; on the main thread j is called, on any
                    // other thread k.
                    if (taskLoader2.task == loadTask) {
                        if (!taskLoader2.abandoned) {
                            SystemClock.uptimeMillis();
                            taskLoader2.task = null;
                            androidx.lifecycle.n0 observer = taskLoader2.observer;
                            if (observer != null) {
                                if (Looper.myLooper() == Looper.getMainLooper()) {
                                    observer.j(data);
                                } else {
                                    observer.k(data);
                                }
                            }
                        }
                    } else if (taskLoader2.cancellingTask == loadTask) {
                        SystemClock.uptimeMillis();
                        taskLoader2.cancellingTask = null;
                        taskLoader2.executePendingTask();
                    }
                }
                // Status becomes 3 on every path, including stale tasks that deliver nothing.
                loadTask.status = 3;
                return;
            case 7:
                JobFutureImpl jobFuture = (JobFutureImpl) this.payload;
                JobScope scope = jobFuture.scope;
                // Type 7 creates a handle for the job future and attaches it to the future's
                // scope.
                JobHandle handle = ((CoreSyncScheduler) this.target).createHandle(jobFuture);
                scope.getClass();
                JobScopes.attach(scope, handle);
                return;
            case 14:
                BoundedDispatcher boundedDispatcher = (BoundedDispatcher) this.target;
                // Type 14 runs the current task, then keeps polling the dispatcher's queue within
                // this one run call.
                int count = 0;

                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th) {
                        // A throwing task is passed to the exception handler and does not stop the
                        // loop.
                        ExceptionHandling.handle(th, kotlin.coroutines.g_2.a);
                    }

                    Runnable runnable = boundedDispatcher.pollTask();
                    if (runnable == null) {
                        return;
                    }

                    // The polled task becomes payload, so if the loop exits it is the task run
                    // first after redispatch.
                    this.payload = runnable;
                } while (++count < 16 || !DispatchHelper.isDispatchNeeded(boundedDispatcher.dispatcher, boundedDispatcher));
                // After 16 tasks, once the dispatcher reports dispatch is needed, this runnable
                // re-dispatches itself instead of running on; on that check the loop has run 16
                // tasks and holds the 17th in payload.
                DispatchHelper.dispatch(boundedDispatcher.dispatcher, boundedDispatcher, this);
                return;
        }
    }

    @Override
    public String toString() {
        String str;
        switch (this.type) {
            case 15:
                Runnable runnable = (Runnable) this.payload;
                // While drainQueue is running a task it is shown; otherwise the executor's worker
                // state is named, with unknown codes shown as "null".
                if (runnable != null) {
                    str = "SequentialExecutorWorker{running=" + runnable + "}";
                } else {
                    StringBuilder builder = new StringBuilder("SequentialExecutorWorker{state=");
                    int state = ((OrderedExecutor) this.target).workerState;
                    switch (state) {
                        case 1:
                            str = "IDLE";
                            break;
                        case 2:
                            str = "QUEUING";
                            break;
                        case 3:
                            str = "QUEUED";
                            break;
                        case 4:
                            str = "RUNNING";
                            break;
                        default:
                            str = "null";
                            break;
                    }
                    builder.append(str);
                    builder.append("}");
                    str = builder.toString();
                }
                return str;
            default:
                return super.toString();
        }
    }

    public TaskRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    // Variant that takes the payload before the target.
    public TaskRunnable(int type, Object payload, Object target, boolean swapped) {
        // The boolean's value is never read; only its presence picks this overload.
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    public TaskRunnable(View view, MobileSelectOnMapActivity activity, View root) {
        // Type 13 with the activity as payload and the root view as target, as read in run.
        this.type = 13;
        this.payload = activity;
        this.target = root;
    }

    public TaskRunnable(OrderedExecutor executor) {
        // payload starts null, so toString reports the worker state until drainQueue runs a task.
        this.type = 15;
        this.target = executor;
    }
}
