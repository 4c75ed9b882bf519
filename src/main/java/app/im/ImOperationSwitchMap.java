/*
 * Builds, once in the static initializer, a table from each Im.IMOperation ordinal to a fixed case
 * number from 1 to 24. A switch can then use stable case numbers whatever order the enum declares
 * its constants in. Ordinals with no assignment keep the default 0.
 */
package app.im;

import com.zenranor.im.core.Im;

public abstract class ImOperationSwitchMap {
    /**
     * Indexed by IMOperation.ordinal(). For example, if ConversationQuery had ordinal 7, index 7
     * would hold 4.
     */
    public static final int[] $SwitchMap$com$nut$im$core$Im$IMOperation;

    static {
        // Sizing by values().length makes every ordinal a valid index.
        int[] ordinals = new int[Im.IMOperation.values().length];
        try {
            // Each assignment has its own try, so a constant missing at runtime (NoSuchFieldError)
            // leaves only its own slot at 0 and the remaining slots are still filled.
            ordinals[Im.IMOperation.ClientOpen.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Im.IMOperation.ClientClose.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Im.IMOperation.ConversationCreation.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Im.IMOperation.ConversationQuery.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Im.IMOperation.ConversationMessageSend.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Im.IMOperation.ConversationMessageRead.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Im.IMOperation.TargetMessageSend.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Im.IMOperation.TargetMessagePush.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Im.IMOperation.TargetMessageRead.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Im.IMOperation.ConversationMessagePull.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Im.IMOperation.ConversationMessageUpdate.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Im.IMOperation.ConversationEnter.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Im.IMOperation.ConversationExit.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Im.IMOperation.TargetConvPeerState.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Im.IMOperation.ConversationGroupInfo.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Im.IMOperation.ConversationGroupJoin.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Im.IMOperation.ConversationLeave.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Im.IMOperation.ConversationMemberAdded.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Im.IMOperation.ConversationMemberRemoved.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Im.IMOperation.ConversationMemberAdd.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Im.IMOperation.ConversationMemberRemove.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Im.IMOperation.TargetBotMessage.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Im.IMOperation.TargetMchMessage.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Im.IMOperation.AckConversationVisible.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot has been attempted.
        $SwitchMap$com$nut$im$core$Im$IMOperation = ordinals;
    }
}
