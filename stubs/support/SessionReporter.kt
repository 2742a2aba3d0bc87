// Stand-in for an events SDK's session reporter (minified as support.SessionReporter): reports the
// session through the given sink.
package support

class SessionReporter(private val sink: () -> Unit) {
    fun report() {
        sink()
    }
}
