package app.api;

import app.model.EntityId;
import proto.Message2;

/**
 * Message id 3054; the fields it carries are read past. What the app tells of a card: its id,
 * whether it is active and asks for its security code, and the lines that show it.
 */
public final class CardInfo implements Message2 {
    public EntityId entityId;
    public boolean active;
    public boolean cvvRequired;
    public String title;
    public String subtitle;
    public String caption;
    /** Whether the card was accepted, is pending or has expired (a ValidationStatus). */
    public Object status;
    /** The card's kind (a CardType). */
    public Object type;

    @Override
    public int getId() {
        return 3054;
    }
}
