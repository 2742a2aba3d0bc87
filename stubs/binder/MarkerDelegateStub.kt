// Stand-in for the Maps SDK's IMarkerDelegate.Stub: the marker delegate for a binder, the local one
// when the binder is in this process, else a proxy; null for a null binder.
package binder

import android.os.IBinder

object MarkerDelegateStub {
    private const val DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate"

    @JvmStatic
    fun asInterface(binder: IBinder?): MarkerBinder? {
        if (binder == null) return null
        val local = binder.queryLocalInterface(DESCRIPTOR)
        return if (local is MarkerBinder) local else MarkerStub(binder)
    }
}
