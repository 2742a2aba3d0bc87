package app.adapter

/** The view that a list binder binds one item into (a row holder of the list). */
interface BindContext
