// Stand-in for Compose's DisposableEffectResult: what an effect returns, holding the state it
// disposes and the kind of disposal.
package effects

import disposables.DisposableState

class DisposeResult(@JvmField val state: DisposableState, @JvmField val kind: Int)
