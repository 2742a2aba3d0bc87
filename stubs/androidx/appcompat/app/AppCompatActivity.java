// Stand-in for androidx AppCompatActivity: a FragmentActivity (a real android.app.Activity) that also
// puts a lifecycle owner on its window's view tree.
package androidx.appcompat.app;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewTreeLifecycleOwner;

public class AppCompatActivity extends FragmentActivity {
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        View decor = getWindow().getDecorView();
        ViewTreeLifecycleOwner.set(decor, this);
    }
}
