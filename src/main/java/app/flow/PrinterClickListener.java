package app.flow;

/** Forwards a click on the printer screen's button to its presenter. */
public final class PrinterClickListener implements Runnable {
    public final PrinterPresenter presenter;

    public PrinterClickListener(PrinterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        this.presenter.onButtonClick();
    }
}
