// Stand-in for androidx Fragment's core (minified as x_2; Q0 is its view, I() its host activity):
// a fragment attached to a FragmentActivity whose view goes into a container of the activity.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class x_2 implements LifecycleOwner {
    /** The fragment's view, once created. */
    public View Q0;
    /** The same view under the name the app's fragments read; set and cleared with Q0. */
    public View rootView;
    boolean removing;
    c0_2 host;
    t0_2 manager;
    int containerId;
    String tag;
    Bundle arguments;
    final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The activity the fragment is attached to; throws when it is not attached. */
    public final c0_2 I() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host;
    }

    public final Activity getActivity() {
        return host;
    }

    public final Activity requireActivity() {
        return I();
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        return I();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final View getView() {
        return Q0;
    }

    public final View requireView() {
        if (Q0 == null) throw new IllegalStateException("Fragment " + this + " did not return a View.");
        return Q0;
    }

    public final boolean isAdded() {
        return host != null;
    }

    /** Attached to its host, as isAdded. */
    public final boolean isAttached() {
        return isAdded();
    }

    /** Being removed from its manager (androidx's isRemoving). */
    public final boolean isClosing() {
        return removing;
    }

    public final int getId() {
        return containerId;
    }

    public final String getTag() {
        return tag;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final t0_2 getParentFragmentManager() {
        return manager;
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }
}
