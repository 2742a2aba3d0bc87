/*
 * Runs an action once, on the first global layout in which the filter accepts the view, then stops
 * listening.
 */
package app.view2;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.t_2;

import app.throttle.ThrottlerFilter;

public final class GlobalLayoutAction implements ViewTreeObserver.OnGlobalLayoutListener {
		public final ThrottlerFilter filter;
		public final View v;
		public final t_2 mode;

		public GlobalLayoutAction(final ThrottlerFilter arg, final View arg2, final t_2 arg3){
			filter = arg;
			v = arg2;
			mode = arg3;
		}

		@Override
		public void onGlobalLayout() {
    		if (!filter.test(v)) {
    			return;
    		}

			final ViewTreeObserver observer = v.getViewTreeObserver();
			// Removing a listener from an observer that is no longer alive would throw, hence the
			// isAlive check. The action still runs either way.
			if (observer.isAlive()) {
				observer.removeOnGlobalLayoutListener(this);
			}

			mode.run();
		}

	}
