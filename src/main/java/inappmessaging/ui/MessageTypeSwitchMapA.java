/*
 * Lookup table from MessageType ordinal to a small case number, filled once when the class loads:
 * CARD 1, IMAGE_ONLY 2, MODAL 3, BANNER 4.
 */
package inappmessaging.ui;

import com.google.firebase.inappmessaging.model.MessageType;

public abstract class MessageTypeSwitchMapA {
    /**
     * Each entry is set in its own try block, so a constant missing from the MessageType present
     * at run time leaves its slot at 0 instead of failing class loading; unlisted types also read
     * 0.
     */
    public static final int[] $SwitchMap$com$google$firebase$inappmessaging$model$MessageType = new int[MessageType.values().length];

    static {
        try {
            $SwitchMap$com$google$firebase$inappmessaging$model$MessageType[MessageType.CARD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$firebase$inappmessaging$model$MessageType[MessageType.IMAGE_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$google$firebase$inappmessaging$model$MessageType[MessageType.MODAL.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$google$firebase$inappmessaging$model$MessageType[MessageType.BANNER.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
    }
}
