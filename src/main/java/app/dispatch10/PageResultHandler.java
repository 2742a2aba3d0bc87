package app.dispatch10;

/**
 * Takes the answer to one page request: the page at position is now the last one loaded, and its
 * answer goes to the controller's loaded subject. Kind 0 is the only kind.
 */
public final class PageResultHandler implements c70.f_2 {
    public final PaymentController controller;
    public final int position;
    public final int kind;

    public PageResultHandler(PaymentController controller, int position, int kind) {
        this.controller = controller;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void accept(Object response) {
        controller.selectedIndex = position;
        controller.loadedSubject.onNext(response);
    }
}
