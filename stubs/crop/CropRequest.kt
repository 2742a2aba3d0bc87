// Stand-in for an image cropper's request: the id that its saved result is matched by.
package crop

class CropRequest(@JvmField val requestId: Int?)
