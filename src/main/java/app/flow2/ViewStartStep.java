package app.flow2;

/**
 * A step of the sign-in flow that waits on the screen: kind 0 at the head of the flow, kind 1
 * where the progress shows. While enabled, the flow follows navigation; it is complete once the
 * screen it waits on has started.
 */
public final class ViewStartStep {
    public final int kind;
    /** The flow the step is part of. */
    public Object owner;
    public boolean enabled = true;
    public boolean completed;

    public ViewStartStep(int kind) {
        this.kind = kind;
    }

    public boolean isComplete() {
        return completed;
    }

    /** The screen the step waits on has started. */
    public void complete() {
        completed = true;
        if (owner instanceof SignInSteps) {
            ((SignInSteps) owner).refresh();
        }
    }

    /** Something the step shows has changed: the flow it is part of refreshes. */
    public void notifyChange() {
        if (owner instanceof SignInSteps) {
            ((SignInSteps) owner).refresh();
        }
    }
}
