/*
 * Same kind of table as MessageTypeSwitchMapA but with a different numbering: CARD 1, MODAL 2,
 * IMAGE_ONLY 3, BANNER 4, UNSUPPORTED 5. A lookup must therefore use the table that its switch was
 * written against.
 */
package inappmessaging.ui;

import com.google.firebase.inappmessaging.model.MessageType;

public abstract class MessageTypeSwitchMapB {
    /**
     * Sized from values() so every ordinal has a slot; a constant missing at run time stays 0
     * through the caught NoSuchFieldError.
     */
    public static final int[] $SwitchMap$com$google$firebase$inappmessaging$model$MessageType = new int[MessageType.values().length];

    static {
        try {
            $SwitchMap$com$google$firebase$inappmessaging$model$MessageType[MessageType.CARD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$firebase$inappmessaging$model$MessageType[MessageType.MODAL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$google$firebase$inappmessaging$model$MessageType[MessageType.IMAGE_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$google$firebase$inappmessaging$model$MessageType[MessageType.BANNER.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$com$google$firebase$inappmessaging$model$MessageType[MessageType.UNSUPPORTED.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
    }
}
