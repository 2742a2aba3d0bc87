package runtime

/** The scope a composition's effects are set up in; what they leave behind undoes them. */
class ComposeCoroutineScope
