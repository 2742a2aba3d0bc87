// Stand-in for the reactive core's lambda observer as a disposable: the subscription of a stream
// that consumes everything it emits.
package app.rx

import io.reactivex.rxjava3.disposables.Disposable

class ObserverDisposable(private val subscription: Disposable) : Disposable by subscription
