package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;

import subjects.ChangeListener;

/**
 * One result callback for several owners. Kind 3 passes each result on to the owner's subject.
 */
public final class j0_2 implements ActivityResultCallback<Object> {
    public final Object owner;
    public final int kind;

    public j0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 3:
                ((ChangeListener) owner).onNext(result);
                break;
            default:
                break;
        }
    }
}
