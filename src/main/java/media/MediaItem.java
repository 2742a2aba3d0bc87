package media;

/** An item of media (an image or a document) that a screen shows or picks. */
public interface MediaItem {
}
