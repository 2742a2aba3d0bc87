package mvi;

import app.core.PayloadEvent;
import app.list2.ViewBinderBase;
import app.binding.ViewHost;
import app.ride.session.SessionHolder;

import payments.PaymentTypeNames;

import reactive.Observable;

import resources.ScreenStrings;

/**
 * A presenter of the model-view-intent screens: it builds its view model, turns the view model's
 * clicks and streams into transitions, and applies the state events it is sent to the view model.
 */
public abstract class ModelViewIntentPresenter implements ViewHost {
    public final PresenterDependencies dependencies;
    public final SessionHolder sessionHolder;
    public final NamedResources stringTable;
    /** The screens' texts, as the screens that read them through a supplier take them (as strings()). */
    public final java.util.function.Supplier<ScreenStrings> strings;
    /** The view model that createViewModel built; null until the presenter is first bound. */
    public ViewBinderBase viewModel;
    /** The same view model, under the name the screens that build the presenter read it by. */
    public ViewBinderBase view;

    protected ModelViewIntentPresenter(PresenterDependencies dependencies) {
        this.dependencies = dependencies;
        this.sessionHolder = dependencies.sessionHolder;
        this.stringTable = dependencies.stringTable;
        this.strings = () -> dependencies.strings;
    }

    public ScreenStrings strings() {
        return dependencies.strings;
    }

    /** The texts the view model shows, the high-demand notice's among them (as strings()). */
    public screenmodel.HighDemandStrings viewModel() {
        return strings();
    }

    public Plurals plurals() {
        return dependencies.plurals;
    }

    public PaymentTypeNames paymentNames() {
        return dependencies.paymentNames;
    }

    /** Builds the view model on first use and binds it to the views found in target. */
    public ViewBinderBase bind(Object target) {
        if (viewModel == null) {
            viewModel = createViewModel();
            view = viewModel;
        }
        viewModel.bind(target);
        return viewModel;
    }

    public void unbind() {
        if (viewModel != null) {
            viewModel.unbind();
        }
    }

    public abstract Observable createTransitions();

    public abstract ViewBinderBase createViewModel();

    public abstract void applyEvent(PayloadEvent event);
}
