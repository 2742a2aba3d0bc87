package app.views;

import app.bindings.Binding;

/** The view of the time zone screen: its title, header, description and subtitle fields. */
public final class TimeZoneView {
    public Binding titleField;
    public Binding headerField;
    public Binding descriptionField;
    public Binding subtitleField;
}
