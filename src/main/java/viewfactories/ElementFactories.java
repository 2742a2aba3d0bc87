package viewfactories;

import android.app.Activity;
import android.view.View;

import java.util.function.Function;

import sn.com.senexpat.dakar.passager.R;

/**
 * Finds the playback screen's views in its bound target, by kind: 13 the elapsed time button, 14
 * the title, 15 the subtitle, 16 the time label, 17 the progress bar, 18 the duration.
 */
public final class ElementFactories implements Function {
    public final int kind;

    public ElementFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object target) {
        switch (kind) {
            case 13:
                return find(target, R.id.playback_elapsed);
            case 14:
                return find(target, R.id.playback_title);
            case 15:
                return find(target, R.id.playback_subtitle);
            case 16:
                return find(target, R.id.playback_time);
            case 17:
                return find(target, R.id.playback_progress);
            default:
                return find(target, R.id.playback_duration);
        }
    }

    private static View find(Object target, int id) {
        if (target instanceof Activity) {
            return ((Activity) target).findViewById(id);
        }
        return target instanceof View ? ((View) target).findViewById(id) : null;
    }
}
