/*
 * Adapts the platform back-invoked callback to one of four target types, chosen by kind and cast
 * when the event arrives.
 */
package app.lifecycle;

import android.window.OnBackInvokedCallback;

import compat.CompatDelegate;

import kotlin.jvm.functions.Function0;

/**
 * Forwards a back-invoked event to the target chosen by kind.
 */
public final class BackInvokedAdapter implements OnBackInvokedCallback
{
    public final int kind;
    public final Object target;

    public BackInvokedAdapter(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked()
    {
        // Kind 0 expects a BackCallbackAction, 1 a CompatDelegate and 2 a Runnable. A target of
        // the wrong type fails with ClassCastException only when back is invoked.
        switch (kind)
        {
            case 0:
                ((BackCallbackAction) target).invoke();
                return;
            case 1:
                ((CompatDelegate) target).handleBackInvoked();
                break;
            case 2:
                ((Runnable) target).run();
                break;
            default:
                // Only this case accepts a null target, and then it does nothing.
                Function0 handler = (Function0) target;
                if (handler != null)
                {
                    handler.invoke();
                }
                break;
        }
    }
}
