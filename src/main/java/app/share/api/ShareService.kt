package app.share.api

/** The server's API for an order's share links. */
interface ShareService
