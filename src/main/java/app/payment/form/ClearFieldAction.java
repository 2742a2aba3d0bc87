/*
 * A Runnable that, when run, calls update(null) on exactly one text field of the card form's
 * FormPresenter; the kind given at construction picks the field, so one class serves as the clear
 * action for eight fields.
 */
package app.payment.form;

public final class ClearFieldAction implements Runnable {
    public final int kind;
    public final CardFormPresenter presenter;

    public ClearFieldAction(CardFormPresenter cardFormPresenter, int i) {
        this.kind = i;
        this.presenter = cardFormPresenter;
    }

    @Override
    public final void run() {
        // Kinds 0 to 6 select the card, city, zip, state, start, end and duration fields. Any
        // other value, negative ones included, falls through to the limit field.
        // presenter.formPresenter must be a FormPresenter, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((FormPresenter) this.presenter.formPresenter).cardField.update(null);
                return;
            case 1:
                ((FormPresenter) this.presenter.formPresenter).cityField.update(null);
                return;
            case 2:
                ((FormPresenter) this.presenter.formPresenter).zipField.update(null);
                return;
            case 3:
                ((FormPresenter) this.presenter.formPresenter).stateField.update(null);
                return;
            case 4:
                ((FormPresenter) this.presenter.formPresenter).startField.update(null);
                return;
            case 5:
                ((FormPresenter) this.presenter.formPresenter).endField.update(null);
                return;
            case 6:
                ((FormPresenter) this.presenter.formPresenter).durationField.update(null);
                return;
            default:
                ((FormPresenter) this.presenter.formPresenter).limitField.update(null);
                return;
        }
    }
}
