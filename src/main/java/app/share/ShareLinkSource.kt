package app.share

/** Where an order's share link comes from: the share API and the user's profile; kind says which link. */
class ShareLinkSource(@JvmField val kind: Int, @JvmField val service: Any?, @JvmField val profileSource: Any?)
