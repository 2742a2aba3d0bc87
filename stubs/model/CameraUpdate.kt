// Stand-in for the Maps SDK's CameraUpdate: the wrapped object that tells the map how to move.
package model

import android.os.IInterface

class CameraUpdate(val wrapper: IInterface)
