// Stand-in for androidx ActivityResultCallback: told the result an activity launch answered with.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
