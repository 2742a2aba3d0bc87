package remote

import android.os.Binder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * The callback a remote call answers on: the answer completes [source] through [handler]. Written
 * into the call's parcel as a binder.
 */
class CallbackStub(@JvmField val source: TaskCompletionSource<*>?, @JvmField val handler: RemoteCallResultHandler) :
    Binder(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStrongBinder(this)
    }
}
