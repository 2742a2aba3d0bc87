package app.view2;

/**
 * The shape an image is cropped to.
 */
public enum CropShape {
    RECTANGLE
}
