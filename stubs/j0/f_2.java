// Stand-in for a helper (minified as j0.f_2) whose v disposes a subscription when there is one.
package j0;

public final class f_2 {
    private f_2() {
    }

    public static void v(io.reactivex.rxjava3.disposables.Disposable subscription) {
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
