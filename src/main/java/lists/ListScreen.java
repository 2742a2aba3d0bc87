package lists;

import app.controllers.ChildController;

/**
 * A screen that shows a list: each render builds the list's state (its title, icons and items),
 * which goes to the screen's view as a command.
 */
public abstract class ListScreen extends ChildController {
    /** The state the list shows now. */
    public Object state;

    protected ListScreen(Object serviceProvider) {
        super(serviceProvider);
    }

    /** Builds the list's state again; subclasses add what they show after calling this. */
    public void render() {
        state = null;
    }

    /** Handles an action of the list's view (a row chosen, for one); a screen that takes actions overrides it. */
    public void handleAction(Object action) {
    }

    /** Takes the screen's dependencies; a screen that needs some overrides it. */
    public void inject() {
    }

    /** Leaves the screen (as finish). */
    public void close() {
        finish();
    }

    /** Shows state in the list. */
    public void setState(Object state) {
        this.state = state;
        commands.onNext(state);
    }
}
