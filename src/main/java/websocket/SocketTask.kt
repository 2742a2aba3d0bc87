/*
 * Runs one of three jobs picked by task_type, casting the four untyped constructor values to what
 * that job needs, so a value of the wrong type fails with ClassCastException. Type 0 builds and
 * connects a web socket for a connection session, type 1 stores a sample in a 20-slot ring buffer,
 * and any other value settles completion from three atomic flags.
 */
package websocket

import c70.a_2
import app.connect.ConnectionSession
import app.endpoint.ServerEndpoint
import metrics.SampleKey
import metrics.SampleRecorder
import app.model.AccountKey
import okhttp3.OkHttpClient
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.ws.RealWebSocket
import app.util4.KeyValuePair
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean

class SocketTask(val connectionFactory: Any?, val okHttpInitializer: Any?, val retryWithPolicies: Any?, val clientManager: Any?, val task_type: Int) : a_2 {
    override fun run() {
        when(task_type) {
            0 -> {
                val endpoint = connectionFactory as ServerEndpoint
                val connectionAsync = okHttpInitializer as SocketSession
                val connectionSession = retryWithPolicies as ConnectionSession
                val okHttpClient = clientManager as OkHttpClient?

                val task = endpoint.networkRequest
                val request = connectionAsync.okHttpInitializer.createRequest(task)
                val socketListener = SocketListener(connectionAsync.coreSyncScheduler)
                val okHttpWebSocket = RealWebSocket(TaskRunner.INSTANCE, request, socketListener, Random())

                val pagerState = OpenSocket(okHttpWebSocket, connectionSession)
                socketListener.socketAdapter = pagerState
                // Callback action 3 takes the open branch. It is queued after socketAdapter is set
                // and before connect, so the open step reads an initialized adapter.
                socketListener.postTask(SocketCallback(socketListener, 3))
                // A null client throws NullPointerException here, after the open step was already
                // queued.
                okHttpWebSocket.connect(okHttpClient!!)
            }
            1 -> {
                val objectRequest = connectionFactory as SampleRecorder
                val dataMap = okHttpInitializer as AccountKey
                val sslData = retryWithPolicies as Float?
                val proxyData = clientManager as List<*>
                val mArr = objectRequest.buffer
                val key = SampleKey(dataMap, sslData)
                val mArr2 = mArr.value as Array<KeyValuePair>
                val i = mArr.size

                // The entry goes into the slot at size, and size then wraps: with size 19, slot 19
                // is written, size becomes 0, and slot 0 is written next.
                mArr2[i] = KeyValuePair(
                    key,
                    proxyData
                )
                // ring buffer of 20 entries
                mArr.size = (mArr.size + 1) % 20
            }
            else -> {
                val semaphore = connectionFactory as AtomicBoolean
                val compositeDisposable = okHttpInitializer as AtomicBoolean
                val disposeCallback = retryWithPolicies as AtomicBoolean
                val threadMonitor = clientManager as y70.d_2
                // threadMonitor completes at once when semaphore is set or compositeDisposable is
                // clear; otherwise only disposeCallback is raised.
                if (semaphore.get() || !compositeDisposable.get()) {
                    threadMonitor.onComplete()
                } else {
                    disposeCallback.set(true)
                }
            }
        }
    }
}
