// Stand-in for the Maps SDK's circle delegate interface (ICircleDelegate).
package binder

import android.os.IInterface

interface CircleDelegate : IInterface
