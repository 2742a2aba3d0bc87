package app.booking.step;

import accounts.PriceUpdater;

import app.filter2.MainPresenter;
import app.services.ServiceProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import loglevel.TaggedLogWriter;

import ordering.OrderContext;

/**
 * A flow of steps that a screen starts: the screen that owns it, the host that shows its steps,
 * where its result goes and the navigator it opens screens with. The main screen's booking flow is
 * one: begin makes the order being booked from the main screen's route and its steps (the
 * drop-off, the stops, the summary, the documents and the pickup confirmation), each under the one
 * before it, and shows the first that is not skipped; a step that goes on shows the next.
 */
public final class StepController extends ProfileFlow {
    public final Object owner;
    public final Object host;
    public final Consumer onResult;
    public final Object navigator;
    public boolean started;
    /** The flow's steps, in the order they are shown. */
    public final List<ChildHostController> steps = new ArrayList<>();

    public StepController(Object owner, Object host, Consumer onResult, Object navigator) {
        this.owner = owner;
        this.host = host;
        this.onResult = onResult;
        this.navigator = navigator;
    }

    /** Starts the flow, once. */
    @Override
    public void begin() {
        super.begin();
        started = true;
        MainPresenter main = (MainPresenter) host;
        if (main.childRouter == null) {
            main.childRouter = (app.controllers.ChildController.ChildRouter) navigator;
        }
        ServiceProvider provider = (ServiceProvider) main.serviceProvider;
        reactive.EventStream states = reactive.EventStream.subject();
        // The price updater asks the session's order requests for the order's prices.
        pricing.OrderPrices prices = new pricing.OrderPrices(((app.session.SessionProvider) com.lanviren.taxi.customer.application.PassengerApp
                .from(provider.appContext()).appModule.sessionProvider.get()).orders);
        main.order = new OrderContext(states, new app.order2.OrderModel.ServiceStatus(reactive.EventStream.subject()),
                new app.ui.factory.OrderFlows(reactive.Observable.wrap(states), reactive.Observable.empty(), main.components.screenNavigator.controller),
                Optional.empty(), main.navigationStack, new options.OptionsStore(), new selection.TariffSelector(),
                new PriceUpdater(new PriceUpdater.Client(prices)));
        prices.price(main.order);
        // No service class or payment method is chosen yet, nor a card; the pickup is for now (time 0).
        main.order.pickupTime.set(0L);
        main.order.serviceClass.set(Optional.empty());
        main.order.paymentMethods.set(java.util.Collections.EMPTY_LIST);
        main.order.reset();
        StepEnvironment env = new StepEnvironment(provider, new TaggedLogWriter("ChildManager"));
        steps.add(new CustomerOrderStep(main, main, 1));
        steps.add(new SetWaypointsStep(main, main));
        steps.add(new CustomerOrderStep(main, main, 2));
        DocumentsStep documents = new DocumentsStep(main, main);
        // No region here asks the passenger for documents: the step passes.
        documents.setChecker((order, refresh) -> true);
        steps.add(documents);
        steps.add(new CustomerOrderStep(main, main, 0));
        ChildHostController previous = null;
        for (ChildHostController step : steps) {
            step.env = env;
            step.flow = this;
            step.parentNode = previous;
            previous = step;
        }
        proceed(null);
    }

    /** Shows the first step after from (from the start for none) that is not skipped. */
    public void proceed(ChildHostController from) {
        for (int i = steps.indexOf(from) + 1; i < steps.size(); i++) {
            ChildHostController step = steps.get(i);
            if (!step.shouldSkip()) {
                step.showChildController();
                return;
            }
        }
    }

    /**
     * Ends the flow, as the pickup confirmation does when it leaves for the pickup (the order
     * placed): each step completes, closing its screen (ChildHostController), but for the drop-off
     * step, whose end only checks its order (CustomerOrderStep): its screen is closed here.
     */
    @Override
    public void finish() {
        super.finish();
        for (ChildHostController step : steps) {
            step.complete();
        }
        ChildHostController dropoff = steps.get(0);
        if (dropoff.lChildController != null) {
            dropoff.lChildController.dismiss();
        }
    }

    /** The flow ended with result, which goes to its result consumer. */
    public void finish(Object result) {
        finish();
        started = false;
        onResult.accept(result);
    }
}
