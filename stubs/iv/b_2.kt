// Stand-in for Compose's lazy list prefetch lambda (minified as iv.b_2): running it composes the item
// at a position ahead of time, through the measure result's c.
package iv

import app.dispatch11.m

class b_2(private val position: Int, private val state: m) : Runnable {
    override fun run() {
        state.c(position)
    }
}
