/*
 * Maps message-type ordinals to case numbers: Text 1, StreamText 2, Picture 3, Card 4, ChatDivider
 * 5. Any other type keeps 0, as does a listed one absent at runtime.
 */
package adapter;

import com.zenranor.im.core.MsgOuterClass;

public abstract class MsgTypeSwitchMap {
    public static final int[] $SwitchMap$com$nut$im$core$MsgOuterClass$MsgType;

    static {
        // Sized to the enum's constant count so every ordinal indexes a valid slot.
        int[] iArr = new int[MsgOuterClass.MsgType.values().length];
        try {
            iArr[MsgOuterClass.MsgType.Text.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MsgOuterClass.MsgType.StreamText.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MsgOuterClass.MsgType.Picture.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MsgOuterClass.MsgType.Card.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MsgOuterClass.MsgType.ChatDivider.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$nut$im$core$MsgOuterClass$MsgType = iArr;
    }
}
