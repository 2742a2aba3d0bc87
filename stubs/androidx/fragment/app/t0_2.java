// Stand-in for androidx FragmentManager's core (minified as t0_2; A runs pending transactions, C finds a fragment by id): adds
// fragments to their activity, puts their views into container views and moves them through the
// activity's lifecycle.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public class t0_2 {
    final c0_2 host;
    final ArrayList<x_2> added = new ArrayList<>();
    final ArrayList<Runnable> pending = new ArrayList<>();
    Lifecycle.State state = Lifecycle.State.INITIALIZED;

    t0_2(c0_2 host) {
        this.host = host;
    }

    public final List<Fragment> getFragments() {
        ArrayList<Fragment> out = new ArrayList<>();
        for (x_2 f : added) if (f instanceof Fragment) out.add((Fragment) f);
        return out;
    }

    /** findFragmentById under its minified name. */
    public final x_2 C(int id) {
        return findFragmentById(id);
    }

    public final x_2 findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).containerId == id) return added.get(i);
        }
        return null;
    }

    public final x_2 findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag != null && tag.equals(added.get(i).tag)) return added.get(i);
        }
        return null;
    }

    public final FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** Runs the transactions committed so far. */
    public final boolean A(boolean allowStateLoss) {
        boolean ran = !pending.isEmpty();
        while (!pending.isEmpty()) pending.remove(0).run();
        return ran;
    }

    /** Runs pending transactions. */
    public final boolean Q() {
        return A(true);
    }

    public final boolean executePendingTransactions() {
        return A(true);
    }

    /** Offers a menu item to the fragments; none here take part in the options menu. */
    public final boolean p() {
        return false;
    }

    /** Tells the fragments that the options menu closed. */
    public final void t() {
    }

    void add(x_2 f, int containerId, String tag) {
        f.host = host;
        f.manager = this;
        f.containerId = containerId;
        f.tag = tag;
        added.add(f);
        f.onAttach(host);
        f.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        f.onCreate(null);
        if (state.isAtLeast(Lifecycle.State.CREATED)) createView(f);
        moveTo(f, state);
    }

    void remove(x_2 f) {
        if (!added.remove(f)) return;
        f.removing = true;
        moveTo(f, Lifecycle.State.CREATED);
        if (f.Q0 != null) {
            f.onDestroyView();
            if (f.Q0.getParent() instanceof ViewGroup) ((ViewGroup) f.Q0.getParent()).removeView(f.Q0);
            f.Q0 = null;
            f.rootView = null;
        }
        layoutContainers.remove(f);
        f.lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        f.onDestroy();
        f.onDetach();
        f.host = null;
        f.manager = null;
        f.removing = false;
    }

    /** The containers that layouts made for their <fragment> tags, by fragment. */
    final java.util.HashMap<x_2, ViewGroup> layoutContainers = new java.util.HashMap<>();

    /** Adds a fragment that a layout's <fragment> tag names; its view goes into the tag's container. */
    void addFromLayout(x_2 f, ViewGroup container) {
        layoutContainers.put(f, container);
        add(f, container.getId(), null);
    }

    private void createView(x_2 f) {
        if (f.Q0 != null) return;
        ViewGroup container = layoutContainers.containsKey(f) ? layoutContainers.get(f)
                : f.containerId != 0 ? (ViewGroup) host.findViewById(f.containerId) : null;
        View v = f.onCreateView(LayoutInflater.from(host), container, null);
        f.Q0 = v;
        f.rootView = v;
        if (v != null) {
            if (container != null && v.getParent() == null) container.addView(v);
            f.onViewCreated(v, null);
        }
    }

    private static void moveTo(x_2 f, Lifecycle.State target) {
        Lifecycle.State now = f.lifecycle.getCurrentState();
        if (target.isAtLeast(Lifecycle.State.STARTED) && !now.isAtLeast(Lifecycle.State.STARTED)) {
            f.onStart();
            f.lifecycle.setCurrentState(Lifecycle.State.STARTED);
        }
        if (target == Lifecycle.State.RESUMED && now != Lifecycle.State.RESUMED) {
            f.onResume();
            f.lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }
        if (!target.isAtLeast(Lifecycle.State.RESUMED) && now == Lifecycle.State.RESUMED) {
            f.onPause();
            f.lifecycle.setCurrentState(Lifecycle.State.STARTED);
        }
        if (!target.isAtLeast(Lifecycle.State.STARTED) && f.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            f.onStop();
            f.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        }
    }

    /** Follows the activity's state with every added fragment. */
    void dispatch(Lifecycle.State newState) {
        state = newState;
        A(true);
        for (x_2 f : new ArrayList<>(added)) {
            if (newState == Lifecycle.State.DESTROYED) {
                remove(f);
                continue;
            }
            if (newState.isAtLeast(Lifecycle.State.CREATED)) createView(f);
            moveTo(f, newState);
        }
    }
}
