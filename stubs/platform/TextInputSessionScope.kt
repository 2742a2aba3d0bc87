// Stand-in for Compose's platform text input session scope (here platform.TextInputSessionScope):
// the input host and the factory of its sessions, the live sessions (weak references to their
// handles), and whether it was disposed; changes are made under its lock.
package platform

import relocation.RequestVector

class TextInputSessionScope(@JvmField val host: Any?, @JvmField val sessionFactory: Any?) {
    @JvmField
    val lock = Any()

    @JvmField
    var disposed = false

    @JvmField
    val sessions = RequestVector()
}
