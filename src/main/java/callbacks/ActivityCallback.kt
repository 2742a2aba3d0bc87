package callbacks

import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity
import java.util.function.Consumer
import widgets.ViewWidget

/**
 * A callback into the card entry screen, picked by kind. Kind 2: the card-number consumer, which
 * puts a scanned card number into the screen's card number field.
 */
class ActivityCallback(@JvmField val activity: AddCreditCardActivity, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        (activity.dependency1.value as ViewWidget).setValue(value)
    }
}
