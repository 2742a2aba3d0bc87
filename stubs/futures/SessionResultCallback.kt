// The future callback of a capture session's opening, over any result (SessionBridge imports it
// under the name ResultCallback, which the app's own status callback keeps).
package futures

typealias SessionResultCallback = FutureCallback<Any?>
