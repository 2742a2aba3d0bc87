// Stand-in for in-app messaging's display callbacks: told when a shown message counts as seen.
package callbacks

interface DisplayCallbacks {
    fun onImpression()
}
