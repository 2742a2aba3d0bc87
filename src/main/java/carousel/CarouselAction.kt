package carousel

/** An action taken on a carousel, run later on the main thread. */
class CarouselAction(private val action: () -> Unit) {
    fun invoke() {
        action()
    }
}
