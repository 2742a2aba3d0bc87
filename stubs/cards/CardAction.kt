// Stand-in for Firebase In-App Messaging's card action: where it leads and the button that shows it.
package cards

class CardAction(@JvmField val actionUrl: String?, @JvmField val button: Any?)
