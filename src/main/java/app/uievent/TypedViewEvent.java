package app.uievent;

import app.core.PayloadEvent;

/**
 * An event a screen sends to its presenter that names its action by an enum constant, with an
 * optional payload; the presenters read every such event through this type.
 */
public abstract class TypedViewEvent extends PayloadEvent {
    public TypedViewEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
