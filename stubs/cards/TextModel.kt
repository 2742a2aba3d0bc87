// Stand-in for Firebase In-App Messaging's Text: a text of a message card and its colour.
package cards

class TextModel(@JvmField val text: String?, @JvmField val hexColor: String)
