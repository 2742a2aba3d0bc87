// Stand-in for Play services' remote call (minified as common.api.internal.p_2): accept runs the call on
// a connected client and completes the given TaskCompletionSource.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface p_2 {
    void accept(Object client, Object completion) throws RemoteException;
}
