package requests

/** The server request under the name that MetadataContext and the result mapper use. */
typealias NetworkRequest = app.network.NetworkRequest2
