package app.checkout3.results;

/** What a screen's step hears a result through (a page's body, a payment's outcome, ...). */
public interface StepResultListener extends c70.f_2<Object> {
    @Override
    void accept(Object result);
}
