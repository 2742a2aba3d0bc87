package app.concurrent

import java.util.concurrent.ExecutorService

/** An executor that hands each task on to [delegate]. */
class ServiceBackedExecutor(@JvmField val delegate: ExecutorService) : java.util.concurrent.Executor by delegate
