// Stand-in for an observer that keeps its upstream's disposable in a slot of its own.
package observers

import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

class ParentObserver : AtomicReference<Disposable>()
