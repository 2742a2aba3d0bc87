// Stand-in for androidx FragmentActivity's core (minified as c0_2; B is its fragment manager): a real Activity that owns a
// lifecycle, a view-model store and a fragment manager, and moves its fragments with its own state.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.n1_2;
import androidx.lifecycle.o1_2;

public class c0_2 extends Activity implements LifecycleOwner, o1_2 {
    final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    final FragmentManager fragments = new FragmentManager(this);
    private n1_2 store;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public n1_2 getViewModelStore() {
        if (store == null) store = new n1_2();
        return store;
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    /** The same fragment manager, under its minified name. */
    public FragmentManager B() {
        return fragments;
    }

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /**
     * A layout's <fragment> tag: the fragment its android:name (or class) names is made and added
     * under the tag's id; the tag stands as the container its view goes into.
     */
    @Override
    public android.view.View onCreateView(android.view.View parent, String name, android.content.Context context, android.util.AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        String className = attrs.getAttributeValue(ANDROID_NS, "name");
        if (className == null) {
            className = attrs.getAttributeValue(null, "class");
        }
        android.widget.FrameLayout container = new android.widget.FrameLayout(context, attrs);
        container.setId(attrs.getAttributeResourceValue(ANDROID_NS, "id", android.view.View.NO_ID));
        x_2 fragment;
        try {
            fragment = (x_2) Class.forName(className, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new android.view.InflateException("Can't make fragment " + className, e);
        }
        fragments.addFromLayout(fragment, container);
        return container;
    }

    private void move(Lifecycle.State state) {
        lifecycle.setCurrentState(state);
        fragments.dispatch(state);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        move(Lifecycle.State.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        move(Lifecycle.State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        move(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        move(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        move(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        move(Lifecycle.State.DESTROYED);
        if (store != null && !isChangingConfigurations()) store.clear();
        super.onDestroy();
    }

    private final java.util.HashMap<Integer, Object[]> resultCallbacks = new java.util.HashMap<>();

    /** The activity's result registry (minified X): the callbacks registered through A, by request code. */
    public final java.util.Map<Integer, Object[]> X = resultCallbacks;

    /**
     * registerForActivityResult (minified A): a launcher that starts the activity the contract makes
     * of its input; the answer, parsed by the contract, goes to the callback. Results come back
     * through this activity, whatever registry is named.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final result.ResultLauncher A(final ActivityResultContract contract, Object registry, final ActivityResultCallback callback) {
        final int requestCode = 0x7F00 + resultCallbacks.size();
        resultCallbacks.put(requestCode, new Object[]{contract, callback});
        return new result.ResultLauncher() {
            @Override
            public void launch(Object input) {
                startActivityForResult(contract.createIntent(c0_2.this, input), requestCode);
            }
        };
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Object[] entry = resultCallbacks.get(requestCode);
        if (entry != null) {
            ((ActivityResultCallback) entry[1]).onActivityResult(((ActivityResultContract) entry[0]).parseResult(resultCode, data));
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
