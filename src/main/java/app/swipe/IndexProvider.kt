package app.swipe

/** Gives the index it stands for (a list helper's row layout, say). */
interface IndexProvider {
    fun getIndex(): Int
}
