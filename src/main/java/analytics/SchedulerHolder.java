package analytics;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * A helper class that holds the scheduling executor.
 */
public abstract class SchedulerHolder {
	/**
	 * A single shared thread. The unconfigurable wrapper stops callers from reconfiguring the
	 * pool.
	 */
	public static final ScheduledExecutorService executor = Executors.unconfigurableScheduledExecutorService(
			Executors.newScheduledThreadPool(1, new threads.PoolThreadFactory(3)));

	/** The scheduler that blocking work (network, files) runs on. */
	public static final Scheduler io = Schedulers.io();

	/** The scheduler that timers and other computation run on: RxJava's, as its hooks give it at each use. */
	public static final z60.r_2 computation = new z60.r_2() {
		@Override
		public Worker createWorker() {
			return Schedulers.computation().createWorker();
		}
	};
}
