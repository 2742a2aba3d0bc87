package app.presenter;

/** Binds a presenter to what it shows: the target it reads from. */
public class PresenterBinding {
    public final Object target;

    public PresenterBinding(Object target) {
        this.target = target;
    }
}
