// Stand-in for RxJava's DisposableHelper.DISPOSED marker (minified as d70.c_2).
package d70;

public enum c_2 implements a70.c_2 {
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
