/*
 * Shows the build mode on SignInStatusActivity by rebuilding the activity's demo/prod container on
 * each setValue. The container is fetched through LazyValue.getValue() each time it is used.
 * Listener, enabled and visible updates change nothing.
 */
package app.view.binding;

import android.view.View;
import android.view.ViewGroup;

import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;

import java.util.function.Consumer;

import sn.com.senexpat.dakar.passager.R;
import app.operations.BuildMode;
import lazy.LazyValue;
import app.runtime.NoWhenBranchException;
import app.ui.ValueBindable;

public final class SignInStatusBinder implements ValueBindable {
    public final SignInStatusActivity activity;

    public SignInStatusBinder(SignInStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setListener(Consumer listener) {
    }

    @Override
    public final void setEnabled(boolean v) {
    }

    @Override
    public final void setValue(Object v) {
        BuildMode mode = (BuildMode) v;
        SignInStatusActivity activity = this.activity;
        Object container = activity.demoProdContainer;
        int flags = SignInStatusActivity.INIT_FLAGS;
        // A null mode hides the container.
        if (mode == null) {
            ((ViewGroup) ((LazyValue) container).getValue()).setVisibility(View.GONE);
        } else {
            ((ViewGroup) ((LazyValue) container).getValue()).removeAllViews();
            ((ViewGroup) ((LazyValue) container).getValue()).setVisibility(View.VISIBLE);
            // Inflating with attachToRoot false uses the container only for layout parameters. The
            // view is attached once, by the addView below, after one of its images has been
            // disabled. The earlier removeAllViews keeps repeated calls from stacking images.
            View view = activity.getLayoutInflater().inflate(R.layout.demo_prod_image, (ViewGroup) ((LazyValue) container).getValue(), false);
            // Ordinal 0 disables the prod image and ordinal 1 disables the demo image, leaving the
            // other image enabled. Any further ordinal throws, after the container has already
            // been cleared and shown.
            switch (mode.ordinal()) {
                case 0:
                    view.findViewById(R.id.sign_in_image_demo_prod_image_prod).setEnabled(false);
                    break;
                case 1:
                    view.findViewById(R.id.sign_in_image_demo_prod_image_demo).setEnabled(false);
                    break;
                default:
                    throw new NoWhenBranchException(0);
            }

            ((ViewGroup) ((LazyValue) container).getValue()).addView(view);
        }

    }

    @Override
    public final void setVisible(boolean v) {
    }
}
