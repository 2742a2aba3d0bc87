package activity;

import android.app.Activity;
import android.view.View;

/** A screen shown as an activity: its content is the activity's content view. */
public interface BaseScreenActivity {
    default View getContent() {
        return ((Activity) this).findViewById(android.R.id.content);
    }
}
