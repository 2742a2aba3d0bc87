package remote

import android.os.IBinder

/**
 * A remote service's binder interface, with the token that its calls carry.
 */
class RemoteService(binder: IBinder, descriptor: String) :
    com.google.android.gms.internal.measurement.x_2(binder, descriptor)
