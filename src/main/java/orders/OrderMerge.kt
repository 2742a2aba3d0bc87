package orders

import jobs.JobInfo
import reactive.SingleTask

/** Pairs what a refresher knew for a job with the job: the result is the job and the value. */
class OrderMerge(
    @JvmField val kind: Int,
    @JvmField val refresher: OrderRefresher,
    @JvmField val job: JobInfo,
) : java.util.function.Function<Any?, Any?> {
    override fun apply(known: Any?): Any? = SingleTask.just(app.common.ValuePair(job, known))
}
