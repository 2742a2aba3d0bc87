/*
 * Receives component callbacks for one of two owners chosen by kind: kind 0 expects a
 * ViewLayerHolder, and any other kind a ContainerLoader. Only memory trimming acts. Configuration
 * changes and low-memory calls pass through their switches with no effect for every kind.
 */
package app.graphics;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import analytics.ContainerLoader;
import analytics.TypedRunnable;

public final class ComponentCallbacksListener implements ComponentCallbacks2 {
    /**
     * Selects both the owner's type and the branch taken; it is fixed at construction.
     */
    public final int kind;
    public final Object owner;

    public ComponentCallbacksListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    private final void onHolderConfigurationChanged(Configuration configuration) {}

    private final void onLoaderConfigurationChanged(Configuration configuration) {}

    private final void onHolderLowMemory() {}

    private final void onLoaderLowMemory() {}

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        int i = this.kind;
        switch (i) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onLowMemory() {
        int i = this.kind;
        switch (i) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTrimMemory(int i) {
        int i2 = this.kind;
        switch (i2) {
            case 0:
                // For kind 0, levels of 40 and above only cast the owner and call getClass, so a
                // null owner or one that is not a ViewLayerHolder throws here.
                if (i >= 40) {
                    ((ViewLayerHolder) this.owner).getClass();
                }
                return;
            default:
                // Other kinds react only to level 20 exactly, posting a TypedRunnable for this
                // listener to the loader's executor; every other level does nothing.
                if (i == 20) {
                    TypedRunnable task = new TypedRunnable(this, 5);
                    ((ContainerLoader) this.owner).executor.execute(task);
                }
                return;
        }
    }
}
