package app.sheet

import android.os.Parcelable

/** Close the sheet, handing [result] back to its caller. */
class CloseWithResult(@JvmField val result: Parcelable?) : SheetResult()
