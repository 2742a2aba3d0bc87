// Stand-in for androidx's CoroutineLiveData block runner callback: told when the block is done.
package callbacks

fun interface DoneCallback {
    fun onDone()
}
