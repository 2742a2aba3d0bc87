package functions;

import app.calendar.CalendarItemStyle;
import app.core.ErrorHandler;
import app.wrapper.ModeConsumer;
import backoff.BackoffPolicy;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import schedulers.SchedulerRef;

/**
 * A stream of a screen's events (what is accepted goes to the current subscribers), and the
 * callbacks that subscriptions fall back on when they give none of their own: errors go to the
 * global error handler, completion does nothing more.
 */
public class LogConfig extends subjects.ChangeListener<Object> {

    /** An error that no subscriber handles, reported as such. */
    public static final ErrorHandler ON_ERROR = error -> RxJavaPlugins.onError(new OnErrorNotImplementedException(error));

    public static final ErrorHandler ERROR_HANDLER = ON_ERROR;

    /** Completion needs nothing more. */
    public static final EmptyAction EMPTY_ACTION = () -> { };

    public static final EmptyAction NO_OP = EMPTY_ACTION;

    /** Reports an error to the app's error handler. */
    public static final CalendarItemStyle errorHandler = new CalendarItemStyle(0);

    public static final CalendarItemStyle mainScheduler = errorHandler;

    public static final CalendarItemStyle defaultStyle = errorHandler;

    public static final c70.Consumer errorConsumer = errorHandler;

    public static final ModeConsumer ioScheduler = new ModeConsumer(0);

    public static final SchedulerRef computeScheduler = new SchedulerRef(Schedulers.computation());

    /** Retries after one, two and four seconds, then every four. */
    public static final BackoffPolicy backoff = new BackoffPolicy(new long[] {1000L, 2000L, 4000L});

    /** Pushes an event to the current subscribers. */
    public void accept(Object value) {
        onNext(value);
    }
}
