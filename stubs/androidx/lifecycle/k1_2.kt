// Stand-in for androidx's creation-extras keys (minified as k1_2; d is the application key).
package androidx.lifecycle

import android.app.Application
import androidx.lifecycle.viewmodel.CreationExtras

object k1_2 {
    @JvmField
    val d: CreationExtras.Key<Application> = object : CreationExtras.Key<Application> {}

    @JvmField
    val SAVED_STATE: CreationExtras.Key<android.os.Bundle> = object : CreationExtras.Key<android.os.Bundle> {}
}
