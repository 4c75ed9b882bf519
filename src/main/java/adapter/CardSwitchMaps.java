/*
 * Tables that map enum ordinals to small case numbers: CardAuxiliary and ClassJoinApply to 1, and
 * Pending, Approved and Rejected to 1, 2 and 3. Every constant not listed keeps 0. Each store sits
 * in its own try block, so a constant that is absent at runtime (NoSuchFieldError) leaves its slot
 * at 0 instead of stopping class initialization.
 */
package adapter;

import com.zenranor.im.core.Auxiliary;
import com.zenranor.im.core.MsgOuterClass;

public abstract class CardSwitchMaps {
    public static final int[] $SwitchMap$com$nut$im$core$MsgOuterClass$CardType;
    public static final int[] $SwitchMap$com$nut$im$core$Auxiliary$AuxiliaryType;
    public static final int[] $SwitchMap$com$nut$im$core$MsgOuterClass$CardState;

    static {
        int[] iArr = new int[MsgOuterClass.CardType.values().length];
        try {
            iArr[MsgOuterClass.CardType.CardAuxiliary.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$nut$im$core$MsgOuterClass$CardType = iArr;
        int[] iArr2 = new int[Auxiliary.AuxiliaryType.values().length];
        try {
            iArr2[Auxiliary.AuxiliaryType.ClassJoinApply.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$nut$im$core$Auxiliary$AuxiliaryType = iArr2;
        // Each array is sized to its enum's constant count, so every ordinal has a slot. For
        // example, Approved.ordinal() indexes a slot holding 2.
        int[] iArr3 = new int[MsgOuterClass.CardState.values().length];
        try {
            iArr3[MsgOuterClass.CardState.Pending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr3[MsgOuterClass.CardState.Approved.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr3[MsgOuterClass.CardState.Rejected.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$nut$im$core$MsgOuterClass$CardState = iArr3;
    }
}
