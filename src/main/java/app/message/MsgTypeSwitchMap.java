/*
 * Maps each MsgType ordinal to a fixed case number for switch statements over the type: Text 1,
 * Voice 2, Picture 3, UNRECOGNIZED 4, ChatDivider 5, with any other ordinal left at 0.
 */
package app.message;

import com.zenranor.im.core.MsgOuterClass;

public abstract class MsgTypeSwitchMap {
    public static final int[] $SwitchMap$com$nut$im$core$MsgOuterClass$MsgType;

    static {
        // Sized from values() at run time; each slot has its own NoSuchFieldError catch, so a
        // constant absent at run time leaves only its own slot at 0.
        int[] mapping = new int[MsgOuterClass.MsgType.values().length];
        try {
            mapping[MsgOuterClass.MsgType.Text.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MsgOuterClass.MsgType.Voice.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MsgOuterClass.MsgType.Picture.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MsgOuterClass.MsgType.UNRECOGNIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MsgOuterClass.MsgType.ChatDivider.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$nut$im$core$MsgOuterClass$MsgType = mapping;
    }
}
