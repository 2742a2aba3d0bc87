// Stand-in for Firebase In-App Messaging's ImageData: an image of a message card, by its URL.
package cards

class ImageModel(@JvmField val imageUrl: String)
