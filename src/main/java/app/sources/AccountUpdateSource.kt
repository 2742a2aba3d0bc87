package app.sources

import api.ApiClient

/** Where the account's updates come from: the server's client, whose state carries them. */
class AccountUpdateSource(@JvmField val api: ApiClient)
