/*
 * Maps conversation-type ordinals to case numbers, Sys to 1 and Single to 2. Every other type, or
 * one absent at runtime, stays at 0.
 */
package adapter;

import com.zenranor.im.core.ConversationOuterClass;

public abstract class ConversationTypeSwitchMap {
    public static final int[] $SwitchMap$com$nut$im$core$ConversationOuterClass$ConversationType;

    static {
        int[] iArr = new int[ConversationOuterClass.ConversationType.values().length];
        try {
            iArr[ConversationOuterClass.ConversationType.Sys.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ConversationOuterClass.ConversationType.Single.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$nut$im$core$ConversationOuterClass$ConversationType = iArr;
    }
}
