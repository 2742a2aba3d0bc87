package dialogs;

import app.controllers.ChildController;
import channels.DialogChannel;
import flowcontrol.FlowController;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import java.util.Optional;
import java.util.function.Supplier;
import stream.PendingResult;

/**
 * The dialog host the app creates for its screens: a controller's dialog is a screen that the
 * task builds, opened over the controller through the flow controller; the screen's own dialogs
 * queue on its dialog channel.
 */
public final class ScreenDialogHost implements DialogHost {
    public final FlowController flows;
    public final DialogChannel channel = new DialogChannel();

    public ScreenDialogHost(FlowController flows) {
        this.flows = flows;
    }

    /**
     * Opens the dialog screen when the result is subscribed to; the callback gets what it closes
     * with, and the result ends with it, or empty when it closes with nothing.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <R> R show(Object controller, Object task, Object callback) {
        Maybe<Object> closed = Maybe.wrap(flows.start((ChildController) controller, (Supplier) task, callback))
                .flatMap(answer -> ((Optional<Object>) answer).map(Maybe::just).orElse(Maybe.empty()));
        return (R) new PendingResult<Object>() {
            @Override
            public void subscribe(MaybeObserver<? super Object> observer) {
                closed.subscribe(observer);
            }
        };
    }

    @Override
    public void show(Object dialog) {
        channel.show(dialog);
    }

    @Override
    public void dismiss() {
        channel.dismiss();
    }
}
