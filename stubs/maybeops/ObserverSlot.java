// Stand-in for the parent observer of RxJava's Maybe operators under the name maybeops.ObserverSlot:
// the slot that holds the upstream's Disposable, set once.
package maybeops;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public class ObserverSlot extends AtomicReference<Disposable> {
}
