package app.widgets;

/**
 * A widget made of an icon, a label and a chip, with one click action for the whole.
 */
public interface IconLabelWidget {
    ImageWidget getImageWidget();

    LabelWidget getLabelWidget();

    LabelWidget chipWidget();

    /** Sets r as the click action of the whole widget. */
    void post(Runnable r);
}
