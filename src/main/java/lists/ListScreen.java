package lists;

/**
 * A screen that shows a list: each render builds the list's state (its title, icons and items),
 * which goes to the screen's view model as a command; the view model's actions (a row chosen, back)
 * come back to handleAction.
 */
public abstract class ListScreen extends app.presenter.BasePresenter {
    /** The state the list shows now. */
    public Object state;

    protected ListScreen(Object serviceProvider) {
        super(serviceProvider);
        binding = new ListScreenModel(null);
    }

    /** Each start shows the list anew. */
    @Override
    public void onStart() {
        super.onStart();
        render();
    }

    /** The rows chosen and the back button, as the list's view model reports them. */
    @Override
    public reactive.Observable<?> buildActions() {
        return ((ListScreenModel) binding).actions();
    }

    /** Builds the list's state again; subclasses add what they show after calling this. */
    @Override
    public void render() {
        state = null;
    }

    /** Handles an action of the list's view (a row chosen, for one); a screen that takes actions overrides it. */
    @Override
    public void handleAction(Object action) {
    }

    /** Takes the screen's dependencies; a screen that needs some overrides it. */
    @Override
    public void inject() {
    }

    /** Leaves the screen (as finish, which closes the activity that shows it). */
    @Override
    public void close() {
        finish();
    }

    /** Shows state in the list. */
    public void setState(Object state) {
        this.state = state;
        commands.onNext(state);
    }
}
