/*
 * Declares two MotionEvent hooks: one returns an event, one a boolean.
 */
package ui.click;

import android.view.MotionEvent;

public interface TouchInterceptor {

    MotionEvent transformTouchEvent(MotionEvent event);

    boolean dispatchTouchEvent(MotionEvent event);
}
