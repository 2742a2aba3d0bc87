package app.databinding

import android.view.View

/** The views of the address widget's layout, looked up once. */
class AddressWidgetBinding(
    @JvmField val countryAutocompleteLayout: View,
    @JvmField val lineOneEditText: View,
    @JvmField val lineTwoEditText: View,
    @JvmField val cityEditText: View,
    @JvmField val nameEditText: View,
    @JvmField val phoneNumberEditText: View,
    @JvmField val postalCodeEditText: View,
    @JvmField val stateEditText: View,
    @JvmField val lineOneLayout: View,
    @JvmField val lineTwoLayout: View,
    @JvmField val cityLayout: View,
    @JvmField val nameLayout: View,
    @JvmField val phoneNumberLayout: View,
    @JvmField val postalCodeLayout: View,
    @JvmField val stateLayout: View,
)
