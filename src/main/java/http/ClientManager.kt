package http

import app.network.NetworkRequest2
import io.reactivex.rxjava3.core.Single
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import z60.s_2

/** Builds the OkHttp client for a server connection; every client shares the pool it is given. */
class ClientManager {
    fun createClient(networkRequest: NetworkRequest2, connectionPool: ConnectionPool): s_2<OkHttpClient> =
        s_2.of(Single.fromCallable { OkHttpClient.Builder().connectionPool(connectionPool).build() })
}
