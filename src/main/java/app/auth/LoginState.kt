package app.auth

/** The sign-in state the screens read; its source gives the login events. */
class LoginState(@JvmField val source: Any?)
