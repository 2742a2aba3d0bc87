package session

/** Controls the app's sign-in session; the tint helper's service layout keeps one beside its event source. */
interface SessionController
