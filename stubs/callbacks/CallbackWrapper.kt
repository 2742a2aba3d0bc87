// Stand-in for the Maps SDK's binder wrapper of a map callback: the object sent in a parcel for it.
package callbacks

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

class CallbackWrapper(val callback: Any) : Binder(), IInterface {
    override fun asBinder(): IBinder = this
}
