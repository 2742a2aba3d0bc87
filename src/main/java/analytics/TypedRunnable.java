/*
 * Runs one of many unrelated deferred actions through a single Runnable, chosen by an integer type
 * code fixed at construction. run() switches on that code, casts the stored target to the class
 * that branch expects, and performs the work. Some branches hand themselves to another queue,
 * re-post themselves, or loop until interrupted, so one instance may run many times or never
 * return. Type 4 and type 3 work as a pair for the container load timeout. Codes above 28, or
 * negative ones, fall to the default branch.
 */
package analytics;

import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import proto.Message;

/**
 * Holds a target and a type code; the code alone decides which class run() casts the target to, so
 * pairing a code with the wrong kind of target fails with ClassCastException only when run()
 * executes.
 */
public final class TypedRunnable implements Runnable {
   /**
    * Branch selector read by run(); 0 to 28 have dedicated cases and every other value takes the
    * default branch.
    */
   public final int type;
   /**
    * Object the chosen branch acts on; its expected class differs per type, and for type 3 it is
    * another TypedRunnable rather than the final object.
    */
   public final Object target;

   public TypedRunnable(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      // Each case ends with break or return except the two endless loops (types 1 and 12), so no
      // branch falls through into the next.
      switch (this.type) {
         case 0:
            if (Looper.myLooper() == Looper.getMainLooper()) {
               // Must not run on the main thread; hand it over to the worker executor.
               jb.AnalyticsWorker worker = ((DelayedPoster)this.target).context.worker;
               checks.Checks.checkNotNull(worker);
               // The same instance is resubmitted, so when the executor runs it off the main
               // thread it takes the else branch below.
               worker.executor.submit(this);
            } else {
               DelayedPoster poster = (DelayedPoster)this.target;
               boolean scheduled;
               // A nonzero scheduledAt marks the poster as armed; zero means nothing is pending
               // and the run does nothing.
               if (poster.scheduledAt != 0L) {
                  scheduled = true;
               } else {
                  scheduled = false;
               }

               // Cleared before the work runs, so a second run with no new schedule finds zero and
               // does nothing.
               poster.scheduledAt = 0L;
               if (scheduled) {
                  poster = (DelayedPoster)this.target;
                  switch (poster.kind) {
                     case 0:
                        AnalyticsLogger logger = (AnalyticsLogger)poster.owner;
                        // Kind 0 queues a dispatch task for the logger onto its sink.
                        logger.schedule(new i10.AnalyticsDispatchTask(logger), logger.sink);
                        return;
                     case 1:
                        AnalyticsLogger staleLogger = (AnalyticsLogger)poster.owner;

                        try {
                           staleLogger.dispatcher.isConnected();
                           staleLogger.ensureConnected();
                        } catch (SQLiteException e) {
                           // A database failure is only logged, so the 24-hour reschedule below
                           // still happens.
                           staleLogger.logError("Failed to delete stale hits", e);
                        }

                        DelayedPoster stalePoster = staleLogger.poster;
                        Object clock = staleLogger.context.clock;
                        // 86400000 ms is 24 hours, so the stale-hit cleanup repeats once a day
                        // whether or not it succeeded.
                        stalePoster.scheduleDelayed(86400000L);
                        return;
                     default:
                        jb.AnalyticsWorker.assertMain();
                        AnalyticsDispatcher dispatcher = (AnalyticsDispatcher)poster.owner;
                        // Already disconnected means there is nothing to tear down, so the
                        // inactivity message is not logged.
                        if (!dispatcher.isConnected()) {
                           return;
                        }

                        dispatcher.logInfo("Inactivity, disconnecting from device AnalyticsService");
                        dispatcher.disconnect();
                        return;
                  }
               }
            }
            break;
         case 1:
            AdvertisingIdHolder idHolder = (AdvertisingIdHolder)this.target;
            // Background priority, because this loop runs for the thread's whole life.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

            // Refreshes the advertising id info, then waits up to 15 minutes before polling again.
            while(true) {
               da.AdIdInfo info = null;

               // Fetching is skipped once enabled is false, but the loop still notifies waiters
               // and sleeps, so the thread stays alive without polling.
               if (idHolder.enabled) {
                  hl.OwnerRef ref = idHolder.holder;
                  try {
                     info = ib.AdIdClient.fetch(((AdvertisingIdHolder)ref.owner).context);
                  } catch (IllegalStateException e) {
                     TagManagerSupport.error("IllegalStateException getting Advertising Id Info", e);
                  } catch (rb.RepairableException e) {
                     TagManagerSupport.error("GooglePlayServicesRepairableException getting Advertising Id Info", e);
                  } catch (IOException e) {
                     TagManagerSupport.error("IOException getting Ad Id Info", e);
                  } catch (rb.NotAvailableException e) {
                     ((AdvertisingIdHolder)ref.owner).enabled = false;
                     TagManagerSupport.error("GooglePlayServicesNotAvailableException getting Advertising Id Info", e);
                  } catch (Exception e) {
                     TagManagerSupport.error("Unknown exception. Could not get the Advertising Id Info.", e);
                  }
               }

               // A failed or skipped fetch leaves the previous info and timestamp untouched.
               if (info != null) {
                  idHolder.advertisingId = info;
                  idHolder.fetchedAt = System.currentTimeMillis();
                  TagManagerSupport.info("Obtained fresh AdvertisingId info from GmsCore.");
               }

               synchronized(idHolder) {
                  // Wakes every thread waiting on the holder after each attempt, successful or
                  // not, so none waits the full interval for a result.
                  idHolder.notifyAll();
               }

               try {
                  Object lock;
                  lock = idHolder.lock;
                  synchronized(lock) {
                     // Waits on a separate lock, so a notifyAll on that lock ends the wait early
                     // and forces an immediate refresh.
                     idHolder.lock.wait(900000L);
                  }
               } catch (InterruptedException e) {
                  // The interrupt is logged and the loop goes on, so interrupting this thread
                  // never stops the poller.
                  TagManagerSupport.info("sleep interrupted in AdvertiserDataPoller thread; continuing");
               }
            }
         case 2:
            AdvertiserDataHolder dataHolder = (AdvertiserDataHolder)this.target;
            // Cleared before flushing, so a flush requested during this one can mark the holder
            // pending again.
            dataHolder.pending = false;
            dataHolder.sink.flush();
            break;
         case 3:
            // Target is the type-4 TypedRunnable that wrapped itself, and its target is the loader.
            ContainerLoader loader = (ContainerLoader)((TypedRunnable)this.target).target;
            int state = loader.state;
            // Only states 1 and 2 count as still loading; any other state means the load already
            // finished, and the timeout does nothing.
            if (state == 1 || state == 2) {
               // State 4 is set before draining, so a repeat timeout finds state 4 and does
               // nothing.
               loader.state = 4;
               TagManagerSupport.error("Container load timed out after 5000ms.");

               while(!loader.pending.isEmpty()) {
                  // Drains the queue in order, handing each waiting runnable to the executor, so
                  // callers blocked on the load proceed even though it timed out.
                  loader.executor.execute(loader.pending.remove());
               }
            }
            break;
         case 4:
            ContainerLoader timeoutLoader = (ContainerLoader)this.target;
            // Wraps itself as the target of a type-3 runnable, which is why type 3 unwraps target
            // twice to reach the loader.
            timeoutLoader.executor.execute(new TypedRunnable(this, 3));
            break;
         case 5:
            TagManagerSupport.verbose("App's UI deactivated. Dispatching hits.");
            HitDispatcher hitDispatcher = ((ContainerLoader)((app.graphics.ComponentCallbacksListener)this.target).owner).serviceClient;
            // With no service available the dispatch is skipped silently.
            if (hitDispatcher.isAvailable()) {
               try {
                  hitDispatcher.service.dispatch();
                  return;
               } catch (RemoteException e) {
                  TagManagerSupport.error("Error calling service to dispatch pending events", e);
                  return;
               }
            }
            break;
         case 6:
            BackendHolder backend = (BackendHolder)this.target;
            HashMap containers = backend.containers;
            // An empty map means no container loaded yet; a warning is logged and no task is
            // created.
            if (containers.isEmpty()) {
               TagManagerSupport.warning("TagManagerBackend dispatch called without loaded container.");
               return;
            }

            for (ContainerHolder holder : (Collection<ContainerHolder>)containers.values()) {
               // One kind-0 ContainerTask per holder, each on that holder's own executor, so
               // containers are dispatched independently.
               ContainerTask task = new ContainerTask(holder, 0);
               holder.executor.execute(task);
            }
            break;
         case 7:
            LocationRefresh subscriber = (LocationRefresh)this.target;
            app.model.GeoLocation pendingLocation = (app.model.GeoLocation)subscriber.pendingLocation;
            // Dispatches only a location that exists and differs from the last one;
            // sameWithOptions decides equality.
            if (pendingLocation != null && !app.util4.GeoUtils.sameWithOptions((app.model.GeoLocation)subscriber.lastLocation, pendingLocation, true)) {
               app.model.GeoLocation location = (app.model.GeoLocation)subscriber.pendingLocation;
               pl.Notifier notifier = (pl.Notifier)subscriber.notifier;
               List list = Collections.singletonList(location);
               notifier.dispatch(subscriber.tag, list);
               // Recording the sent location makes the next run treat it as unchanged unless a
               // newer one arrives.
               subscriber.updateLocation((app.model.GeoLocation)subscriber.pendingLocation);
            } else {
               ((app.tasks.MainHandler)subscriber.handler).postDelayed((TypedRunnable)subscriber.refreshTask, 60000L);
            }
            break;
         case 8:
            q.DropDownListView viewState = (q.DropDownListView)this.target;
            // Dropping the pending drawable before drawableStateChanged makes the state refresh
            // run without it.
            viewState.pendingDrawable = null;
            viewState.drawableStateChanged();
            break;
         case 9:
            SearchView.SearchAutoComplete searchText = (SearchView.SearchAutoComplete)this.target;
            // f marks a pending keyboard request; it is cleared after showSoftInput so later runs
            // do not show the keyboard again.
            if (searchText.f) {
               ((InputMethodManager)searchText.getContext().getSystemService("input_method")).showSoftInput(searchText, 0);
               searchText.f = false;
            }
            break;
         case 10:
            ((Toolbar)this.target).u();
            break;
         case 11:
            IOException timeout = new IOException("TIMEOUT");
            // trySetException returns false if the task already completed, so "No response" is
            // logged only when the timeout actually decides the result.
            if (((TaskCompletionSource)this.target).trySetException(timeout)) {
               Log.w("Rpc", "No response");
            }
            break;
         case 12:
            app.work2.ReferenceCleaner cleaner = (app.work2.ReferenceCleaner)this.target;

            // Runs until interrupted. Each reference dequeued from the queue is passed to cleanUp,
            // and an interrupt restores the thread's interrupt flag and ends the loop.
            while(true) {
               try {
                  while(true) {
                     cleaner.cleanUp((r8.TrackedReference)((ReferenceQueue)cleaner.queue).remove());
                  }
               } catch (InterruptedException e) {
                  Thread.currentThread().interrupt();
                  return;
               }
            }
         case 13:
            app.filter2.PreorderTimeScreen screen = (app.filter2.PreorderTimeScreen)this.target;
            // Clamped first, so the screen is corrected immediately and then on every minute
            // boundary.
            screen.clampPreorderTime();
            // Run again at the start of the next minute.
            long untilNextMinute = 60000L - screen.timeSource.now() % 60000L;
            screen.host.getHandler().postDelayed(this, untilNextMinute);
            break;
         case 14:
            t3.TouchView touchView = (t3.TouchView)this.target;
            // Removes any other queued copy of this runnable so at most one resend is pending.
            touchView.removeCallbacks(this);
            MotionEvent pendingEvent = touchView.pendingEvent;
            if (pendingEvent != null) {
               boolean isMouse;
               // Only the first pointer's tool type decides mouse handling.
               if (pendingEvent.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE) {
                  isMouse = true;
               } else {
                  isMouse = false;
               }

               int action = pendingEvent.getActionMasked();
               if (isMouse) {
                  // For a mouse, ACTION_HOVER_EXIT (10) and ACTION_UP (1) are not resent; for
                  // other tools only ACTION_UP is skipped.
                  if (action != 10 && action != 1) {
                     int resendAction;
                     // Hover move or hover enter (7, 9) are resent as ACTION_HOVER_MOVE (7); every
                     // other action is resent as ACTION_MOVE (2).
                     if (action != 7 && action != 9) {
                        resendAction = 2;
                     } else {
                        resendAction = 7;
                     }

                     t3.TouchView resendView = (t3.TouchView)this.target;
                     resendView.dispatchEvent(pendingEvent, resendAction, resendView.pendingPoint, false);
                  }
               } else if (action != 1) {
                  int resendAction;
                  if (action != 7 && action != 9) {
                     resendAction = 2;
                  } else {
                     resendAction = 7;
                  }

                  t3.TouchView resendView = (t3.TouchView)this.target;
                  resendView.dispatchEvent(pendingEvent, resendAction, resendView.pendingPoint, false);
               }
            }
            break;
         case 15:
            View endIcon = ((TextInputLayout)this.target).c.i;
            endIcon.performClick();
            endIcon.jumpDrawablesToCurrentState();
            break;
         case 16:
            app.holder.ScrollHolder scroller = (app.holder.ScrollHolder)this.target;
            q.DropDownListView scrollView = scroller.view;
            app.holder.AutoScrollState scroll = scroller.scroll;
            // Once running is false the runnable stops re-posting itself, ending the animation
            // loop.
            if (scroller.running) {
               if (scroller.needsStart) {
                  scroller.needsStart = false;
                  long startTime = AnimationUtils.currentAnimationTimeMillis();
                  scroll.startTime = startTime;
                  // A deadline of -1 means no stop time is set, so the time check below passes
                  // until one is set.
                  scroll.deadline = -1L;
                  scroll.lastTime = startTime;
                  scroll.velocity = 0.5F;
               }

               // Continues while no deadline is set or now is within deadline plus timeout, and
               // the scroller reports itself active; otherwise scrolling stops.
               if ((scroll.deadline <= 0L || AnimationUtils.currentAnimationTimeMillis() <= scroll.deadline + scroll.timeout) && scroller.isActive()) {
                  if (scroller.needsCancel) {
                     scroller.needsCancel = false;
                     long uptime = SystemClock.uptimeMillis();
                     // The cancel is sent once so the view drops any touch
                     // gesture in progress before the list is scrolled programmatically.
                     MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                     scrollView.onTouchEvent(cancelEvent);
                     cancelEvent.recycle();
                  }

                  // lastTime of zero would make elapsed the full clock value, so it is rejected;
                  // needsStart sets it on the first frame.
                  if (scroll.lastTime == 0L) {
                     throw new RuntimeException("Cannot compute scroll delta before calling start()");
                  }

                  long now = AnimationUtils.currentAnimationTimeMillis();
                  float value = scroll.interpolate(now);
                  long elapsed = now - scroll.lastTime;
                  scroll.lastTime = now;
                  // The factor 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5; with
                  // v = 0.5, elapsed = 16 ms and scale = 2 the list moves 32 pixels.
                  int delta = (int)((float)elapsed * (4.0F * value + -4.0F * value * value) * scroll.scale);
                  scroller.listView.scrollListBy(delta);
                  WeakHashMap viewMap = q5.ViewHelper.viewMap;
                  // Re-posts itself for the next animation frame, giving one scroll step per frame
                  // until the condition above fails.
                  scrollView.postOnAnimation(this);
               } else {
                  scroller.running = false;
               }
            }
            break;
         case 17:
            v50.ReadTask readTask = (v50.ReadTask)this.target;

            try {
               d60.Tracer.begin();
               d60.TraceScope scope;

               try {
                  scope = d60.Tracer.current;
                  scope.getClass();
                  v50.Buffer buffer = readTask.buffer;
                  // A closed buffer gets no credit and no flush, and the run ends without error.
                  if (!buffer.isClosed()) {
                     // Adds 2 to the available credit, then flush lets pending data use it.
                     buffer.credit += 2L;
                     buffer.flush();
                  }
               } catch (Throwable e) {
                  // If ending the trace also throws, that error is attached to the first as
                  // suppressed, so the original failure is the one reported.
                  try {
                     d60.Tracer.current.getClass();
                  } catch (Throwable suppressed) {
                     e.addSuppressed(suppressed);
                  }

                  throw e;
               }

               scope.getClass();
            } catch (Throwable e) {
               ((w50.StreamTask)readTask).fail(e);
            }
            break;
         case 18:
            ((v50.Starter)this.target).delegate.start();
            break;
         case 19:
            ((v50.Stopper)this.target).delegate.stop();
            break;
         case 20:
            v50.Subchannel subchannel = (v50.Subchannel)((v50.SubchannelStatusTask)this.target).subchannel;
            // The current transport is read before both fields are cleared, so shutdown reaches
            // the old transport while the subchannel no longer points at it.
            v50.TransportHolder transport = subchannel.transport;
            subchannel.pendingTransport = null;
            subchannel.transport = null;
            transport.shutdown(u50.CallStatus.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
            break;
         case 21:
            ((v50.ManagedChannel)((com.google.android.gms.common.api.internal.m)this.target).a).refresh();
            break;
         case 22:
            v50.ManagedChannel managedChannel = (v50.ManagedChannel)this.target;
            // Without a transport the channel is already idle, so nothing changes.
            if (managedChannel.transport != null) {
               managedChannel.closeTransports(true);
               Object[] inUse = new Object[2];
               v50.PendingTransport idleState = managedChannel.idleState;
               idleState.reprocess(null);
               managedChannel.logger.log(2, "Entering IDLE state");
               // The state becomes IDLE only after transports are closed and the idle state is
               // reprocessed.
               managedChannel.stateManager.setState(u50.ChannelState.IDLE);
               androidx.fragment.app.l activeSet = managedChannel.activeSet;
               inUse[0] = managedChannel.channel;
               inUse[1] = idleState;

               // Leave idle again right away if any of them is still in use.
               for (int i = 0; i < 2; i++) {
                  Object candidate = inUse[i];
                  if (((Set)activeSet.a).contains(candidate)) {
                     managedChannel.refresh();
                     return;
                  }
               }
            }
            break;
         case 23:
            v50.ManagedChannel wrapped = ((v50.ChannelShutdown)this.target).delegate;
            // The timer is always cancelled; transports are closed only if a shutdown was
            // requested.
            wrapped.timer.cancel();
            if (wrapped.shutdownRequested) {
               wrapped.transports.close();
            }
            break;
         case 24:
            ((v50.Pool)this.target).worker.run();
            break;
         case 25:
            v50.Subchannel listenerChannel = ((v50.SubchannelStateListener)this.target).channel;
            u50.CallStatus status = v50.ManagedChannel.status;
            // Status is delivered on the subchannel's executor as a type-15 SubchannelStatusTask, not on this
            // thread.
            listenerChannel.executor.execute(new v50.SubchannelStatusTask(15, listenerChannel, status));
            break;
         case 26:
            v50.Refresher refresher = (v50.Refresher)this.target;
            // Cleared first, so this run is no longer marked outstanding even if the backoff is
            // not ready and no reconnect happens.
            refresher.pending = null;
            if (refresher.backoff.isReady()) {
               refresher.reconnect();
            }
            break;
         case 27:
            ((u50.Resource)((v50.Closer)this.target).target).close();
            break;
         case 28:
            v50.Updater updater = (v50.Updater)this.target;
            // A closed updater never starts its flush task.
            if (!updater.closed) {
               updater.flushTask.start();
            }
            break;
         default:
            // Reached for any code not listed above; the target must be a Nested whose holder
            // supplies the updater.
            v50.Nested nested = (v50.Nested)this.target;
            v50.Updater nestedUpdater = (v50.Updater)nested.holder.updater;
            Message message = nested.message;
            u50.ContextKey token = v50.Updater.token;
            // The updater handles the message carried by the Nested target.
            nestedUpdater.handle(message);
      }

   }

}
