/*
 * Runs one of many small deferred actions, chosen by the integer type given at construction and
 * applied to the target object, so one Runnable class can be posted to handlers, executors or
 * views. Types 0 to 28 each cast the target to a specific class and take a short step, such as
 * rethrowing a posted exception, auto-scrolling a dragged list row, initializing upload
 * components, peeking a drawer, force-releasing a wake lock or draining a serial executor queue.
 * Every other type runs the analytics startup checks. The type and target class must match or the
 * cast throws ClassCastException.
 */
package app.tasks;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.recycler.ListRowHolder;
import recycler.FastScrollBar;

import analytics.AppInfo;
import app.core.BackgroundTransition;
import app.core.ClientCall;
import app.core.ClientTask;
import app.core.DiagnosticsLog;
import app.core.EngagementTracker;
import app.core.FailureReasonResolver;
import app.core.Flag;
import app.core.LongPreference;
import app.core.MeasurementConfig;
import app.core.MeasurementDatabase;
import app.core.MeasurementServiceClient;
import app.core.MeasurementUtils;
import app.core.MeasurementApp;
import app.core.PendingJob;
import app.core.PersistedState;
import app.core.ServiceConnectionCallback;
import app.core.ServiceTask;
import app.core.MeasurementSessionManager;
import app.settings2.SettingsHolder;
import app.core.TriggerService;
import app.core.UploadAuditor;
import app.core.UploadController;
import app.core.UploadFilter;
import app.core.UploadNetwork;
import app.core.UploadPreferences;
import app.core.UploadSessions;
import app.core.UploadSource;
import app.core.UploadTrigger;
import app.core.EngagementWaypoints;
import app.core.WorkerScheduler;

import analytics.AnalyticsCore;
import analytics.AnalyticsDispatcher;
import analytics.AnalyticsLogger;
import analytics.TagManagerSupport;

import appbar.ToolbarMenuHost;
import callbacks.DelayedTask;
import checks.ReceiverState;
import checks.ThreadChecks;
import q5.ViewHelper;
import config.ConnectionRetrier;
import config.RetryState;
import contexts.AppContextWrapper;
import continuations.TaskContinuation;
import drawer.DrawerDragCallback;
import drawer.DrawerLayoutParams;
import executors.PendingCallback;
import utils.SerialExecutor;
import futures.CancellableFuture;
import handlers.ResultContinuation;
import holders.ReferencePair;
import holders.ServiceHolder;
import id.WakeLockWrapper;
import installations.InstallationsClient;
import logging.LogUtil;
import menus.ItemMenu;
import reactive.Disposer;
import observers.Subscriber;
import com.google.android.gms.common.api.Status;
import scheduling.HandlerTask;
import tb.Assert;
import services.RemoteServiceClient;
import streams.PendingCompletion;
import touch.ItemDragHelper;
import widgets.DeferredRunner;
import app.install.TaggedWrapper;

import java.util.ArrayDeque;
import java.util.Date;
import java.util.Objects;
import java.util.WeakHashMap;

public final class TaskRunner2 implements Runnable {
    /**
     * Selects which branch of run executes; values 0 to 28 have their own branches and every other
     * value, including negatives, falls to the analytics checks.
     */
    public final int type;
    /**
     * Object the chosen branch casts and acts on; its runtime class must match the type or run
     * throws ClassCastException.
     */
    public final Object target;

