package app.list2;

import binding.BinderHost;

import java.util.ArrayList;
import java.util.List;

/**
 * A view model: holds the binders made for it and binds them all to one view target at a time.
 * Each binder looks up its own view in that target.
 */
public abstract class ViewBinderBase implements Model, booking.ScreenView, booking.ScreenViewModel, booking.BookingHost {
    public final BinderHost host;
    final List<BaseViewBinder> binders = new ArrayList<>();
    /** The list delegates made for this model: each is handed the view its function picks from the target. */
    final List<delegate.BaseDelegate> delegates = new ArrayList<>();
    Object target;

    public ViewBinderBase(BinderHost host) {
        this.host = host;
    }

    /** Binds every binder to the views it looks up in target, replacing an earlier target. */
    public void bind(Object target) {
        unbind();
        this.target = target;
        for (BaseViewBinder binder : new ArrayList<>(binders)) {
            binder.attach(target);
        }
        for (delegate.BaseDelegate delegate : new ArrayList<>(delegates)) {
            Object view = delegate.function.apply(target);
            if (view != null) {
                delegate.bindHolder(view);
            }
        }
    }

    public void unbind() {
        if (target == null) {
            return;
        }
        target = null;
        for (BaseViewBinder binder : new ArrayList<>(binders)) {
            binder.detach();
        }
        for (delegate.BaseDelegate delegate : new ArrayList<>(delegates)) {
            Object view = delegate.getHolder();
            if (view != null) {
                delegate.unbindHolder(view);
            }
        }
    }

    /** The bound value is gone, so the views are released; binders keep their last values. */
    public void dispatchValueCleared(Object cause) {
        unbind();
    }

    /** The events its views raise, for a view model whose presenter hears them; none unless it has some. */
    public io.reactivex.rxjava3.core.Observable<?> viewEvents() {
        return io.reactivex.rxjava3.core.Observable.empty();
    }

    /** A text field binder of this view model, finding its view with lookup. */
    public TextFieldBinder createTextField(java.util.function.Function lookup) {
        return new TextFieldBinder(this, lookup);
    }

    void register(BaseViewBinder binder) {
        binders.add(binder);
        if (target != null) {
            binder.attach(target);
        }
    }

    /** A list delegate of this model: bound to its view with the binders from the next bind on. */
    public void register(delegate.BaseDelegate delegate) {
        delegates.add(delegate);
    }
}
