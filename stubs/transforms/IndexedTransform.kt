// Stand-in for an SDK's indexed value transform (named transforms.IndexedTransform): kind 16 wraps
// the value as an Optional, empty for null.
package transforms

import java.util.Optional

class IndexedTransform(@JvmField val kind: Int) : c70.i_2<Any?, Any?> {
    override fun apply_2(value: Any?): Any? = Optional.ofNullable(value)
}