    /**
     * General constructor: the caller picks both the type and the matching target, with no checks
     * on either.
     */
    public TaskRunner2(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    /**
     * Runs the SerialExecutor target's queued tasks one after another on the calling thread until
     * the queue is empty. On the first pass under the queue lock it claims the executor by setting
     * state 4 and incrementing count; if another drain already holds state 4 it returns at once,
     * so at most one thread drains at a time. When poll returns null, state returns to 1 inside
     * the same lock, so the emptiness check and the release happen together for every other holder
     * of that lock.
     */
    public void drainQueue() {
        boolean running = false;
        boolean interrupted = false;
        try {
            while (true) {
                ArrayDeque queue = ((SerialExecutor) target).queue;
                Runnable runnable;
                synchronized (queue) {
                    // state 4: a worker is draining the queue, state 1: idle
                    if (!running) {
                        if (((SerialExecutor) target).state == 4) {
                            return;
                        }
                        ((SerialExecutor) target).count++;
                        ((SerialExecutor) target).state = 4;
                        running = true;
                    }
                    runnable = ((SerialExecutor) target).queue.poll();
                    if (runnable == null) {
                        ((SerialExecutor) target).state = 1;
                        return;
                    }
                }

                // Clears the interrupt status before each task, so an interrupt raised by one task
                // does not reach the next, while remembering that one occurred so finally can
                // restore it.
                interrupted |= Thread.interrupted();

                try {
                    runnable.run();
                } catch (RuntimeException exception) {
                    // A failing task is only logged; the loop moves on to the next task and the
                    // executor stays in its draining state.
                    LogUtil.logException("SequentialExecutor", "Exception while executing runnable " + runnable, exception);
                }
            }
        } finally {
            if (interrupted) {
                // Restore the interrupt flag cleared while running tasks.
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // Type 0 rethrows an exception handed over from another thread, such as
                // ReferenceCleanupThread, wrapped in a RuntimeException, so the failure surfaces
                // on the thread that runs this.
                Exception exception = (Exception) target;
                throw new RuntimeException(exception);
            }

            case 1: {
                androidx.fragment.app.s_2 fragment = (androidx.fragment.app.s_2) target;
                fragment.g1.onDismiss(fragment.o1);
                return;
            }

            case 2: {
                androidx.fragment.app.x_2 fragment = (androidx.fragment.app.x_2) target;
                if (fragment.Q0 != null) {
                    fragment.I().getClass();
                }
                return;
            }

            case 3: {
                t0_2 fragmentManager = (t0_2) target;
                fragmentManager.A(true);
                return;
            }

            case 4: {
                androidx.lifecycle.j0_2 data = (androidx.lifecycle.j0_2) target;
                Object newValue;
                // Takes the stored value and replaces it with j0_2.k while holding the lock on a,
                // then passes the taken value to j only after the lock is released.
                synchronized (data.a) {
                    newValue = data.f;
                    data.f = androidx.lifecycle.j0_2.k;
                }

                data.j(newValue);
                return;
            }

            case 5: {
                // Type 5 auto-scrolls the list while a row is dragged past an edge and reposts
                // itself each animation frame until no scroll is needed. It does nothing once the
                // helper has no dragged view holder, which also ends the repost chain.
                ItemDragHelper helper = (ItemDragHelper) target;
                ListRowHolder viewHolder = helper.viewHolder;
                if (viewHolder != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long startTime = helper.startTime;
                    // Long.MIN_VALUE marks that no scroll is under way, so elapsed is 0 on the
                    // first scrolling frame and measured from the stored start time after that.
                    long elapsed = startTime == Long.MIN_VALUE ? 0 : currentTimeMillis - startTime;
                    androidx.recyclerview.widget.a_2 layoutManager = helper.recyclerView.getLayoutManager();
                    if (helper.tempRect == null) {
                        helper.tempRect = new Rect();
                    }

                    int setScrollDistanceX = 0;
                    int setScrollDistanceY = 0;
                    layoutManager.n(helper.viewHolder.itemView, helper.tempRect);
                    if (layoutManager.o()) {
                        // newScrollX is startX plus velocityX, truncated to int. With a negative
                        // velocityX, a negative offset past the left padding is used directly: for
                        // example startX 10, velocityX -30, rect left 0 and padding 0 give -20, a
                        // scroll of 20 pixels to the left.
                        int newScrollX = (int) (helper.startX + helper.velocityX);
                        int offsetX = newScrollX - helper.tempRect.left - helper.recyclerView.getPaddingLeft();
                        if (helper.velocityX < 0 && offsetX < 0) {
                            setScrollDistanceX = offsetX;
                        } else if (helper.velocityX > 0) {
                            // With a positive velocityX, the overshoot is the row width plus
                            // newScrollX plus the rect's right, minus the width inside the right
                            // padding; zero or less means no overshoot and is clamped to 0.
                            setScrollDistanceX = helper.viewHolder.itemView.getWidth() + newScrollX + helper.tempRect.right - (helper.recyclerView.getWidth() - helper.recyclerView
                                    .getPaddingRight());
                            if (setScrollDistanceX <= 0) {
                                setScrollDistanceX = 0;
                            }
                        }
                    }

                    // The vertical case mirrors the horizontal one, using top, bottom, height and
                    // the vertical paddings.
                    if (layoutManager.p()) {
                        int newScrollY = (int) (helper.startY + helper.velocityY);
                        int offsetY = newScrollY - helper.tempRect.top - helper.recyclerView.getPaddingTop();
                        if (helper.velocityY < 0 && offsetY < 0) {
                            setScrollDistanceY = offsetY;
                        } else if (helper.velocityY > 0) {
                            setScrollDistanceY = helper.viewHolder.itemView.getHeight() + newScrollY + helper.tempRect.bottom - (helper.recyclerView.getHeight() - helper.recyclerView
                                    .getPaddingBottom());
                            if (setScrollDistanceY <= 0) {
                                setScrollDistanceY = 0;
                            }
                        }
                    }

                    if (setScrollDistanceX != 0) {
                        int width = helper.viewHolder.itemView.getWidth();
                        helper.recyclerView.getWidth();
                        // The raw overshoot goes through the scroller together with the row size
                        // and the elapsed time, and its result replaces the distance scrolled this
                        // frame.
                        setScrollDistanceX = helper.scroller.computeScrollAmount(helper.recyclerView, width, setScrollDistanceX, elapsed);
                    }

                    if (setScrollDistanceY != 0) {
                        int height = helper.viewHolder.itemView.getHeight();
                        helper.recyclerView.getHeight();
                        setScrollDistanceY = helper.scroller.computeScrollAmount(helper.recyclerView, height, setScrollDistanceY, elapsed);
                    }

                    if (setScrollDistanceX == 0 && setScrollDistanceY == 0) {
                        // No scroll needed: resets the start marker so the next scrolling episode
                        // counts elapsed time from zero again, and nothing is reposted.
                        helper.startTime = Long.MIN_VALUE;
                    } else {
                        if (helper.startTime == Long.MIN_VALUE) {
                            // The start time is stamped only on the first scrolling frame of an
                            // episode, so elapsed keeps growing across frames.
                            helper.startTime = currentTimeMillis;
                        }

                        helper.recyclerView.scrollBy(setScrollDistanceX, setScrollDistanceY);
                        // Re-reads the holder after scrollBy and updates it only if the helper
                        // still has one.
                        viewHolder = helper.viewHolder;
                        if (viewHolder != null) {
                            helper.updateHolder(viewHolder);
                        }

                        // Removes any pending helper.scrollRunnable and then posts this runner for
                        // the next animation frame, which keeps the scrolling loop going.
                        helper.recyclerView.removeCallbacks(helper.scrollRunnable);
                        RecyclerView view = helper.recyclerView;
                        WeakHashMap weakHashMap = ViewHelper.viewMap;
                        view.postOnAnimation(this);
                    }
                }

                return;
            }

            case 6: {
                com.bumptech.glide.o_2 manager = (com.bumptech.glide.o_2) target;
                manager.c.f(manager);
                return;
            }

            case 7: {
                com.google.android.gms.common.api.internal.v_2 apiClient = (com.google.android.gms.common.api.internal.v_2) target;
                apiClient.a();
                return;
            }

            case 8: {
                // Type 8 takes the client from the TaggedWrapper's target and disconnects it with
                // a message naming the client's runtime class.
                com.google.android.gms.common.api.internal.v_2 apiClient = (com.google.android.gms.common.api.internal.v_2) ((TaggedWrapper) target).target;
                String message = apiClient.b.getClass()
                        .getName()
                        + " disconnecting because it was signed out.";
                com.google.android.gms.common.api.c_2 client = apiClient.b;
                ((RemoteServiceClient) client).disconnect(message);
                return;
            }

            case 9: {
                Status statusInfo = new Status(4, null, null);
                ((com.google.android.gms.common.api.internal.h0_2) target).m.f(statusInfo);
                return;
            }

            case 10: {
                FastScrollBar scrollBar = (FastScrollBar) target;
                ValueAnimator valueAnimator = scrollBar.animator;
                int status = scrollBar.animationState;
                // Type 10 acts only in animation states 1 and 2; any other state returns with the
                // animator untouched.
                if ((status != 1) && (status != 2)) {
                    return;
                } else {
                    if (status == 1) {
                        // In state 1 the running animation is cancelled first, so restarting it
                        // below does not overlap the old run.
                        valueAnimator.cancel();
                    }

                    scrollBar.animationState = 3;
                    // Animates from the current animated value rather than a fixed start, so an
                    // interrupted animation continues smoothly to 0 over 500 ms; state 3 is set
                    // first, so a repeat run returns early.
                    valueAnimator.setFloatValues(((Float)valueAnimator.getAnimatedValue()).floatValue(), 0.0F);
                    valueAnimator.setDuration(500);
                    valueAnimator.start();
                }

                return;
            }

            case 11: {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) target;
                staggeredGridLayoutManager.O0();
                return;
            }

            case 12: {
                UploadTrigger trigger = (UploadTrigger) target;
                // Type 12 asks the trigger's controller to reschedule.
                UploadController controller = (UploadController) trigger.controller;
                controller.reschedule();
                return;
            }

            case 13: {
                ServiceConnectionCallback callback = (ServiceConnectionCallback) target;
                MeasurementServiceClient client = (MeasurementServiceClient) callback.client;
                // Type 13 reports a disconnect for the measurement service component, built from
                // the app's context and the fixed service class name.
                Context context = ((MeasurementApp) client.app).context;
                client.handleDisconnect(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }

            case 14: {
                ServiceHolder holder = (ServiceHolder) target;
                ServiceConnectionCallback callback = (ServiceConnectionCallback) holder.connection;
                MeasurementServiceClient client = (MeasurementServiceClient) callback.client;
                WorkerScheduler scheduler = ((MeasurementApp) client.app).scheduler;
                // Type 14 posts a ClientTask for the connection's client to the worker scheduler,
                // once requireInitialized has checked the scheduler.
                MeasurementApp.requireInitialized(scheduler);
                ClientTask clientTask = new ClientTask(client, 0);
                scheduler.post(clientTask);
                return;
            }

            case 15: {
                // Type 15 handles the app moving to the background on the measurement worker
                // thread: it logs, sets the persisted backgrounded flag and inBackground, records
                // engagement unless in the service process, then may send app info and schedule a
                // batch upload.
                BackgroundTransition transition = (BackgroundTransition) target;
                MeasurementSessionManager service = (MeasurementSessionManager) transition.parent.sessionManager;
                service.checkOnWorkerThread();
                MeasurementApp app = service.app;
                DiagnosticsLog s0 = app.logger;
                Context context = app.context;

                MeasurementApp.requireInitialized(s0);
                s0.info.log("Application going to the background");
                PersistedState persistedState = app.state;
                MeasurementApp.requireReady(persistedState);
                persistedState.backgrounded.set(true);

                service.checkOnWorkerThread();
                service.inBackground = true;
                MeasurementConfig config = app.config;
                if (!config.isServiceProcess()) {
                    // Outside the service process the elapsed time goes to the engagement tracker
                    // and the waypoints are cleared, so the next foreground period starts empty.
                    long elapsedMillis = transition.elapsedMillis;
                    EngagementTracker tracker = service.engagementTracker;
                    tracker.record(elapsedMillis, false, false);
                    ((EngagementWaypoints) tracker.holder).clear();
                }
                long timestampMillis = transition.timestampMillis;

                MeasurementApp.requireInitialized(s0);
                s0.debug.logValue(timestampMillis, "Application backgrounded at: timestamp_millis");

                TriggerService triggerService = app.triggerService;
                MeasurementApp.requireStarted(triggerService);
                triggerService.checkOnWorkerThread();
                MeasurementApp triggerApp = (MeasurementApp) triggerService.app;
                triggerService.checkInitialized();
                MeasurementServiceClient client = triggerApp.getServiceClient();
                client.checkOnWorkerThread();
                client.checkInitialized();
                // App info is sent unless the client is connected and reports a service version
                // below 242600; when the client is not connected it is still enqueued.
                boolean sendAppInfo = true;
                if (client.isConnected()) {
                    MeasurementUtils utils = ((MeasurementApp) client.app).utils;
                    MeasurementApp.requireReady(utils);

                    if (utils.getServiceVersion() < 242600) {
                        sendAppInfo = false;
                    }
                }

                if (sendAppInfo) {
                    MeasurementServiceClient appInfoClient = triggerApp.getServiceClient();
                    appInfoClient.checkOnWorkerThread();
                    appInfoClient.checkInitialized();
                    AppInfo appInfo = appInfoClient.buildAppInfo(true);
                    ClientCall clientCall = new ClientCall(appInfoClient, appInfo, 2);
                    appInfoClient.enqueue(clientCall);
                }

                if (config.isEnabled(null, SettingsHolder.sgtmUpload)) {
                    MeasurementUtils utils = app.utils;
                    MeasurementApp.requireReady(utils);
                    long delay;

                    // With an override for this package the upload delay is 1000 ms; otherwise it
                    // comes from the uploadDelay setting for the package.
                    if (utils.hasOverride(context.getPackageName(), config.overrides)) {
                        delay = 1000;
                    } else {
                        delay = config.getLong(context.getPackageName(), SettingsHolder.uploadDelay);
                    }

                    MeasurementApp.requireInitialized(s0);
                    s0.verbose.logValue(delay, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    MeasurementApp.requireComponent(app.uploadScheduler);
                    app.uploadScheduler.schedule(delay);
                }

                return;
            }

            case 16: {
                UploadController controller = (UploadController) target;
                // Type 16 builds the upload components in a fixed order on the worker thread:
                // auditor, database, the source on the config, preferences, filter, network and
                // sessions, each initialized before being stored, then the trigger.
                controller.getWorker().checkOnWorkerThread();
                controller.auditor = new UploadAuditor(controller);
                MeasurementDatabase database = new MeasurementDatabase(controller);
                database.initialize();
                controller.database = database;
                UploadSource source = controller.source;
                MeasurementConfig config = controller.getConfig();
                Assert.checkNotNull(source);
                config.source = source;
                UploadPreferences preferences = new UploadPreferences(controller);
                preferences.initialize();
                controller.preferences = preferences;
                UploadFilter filter = new UploadFilter(controller);
                filter.initialize();
                controller.filter = filter;
                UploadNetwork network = new UploadNetwork(controller, 1);
                network.initialize();
                controller.network = network;
                UploadSessions sessions = new UploadSessions(controller);
                sessions.initialize();
                controller.sessions = sessions;
                controller.trigger = new UploadTrigger(controller);
                // A mismatch between expected and initialized component counts is only logged as
                // an error; initialization still completes and the initialized flag is set.
                if (controller.componentCount != controller.initializedCount) {
                    controller.getLogger().errors.logValues(Integer.valueOf(controller.componentCount), Integer.valueOf(controller.initializedCount), "Not all upload components initialized");
                }

                controller.initialized.set(true);
                controller.getLogger().verbose.log("UploadController is now fully initialized");
                controller.getWorker().checkOnWorkerThread();
                database = controller.database;
                UploadController.checkComponent(database);
                database.prepare();
                database = controller.database;
                UploadController.checkComponent(database);
                database.checkOnWorkerThread();
                database.checkInitialized();
                // Stale trigger URIs are pruned only when the database is available and
                // triggerUriMaxAge is non-zero, so a max age of 0 turns pruning off.
                if (database.isAvailable()) {
                    Flag maxAge = SettingsHolder.triggerUriMaxAge;
                    if (((Long) maxAge.get(null)).longValue() != 0L) {
                        SQLiteDatabase sQLiteDatabase = database.getDatabase();
                        MeasurementApp app = (MeasurementApp) database.app;
                        app.clock.getClass();

                        // Deletes rows whose timestamp differs from now by more than the max age
                        // in either direction; with max age 1000, now 5000 and a stored 3000,
                        // abs(-2000) is 2000, which exceeds 1000, so that row is deleted.
                        String[] selectionArgs = {String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))};
                        int rowsDeleted = sQLiteDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", selectionArgs);

                        if (rowsDeleted > 0) {
                            DiagnosticsLog log = app.logger;
                            MeasurementApp.requireInitialized(log);
                            log.verbose.logValue(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }

                // An install time of 0 means none was stored yet, so the first initialization
                // records the current time and later runs keep that first value.
                if (controller.preferences.installTime.get() == 0L) {
                    LongPreference installTime = controller.preferences.installTime;
                    controller.getClock().getClass();
                    long curTime = System.currentTimeMillis();
                    installTime.set(curTime);
                }

                // Reschedules last, after the database and preferences steps above have run.
                controller.reschedule();
                return;
            }

            case 17: {
                DelayedTask delayedTask = (DelayedTask) target;
                MeasurementApp app = (MeasurementApp) delayedTask.owner;
                // Type 17 schedules a batch upload using the batchUploadDelay setting.
                MeasurementApp.requireComponent(app.uploadScheduler);
                app.uploadScheduler.schedule((Long) SettingsHolder.batchUploadDelay.get(null));
                return;
            }

            case 18: {
                MeasurementApp app = (MeasurementApp) target;
                MeasurementUtils utils = app.utils;
                TriggerService triggerService = app.triggerService;
                MeasurementApp.requireReady(utils);
                utils.checkOnWorkerThread();
                // Type 18 registers a trigger only when eligibility equals 1; any other value just
                // logs a warning.
                long eligibility = utils.getEligibility();

                DiagnosticsLog log;
                if (eligibility != 1) {
                    log = app.logger;
                    MeasurementApp.requireInitialized(log);
                    log.warnings.log("registerTrigger called but app not eligible");
                } else {
                    MeasurementApp.requireStarted(triggerService);
                    triggerService.checkOnWorkerThread();
                    PendingJob pendingJob = triggerService.pendingJob;
                    if (pendingJob != null) {
                        // Cancels a pending job first, then starts a ServiceTask of type 3 on a
                        // new plain thread rather than on the worker.
                        pendingJob.cancel();
                    }

                    MeasurementApp.requireStarted(triggerService);
                    ServiceTask serviceTask = new ServiceTask(triggerService, 3);
                    new Thread(serviceTask).start();
                }

                return;
            }

            case 19: {
                DeferredRunner runner = (DeferredRunner) target;
                // Type 19 clears the scheduled flag before execute, so the runner no longer counts
                // as scheduled by the time execute runs.
                runner.scheduled = false;
                runner.execute();
                return;
            }

            case 20: {
                DrawerDragCallback callback = (DrawerDragCallback) target;
                DrawerLayout drawerLayout = callback.drawerLayout;
                // Type 20 lets a drawer peek out by edgeSize pixels. Gravity 3 is Gravity.LEFT and
                // 5 is Gravity.RIGHT; on the left the target left edge is edgeSize minus the
                // drawer width, so width 300 and edgeSize 20 give -280, and on the right it is the
                // layout width minus edgeSize.
                int left = callback.dragHelper.edgeSize;
                int gravity = callback.gravity;
                boolean isLeftEdge = gravity == 3;
                int width;
                View childView;
                if (isLeftEdge) {
                    childView = drawerLayout.d(3);
                    width = (childView != null ? -childView.getWidth() : 0) + left;
                } else {
                    childView = drawerLayout.d(5);
                    width = drawerLayout.getWidth() - left;
                }

                if (childView != null) {
                    // Slides only when the drawer is hidden further than the target position and f
                    // returns 0 for it.
                    if (isLeftEdge && (childView.getLeft() < width) || (!isLeftEdge && childView.getLeft() > width)) {
                        boolean looks = drawerLayout.f(childView) == 0;
                        if (looks) {
                            DrawerLayoutParams layoutParams = (DrawerLayoutParams) childView.getLayoutParams();
                            callback.dragHelper.slideViewTo(childView, width, childView.getTop());
                            // Marks the drawer as peeking and invalidates the layout so it
                            // redraws; the drawer at the opposite gravity, if any, is then passed
                            // to b.
                            layoutParams.peeking = true;
                            drawerLayout.invalidate();
                            int isEdgeEnd = gravity == 3 ? 5 : 3;
                            View childEndView = drawerLayout.d(isEdgeEnd);
                            if (childEndView != null) {
                                drawerLayout.b(childEndView);
                            }

                            if (!drawerLayout.B0) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // Action 3 is MotionEvent.ACTION_CANCEL at the current uptime; it
                                // goes to every child once, and B0 is set afterwards so it is not
                                // sent again while B0 stays true.
                                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                                int childCount = drawerLayout.getChildCount();

                                for (int i = 0; i < childCount; i++) {
                                    drawerLayout.getChildAt(i).dispatchTouchEvent(obtain);
                                }

                                obtain.recycle();
                                drawerLayout.B0 = true;
                            }
                        }
                    }
                }

                return;
            }

            case 21: {
                ConnectionRetrier retrier = (ConnectionRetrier) target;
                // Type 21 claims the connection attempt under the retrier lock, setting connecting
                // only when canConnect allows it, so the fetches below run outside the lock.
                boolean canConnect = false;
                synchronized(retrier) {
                    canConnect = retrier.canConnect();
                    if (canConnect) {
                        synchronized(retrier) {
                            retrier.connecting = true;
                        }
                    }
                }

                if (canConnect) {
                    RetryState retryState = retrier.retryStore.getRetryState();

                    retrier.clock.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    // Before the stored next-attempt time the attempt is deferred with
                    // scheduleRetry; otherwise the id and the token are fetched in parallel.
                    if (new Date(currentTimeMillis).before(retryState.nextAttemptTime)) {
                        retrier.scheduleRetry();
                    } else {
                        InstallationsClient installations = (InstallationsClient) retrier.installations;
                        Task idTask = installations.fetchId();
                        Task tokenTask = installations.fetchToken();
                        // whenAllComplete finishes even when a fetch fails, so the
                        // TaskContinuation gets both tasks; the ResultContinuation then runs on
                        // the retrier's executor once that task completes, whether or not it
                        // succeeded.
                        Task task = Tasks.whenAllComplete(idTask, tokenTask)
                                .continueWithTask(retrier.executor, new TaskContinuation(retrier, idTask, tokenTask, 14));

                        Tasks.whenAllComplete(task)
                                .continueWith(retrier.executor, new ResultContinuation(6, retrier, task));
                    }
                }

                return;
            }

            case 22: {
                WakeLockWrapper wakeLock = (WakeLockWrapper) target;
                synchronized(wakeLock.lock) {
                    // Type 22 runs when the wake lock times out: if the lock is held it logs,
                    // calls releaseAll, and if the lock is still held sets the count to 1 so
                    // releaseLast makes one final release, all under wakeLock.lock.
                    if (wakeLock.isHeld()) {
                        String str = String.valueOf(wakeLock.tag);
                        Log.e("WakeLock", str.concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.releaseAll();
                        if (wakeLock.isHeld()) {
                            wakeLock.heldCount = 1;
                            wakeLock.releaseLast();
                        }
                    }
                }

                return;
            }

            case 23: {
                HandlerTask handlerTask = (HandlerTask) target;
                // Type 23 atomically takes and clears the pending value, so only the first of
                // several racing callers sees a non-null value and removes the callback from the
                // handler.
                if (((PendingCallback) handlerTask.callback).pending.getAndSet(null) != null) {
                    Handler handler = (Handler) handlerTask.handler;
                    handler.removeCallbacks((PendingCallback) handlerTask.callback);
                }

                return;
            }

            case 24: {
                try {
                    // Type 24 drains the SerialExecutor queue. An Error escaping a task skips
                    // drainQueue's state reset, so state goes back to 1 under the queue lock
                    // before the rethrow; otherwise state would stay 4 and every later drain would
                    // return without running anything.
                    drainQueue();
                } catch (Error error) {
                    synchronized(((SerialExecutor) target).queue) {
                        ((SerialExecutor) target).state = 1;
                    }
                    throw error;
                }

                return;
            }

            case 25: {
                ToolbarMenuHost host = (ToolbarMenuHost) target;
                Window.Callback callback = host.windowCallback;
                Menu menu = host.getMenu();

                // Type 25 rebuilds the toolbar menu; when the menu is an ItemMenu, updates are
                // suspended during the rebuild and resumed in finally even if a callback throws.
                ItemMenu menuBuilder = menu instanceof ItemMenu ? (ItemMenu)menu : null;
                if (menuBuilder != null) {
                    menuBuilder.suspendUpdates();
                }

                try {
                    menu.clear();
                    // If creating or preparing the panel menu returns false, the menu is cleared
                    // again so no partial menu is left.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.resumeUpdates();
                    }
                }

                return;
            }

            case 26: {
                CancellableFuture cancellableTask = (CancellableFuture) target;
                // Type 26 cancels the future, passing true for interruption.
                cancellableTask.cancel(true);
                break;
            }

            case 27: {
                ReferencePair pair = (ReferencePair) target;
                // Type 27 drops both references of the pair.
                pair.second = null;
                pair.first = null;
                return;
            }

            case 28: {
                // Type 28 signals completion to the subscriber, then disposes in finally, so
                // disposal happens even if onComplete throws.
                PendingCompletion completionTask = (PendingCompletion) target;

                try {
                    ((Subscriber) completionTask.observer).onComplete();
                } finally {
                    ((Disposer) completionTask.disposable).dispose();
                }

                break;
            }

            default: {
                // Any type not handled above runs the analytics startup checks: receiver and
                // service registration, required permissions, then dispatch of pending hits and a
                // schedule update.
                AnalyticsLogger logger = (AnalyticsLogger) target;
                logger.ensureInitialized();

                AnalyticsDispatcher dispatcher = logger.dispatcher;
                AnalyticsCore core = logger.core;
                Object obj = core.requestDataParser;
                ThreadChecks.verifyThread();

                Context context = (Context)core.typeMap;

                Assert.checkNotNull(context);

                // The receiver result is cached in a static field and looked up only while that
                // field is null; the campaign receiver result below is cached the same way.
                Boolean cachedReceiverEnabled = TagManagerSupport.receiverEnabled;
                boolean receiverEnabled;
                if (cachedReceiverEnabled != null) {
                    receiverEnabled = cachedReceiverEnabled;
                } else {
                    receiverEnabled = TagManagerSupport.isReceiverEnabled(context, "com.google.android.gms.analytics.AnalyticsReceiver", false);
                    TagManagerSupport.receiverEnabled = receiverEnabled;
                }

                // The service check here runs only when the receiver is enabled, so a missing
                // receiver logs only the receiver warning.
                if (!receiverEnabled) {
                    logger.logWarn("AnalyticsReceiver is not registered or is disabled. Register the receiver for reliable dispatching on non-Google Play devices. See http://goo.gl/8Rd3yj for instructions.");
                } else if (!TagManagerSupport.isServiceEnabled(context))
                    logger.logError("AnalyticsService is not registered or is disabled. Analytics service at risk of not starting. See http://goo.gl/8Rd3yj for instructions.");

                Boolean cachedCampaignReceiverEnabled = ReceiverState.campaignReceiverEnabled;
                boolean campaignReceiverEnabled;

                if (cachedCampaignReceiverEnabled != null) {
                    campaignReceiverEnabled = cachedCampaignReceiverEnabled;
                } else {
                    campaignReceiverEnabled = TagManagerSupport.isReceiverEnabled(context, "com.google.android.gms.analytics.CampaignTrackingReceiver", true);

                    ReceiverState.campaignReceiverEnabled = campaignReceiverEnabled;
                }

                if (!campaignReceiverEnabled) {
                    logger.logWarn("CampaignTrackingReceiver is not registered, not exported or is disabled. Installation campaign tracking is not possible. See http://goo.gl/8Rd3yj for instructions.");
                }

                logger.getMonitor().start();

                AppContextWrapper contextWrapper = AppContextWrapper.forContext((Context)core.typeMap);
                // Without this permission the
                // logger is disabled and the dispatcher disconnected.
                boolean networkAccessGranted = (contextWrapper.context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == android.content.pm.PackageManager.PERMISSION_GRANTED);

                // Both permission checks compare against PERMISSION_GRANTED, which is 0; missing
                // either one disables the logger, disconnects the dispatcher and updates the
                // schedule, and both blocks can run in one call.
                if (!networkAccessGranted) {
                    logger.logError("Missing required android.permission.ACCESS_NETWORK_STATE. Google Analytics disabled. See http://goo.gl/8Rd3yj for instructions");

                    logger.ensureInitialized();

                    ThreadChecks.verifyThread();
                    logger.disabled = true;
                    dispatcher.disconnect();
                    logger.updateSchedule();
                }

                boolean networkClientGranted = (AppContextWrapper.forContext((Context)core.typeMap).context.checkCallingOrSelfPermission("android.permission.INTERNET") == 0);

                if (!networkClientGranted) {
                    logger.logError("Missing required android.permission.INTERNET. Google Analytics disabled. See http://goo.gl/8Rd3yj for instructions");

                    logger.ensureInitialized();
                    ThreadChecks.verifyThread();
                    logger.disabled = true;

                    dispatcher.disconnect();
                    logger.updateSchedule();
                }

                if (TagManagerSupport.isServiceEnabled(context)) {
                    logger.logVerbose("AnalyticsService registered in the app manifest and enabled");
                } else {
                    logger.logWarn("AnalyticsService not registered in the app manifest. Hits might not be delivered reliably. See http://goo.gl/8Rd3yj for instructions.");
                }

                boolean isDisabled = logger.disabled;

                // Pending hits in the local store are dispatched only when no permission check
                // disabled the logger and the pending count is non-zero.
                if (!isDisabled && logger.localStore.getPendingCount() != 0L) {
                    logger.dispatchNow();
                }

                // The schedule is updated at the end in every case, even when a missing permission
                // already did so.
                logger.updateSchedule();
                return;
            }
        }
    }

    /**
     * Type 9 constructor; requireNonNull makes a null manager fail here rather than later in run.
     */
    public TaskRunner2(com.google.android.gms.common.api.internal.h0_2 apiManager) {
        type = 9;
        Objects.requireNonNull(apiManager);
        target = apiManager;
    }

    /**
     * Builds the type-12 runner that reschedules the trigger's controller.
     */
    public TaskRunner2(UploadTrigger trigger, boolean ignored) {
        type = 12;
        target = trigger;
    }

    /**
     * Builds the type-16 runner that initializes the upload controller's components.
     */
    public TaskRunner2(UploadController controller, FailureReasonResolver resolver) {
        type = 16;
        target = controller;
    }
}
