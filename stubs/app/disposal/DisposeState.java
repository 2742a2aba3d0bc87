// Stand-in for RxJava's DisposableHelper: DISPOSED marks a disposable field as disposed.
package app.disposal;

import app.handles.Handle;

public enum DisposeState implements Handle {
    DISPOSED;

    @Override
    public void release() {
    }
}
