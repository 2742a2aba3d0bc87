/*
 * Runs one of two actions when a CancellationSignal is cancelled, chosen by the kind given at
 * construction. Kind 0 resets the selection and deletion previews of a SelectionManager's field
 * state to RangeValue.ZERO. Every other kind cancels a CancellableTask.
 */
package app.dispatch;

import android.os.CancellationSignal;

import jobs.CancellableTask;

import selection.SelectionManager;

import text.RangeValue;

import textfield.LegacyTextFieldState;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
    /**
     * Chooses the branch in onCancel. Kind 0 expects owner to be a SelectionManager; any other
     * value expects a CancellableTask, and another type there fails the cast.
     */
    public final int kind;

    public final Object owner;

    public CancelSignalListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                Object session = this.owner;
                SelectionManager textInputSession = (SelectionManager) session;

                // A null session is skipped. fieldState is read again before each reset, and each
                // reset is skipped on its own when that read gives null.
                if (textInputSession != null) {
                    LegacyTextFieldState focusRequesterModifier = textInputSession.fieldState;
                    if (focusRequesterModifier != null) {
                        focusRequesterModifier.setSelectionPreview(RangeValue.ZERO);
                    }

                    LegacyTextFieldState textInputModifier2 = textInputSession.fieldState;
                    if (textInputModifier2 != null) {
                        textInputModifier2.setDeletionPreview(RangeValue.ZERO);
                    }
                }

                break;

            default:
                CancellableTask task = (CancellableTask) this.owner;
                task.cancel(null);
        }
    }
}
