package app.booking.step;

import documents.DocumentsChecker;

import ordering.OrderContext;

import screens.ScreenContext;

/**
 * The documents screen's controller, with the checker that tells whether the order's documents
 * are in order.
 */
public final class DocumentsController extends StepChildController {
    public final DocumentsChecker checker;

    public DocumentsController(ChildHostController step, ScreenContext screenContext, OrderContext order, DocumentsChecker checker) {
        super(step, screenContext, order);
        this.checker = checker;
    }
}
