package widgets;

import images.ImageSource;

/**
 * A view that shows an icon from an image source.
 */
public interface IconWidget {
    void setImage(ImageSource image);
}
