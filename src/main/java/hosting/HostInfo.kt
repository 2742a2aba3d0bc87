package hosting

import androidx.lifecycle.Lifecycle

/** The screen that starts a payment step: its lifecycle, which the step waits on. */
interface HostInfo {
    val lifecycle: Lifecycle
}
