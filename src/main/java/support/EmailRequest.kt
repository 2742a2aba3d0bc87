package support

/** A mail to support: where it goes, its subject and its text. */
class EmailRequest(@JvmField val email: String?, @JvmField val subject: String?, @JvmField val body: String?)
