package app.lifecycle;

import androidx.lifecycle.n1_2;

/**
 * Holds one store reference, which starts as null.
 */
public final class LifecycleHolder
{
    public n1_2 store;
}
