package app.uievent;

import app.events.UiEvent;

/**
 * An event a screen sends to its presenter that names its action by an enum constant, with an
 * optional payload; the presenters read every such event through this type.
 */
public abstract class TypedViewEvent extends UiEvent {
    public final Enum type;
    public final Object payload;

    public TypedViewEvent(Enum type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
