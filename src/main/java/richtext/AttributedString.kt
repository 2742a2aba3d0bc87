package richtext

/** Rich text: its spans in order, each a piece of text with the attributes it is shown with. */
class AttributedString(@JvmField val spans: List<Span>) {
    class Span(@JvmField val text: String, @JvmField val attributes: List<Any?>)
}
