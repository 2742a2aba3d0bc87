/*
 * Base for sheet screens that keep four views created on first read, each by LazyViewsFactory with
 * its own index, 0 to 3.
 */
package app.view.binding

import app.sheet2.SheetBase
import booking.BookingListener

abstract class LazyViewsBase : SheetBase(), BookingListener, activity.BaseScreenActivity {

    /**
     * NONE skips locking, so these values must be read from one thread only.
     */
    val lazyFirst: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, LazyViewsFactory(this, 0))
    val lazySecond: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, LazyViewsFactory(this, 1))
    val lazyThird: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, LazyViewsFactory(this, 2))
    val lazyFourth: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, LazyViewsFactory(this, 3))

    /** The screen's content view, as these screens read it. */
    override fun getContent(): android.view.View = super<activity.BaseScreenActivity>.getContent()
}
