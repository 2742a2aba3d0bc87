package zr

import app.list2.DetailsScreenController
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** A details screen: its model, whose progress it shows, and the controller that drives it while active. */
open class DetailsScreen(@JvmField val model: DetailsModel, @JvmField val controller: DetailsScreenController) {

    /** What the screen shows: whether it is in progress. */
    class DetailsModel {
        @JvmField
        val progress = Progress()
    }

    /** Whether the screen is in progress, as it is switched; the last value stays. */
    class Progress {
        @JvmField
        val values: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

        fun emit(value: Boolean) {
            values.onNext(value)
        }
    }
}
