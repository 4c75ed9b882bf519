package com.zenranor.im.core;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.volatile__2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

public final class MsgOuterClass {

    public static final class AuxiliaryMsg extends GeneratedMessageLite implements AuxiliaryMsgOrBuilder {
        public static final int ASSISTANTCONVERSATION_FIELD_NUMBER = 6;
        public static final int BLOB_FIELD_NUMBER = 2;
        public static final int CLASSJOINAPPLY_FIELD_NUMBER = 5;
        public static final int GROUPKICK_FIELD_NUMBER = 4;
        public static final int GROUP_FIELD_NUMBER = 3;
        private static volatile Parser PARSER;
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final AuxiliaryMsg DEFAULT_INSTANCE = new AuxiliaryMsg();
        private Object content_;
        private int type_;
        private int contentCase_ = 0;
        private ByteString blob_ = ByteString.EMPTY;

        static {
            GeneratedMessageLite.registerDefaultInstance(AuxiliaryMsg.class, DEFAULT_INSTANCE);
        }

        private AuxiliaryMsg() {
        }

        private void clearAssistantConversation() {
            if (contentCase_ == 6) {
                contentCase_ = 0;
                content_ = null;
            }
        }

        private void clearBlob() {
            blob_ = getDefaultInstance().getBlob();
        }

        private void clearClassJoinApply() {
            if (contentCase_ == 5) {
                contentCase_ = 0;
                content_ = null;
            }
        }

        private void clearContent() {
            contentCase_ = 0;
            content_ = null;
        }

        private void clearGroup() {
            if (contentCase_ == 3) {
                contentCase_ = 0;
                content_ = null;
            }
        }

        private void clearGroupKick() {
            if (contentCase_ == 4) {
                contentCase_ = 0;
                content_ = null;
            }
        }

        private void clearType() {
            type_ = 0;
        }

        public static AuxiliaryMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeAssistantConversation(Auxiliary.AssistantConversation value) {
            value.getClass();
            if (contentCase_ == 6 && content_ != Auxiliary.AssistantConversation.getDefaultInstance()) {
                content_ = ((Auxiliary.AssistantConversation.Builder) Auxiliary.AssistantConversation.newBuilder((Auxiliary.AssistantConversation) content_)
                        .mergeFrom(value)).buildPartial();
            } else {
                content_ = value;
            }
            contentCase_ = 6;
        }

        private void mergeClassJoinApply(Auxiliary.ClassJoinApplyMsg value) {
            value.getClass();
            if (contentCase_ == 5 && content_ != Auxiliary.ClassJoinApplyMsg.getDefaultInstance()) {
                content_ = ((Auxiliary.ClassJoinApplyMsg.Builder) Auxiliary.ClassJoinApplyMsg.newBuilder((Auxiliary.ClassJoinApplyMsg) content_)
                        .mergeFrom(value)).buildPartial();
            } else {
                content_ = value;
            }
            contentCase_ = 5;
        }

        private void mergeGroup(Auxiliary.GroupMsg value) {
            value.getClass();
            if (contentCase_ == 3 && content_ != Auxiliary.GroupMsg.getDefaultInstance()) {
                content_ = ((Auxiliary.GroupMsg.Builder) Auxiliary.GroupMsg.newBuilder((Auxiliary.GroupMsg) content_)
                        .mergeFrom(value)).buildPartial();
            } else {
                content_ = value;
            }
            contentCase_ = 3;
        }

        private void mergeGroupKick(Auxiliary.GroupKickMsg value) {
            value.getClass();
            if (contentCase_ == 4 && content_ != Auxiliary.GroupKickMsg.getDefaultInstance()) {
                content_ = ((Auxiliary.GroupKickMsg.Builder) Auxiliary.GroupKickMsg.newBuilder((Auxiliary.GroupKickMsg) content_)
                        .mergeFrom(value)).buildPartial();
            } else {
                content_ = value;
            }
            contentCase_ = 4;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static AuxiliaryMsg parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AuxiliaryMsg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAssistantConversation(Auxiliary.AssistantConversation value) {
            value.getClass();
            content_ = value;
            contentCase_ = 6;
        }

        private void setBlob(ByteString value) {
            value.getClass();
            blob_ = value;
        }

        private void setClassJoinApply(Auxiliary.ClassJoinApplyMsg value) {
            value.getClass();
            content_ = value;
            contentCase_ = 5;
        }

        private void setGroup(Auxiliary.GroupMsg value) {
            value.getClass();
            content_ = value;
            contentCase_ = 3;
        }

        private void setGroupKick(Auxiliary.GroupKickMsg value) {
            value.getClass();
            content_ = value;
            contentCase_ = 4;
        }

        private void setType(Auxiliary.AuxiliaryType value) {
            type_ = value.getNumber();
        }

        private void setTypeValue(int value) {
            type_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] objects = {"content_", "contentCase_", "type_", "blob_", Auxiliary.GroupMsg.class,
                            Auxiliary.GroupKickMsg.class, Auxiliary.ClassJoinApplyMsg.class,
                            Auxiliary.AssistantConversation.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0006\u0001\0\u0001\u0006\u0006\0\0\0\u0001\f\u0002\n\u0003<\0\u0004<\0\u0005<\0\u0006<\0",
                            objects);
                }
                case 3:
                    return new AuxiliaryMsg();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    // lazily created parser, double-checked
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (AuxiliaryMsg.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new volatile__2();
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public Auxiliary.AssistantConversation getAssistantConversation() {
            if (contentCase_ == 6) {
                return (Auxiliary.AssistantConversation) content_;
            }
            return Auxiliary.AssistantConversation.getDefaultInstance();
        }

        @Override
        public ByteString getBlob() {
            return blob_;
        }

        @Override
        public Auxiliary.ClassJoinApplyMsg getClassJoinApply() {
            if (contentCase_ == 5) {
                return (Auxiliary.ClassJoinApplyMsg) content_;
            }
            return Auxiliary.ClassJoinApplyMsg.getDefaultInstance();
        }

        @Override
        public ContentCase getContentCase() {
            return ContentCase.forNumber(contentCase_);
        }

        @Override
        public Auxiliary.GroupMsg getGroup() {
            if (contentCase_ == 3) {
                return (Auxiliary.GroupMsg) content_;
            }
            return Auxiliary.GroupMsg.getDefaultInstance();
        }

        @Override
        public Auxiliary.GroupKickMsg getGroupKick() {
            if (contentCase_ == 4) {
                return (Auxiliary.GroupKickMsg) content_;
            }
            return Auxiliary.GroupKickMsg.getDefaultInstance();
        }

        @Override
        public Auxiliary.AuxiliaryType getType() {
            Auxiliary.AuxiliaryType result = Auxiliary.AuxiliaryType.forNumber(type_);
            return result == null ? Auxiliary.AuxiliaryType.UNRECOGNIZED : result;
        }

        @Override
        public int getTypeValue() {
            return type_;
        }

        @Override
        public boolean hasAssistantConversation() {
            return contentCase_ == 6;
        }

        @Override
        public boolean hasClassJoinApply() {
            return contentCase_ == 5;
        }

        @Override
        public boolean hasGroup() {
            return contentCase_ == 3;
        }

        @Override
        public boolean hasGroupKick() {
            return contentCase_ == 4;
        }

        public static Builder newBuilder(AuxiliaryMsg prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AuxiliaryMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuxiliaryMsg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuxiliaryMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuxiliaryMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuxiliaryMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AuxiliaryMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AuxiliaryMsg parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AuxiliaryMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AuxiliaryMsg parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AuxiliaryMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public enum ContentCase {
            GROUP(3),
            GROUPKICK(4),
            CLASSJOINAPPLY(5),
            ASSISTANTCONVERSATION(6),
            CONTENT_NOT_SET(0);

            private final int value;

            ContentCase(int value) {
                this.value = value;
            }

            public static ContentCase forNumber(int value) {
                switch (value) {
                    case 0:
                        return CONTENT_NOT_SET;
                    case 3:
                        return GROUP;
                    case 4:
                        return GROUPKICK;
                    case 5:
                        return CLASSJOINAPPLY;
                    case 6:
                        return ASSISTANTCONVERSATION;
                    default:
                        return null;
                }
            }

            public int getNumber() {
                return value;
            }

            @Deprecated
            public static ContentCase valueOf(int value) {
                return forNumber(value);
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements AuxiliaryMsgOrBuilder {
            public Builder clearAssistantConversation() {
                copyOnWrite();
                ((AuxiliaryMsg) instance).clearAssistantConversation();
                return this;
            }

            public Builder clearBlob() {
                copyOnWrite();
                ((AuxiliaryMsg) instance).clearBlob();
                return this;
            }

            public Builder clearClassJoinApply() {
                copyOnWrite();
                ((AuxiliaryMsg) instance).clearClassJoinApply();
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                ((AuxiliaryMsg) instance).clearContent();
                return this;
            }

            public Builder clearGroup() {
                copyOnWrite();
                ((AuxiliaryMsg) instance).clearGroup();
                return this;
            }

            public Builder clearGroupKick() {
                copyOnWrite();
                ((AuxiliaryMsg) instance).clearGroupKick();
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((AuxiliaryMsg) instance).clearType();
                return this;
            }

            @Override
            public Auxiliary.AssistantConversation getAssistantConversation() {
                return ((AuxiliaryMsg) instance).getAssistantConversation();
            }

            @Override
            public ByteString getBlob() {
                return ((AuxiliaryMsg) instance).getBlob();
            }

            @Override
            public Auxiliary.ClassJoinApplyMsg getClassJoinApply() {
                return ((AuxiliaryMsg) instance).getClassJoinApply();
            }

            @Override
            public ContentCase getContentCase() {
                return ((AuxiliaryMsg) instance).getContentCase();
            }

            @Override
            public Auxiliary.GroupMsg getGroup() {
                return ((AuxiliaryMsg) instance).getGroup();
            }

            @Override
            public Auxiliary.GroupKickMsg getGroupKick() {
                return ((AuxiliaryMsg) instance).getGroupKick();
            }

            @Override
            public Auxiliary.AuxiliaryType getType() {
                return ((AuxiliaryMsg) instance).getType();
            }

            @Override
            public int getTypeValue() {
                return ((AuxiliaryMsg) instance).getTypeValue();
            }

            @Override
            public boolean hasAssistantConversation() {
                return ((AuxiliaryMsg) instance).hasAssistantConversation();
            }

            @Override
            public boolean hasClassJoinApply() {
                return ((AuxiliaryMsg) instance).hasClassJoinApply();
            }

            @Override
            public boolean hasGroup() {
                return ((AuxiliaryMsg) instance).hasGroup();
            }

            @Override
            public boolean hasGroupKick() {
                return ((AuxiliaryMsg) instance).hasGroupKick();
            }

            public Builder mergeAssistantConversation(Auxiliary.AssistantConversation value) {
                copyOnWrite();
                ((AuxiliaryMsg) instance).mergeAssistantConversation(value);
                return this;
            }

            public Builder mergeClassJoinApply(Auxiliary.ClassJoinApplyMsg value) {
                copyOnWrite();
                ((AuxiliaryMsg) instance).mergeClassJoinApply(value);
                return this;
            }

            public Builder mergeGroup(Auxiliary.GroupMsg value) {
                copyOnWrite();
                ((AuxiliaryMsg) instance).mergeGroup(value);
                return this;
            }

            public Builder mergeGroupKick(Auxiliary.GroupKickMsg value) {
                copyOnWrite();
                ((AuxiliaryMsg) instance).mergeGroupKick(value);
                return this;
            }

            public Builder setAssistantConversation(Auxiliary.AssistantConversation value) {
                copyOnWrite();
                ((AuxiliaryMsg) instance).setAssistantConversation(value);
                return this;
            }

            public Builder setBlob(ByteString value) {
                copyOnWrite();
                ((AuxiliaryMsg) instance).setBlob(value);
                return this;
            }

            public Builder setClassJoinApply(Auxiliary.ClassJoinApplyMsg value) {
                copyOnWrite();
                ((AuxiliaryMsg) instance).setClassJoinApply(value);
                return this;
            }

            public Builder setGroup(Auxiliary.GroupMsg value) {
                copyOnWrite();
                ((AuxiliaryMsg) instance).setGroup(value);
                return this;
            }

            public Builder setGroupKick(Auxiliary.GroupKickMsg value) {
                copyOnWrite();
                ((AuxiliaryMsg) instance).setGroupKick(value);
                return this;
            }

            public Builder setType(Auxiliary.AuxiliaryType value) {
                copyOnWrite();
                ((AuxiliaryMsg) instance).setType(value);
                return this;
            }

            public Builder setTypeValue(int value) {
                copyOnWrite();
                ((AuxiliaryMsg) instance).setTypeValue(value);
                return this;
            }

            private Builder() {
                super(AuxiliaryMsg.DEFAULT_INSTANCE);
            }

            public Builder setAssistantConversation(Auxiliary.AssistantConversation.Builder builderForValue) {
                copyOnWrite();
                ((AuxiliaryMsg) instance).setAssistantConversation((Auxiliary.AssistantConversation) builderForValue.build());
                return this;
            }

            public Builder setClassJoinApply(Auxiliary.ClassJoinApplyMsg.Builder builderForValue) {
                copyOnWrite();
                ((AuxiliaryMsg) instance).setClassJoinApply((Auxiliary.ClassJoinApplyMsg) builderForValue.build());
                return this;
            }

            public Builder setGroup(Auxiliary.GroupMsg.Builder builderForValue) {
                copyOnWrite();
                ((AuxiliaryMsg) instance).setGroup((Auxiliary.GroupMsg) builderForValue.build());
                return this;
            }

            public Builder setGroupKick(Auxiliary.GroupKickMsg.Builder builderForValue) {
                copyOnWrite();
                ((AuxiliaryMsg) instance).setGroupKick((Auxiliary.GroupKickMsg) builderForValue.build());
                return this;
            }
        }
    }

    public interface AuxiliaryMsgOrBuilder extends MessageLiteOrBuilder {
        Auxiliary.AssistantConversation getAssistantConversation();

        ByteString getBlob();

        Auxiliary.ClassJoinApplyMsg getClassJoinApply();

        AuxiliaryMsg.ContentCase getContentCase();

        @Override
        MessageLite getDefaultInstanceForType();

        Auxiliary.GroupMsg getGroup();

        Auxiliary.GroupKickMsg getGroupKick();

        Auxiliary.AuxiliaryType getType();

        int getTypeValue();

        boolean hasAssistantConversation();

        boolean hasClassJoinApply();

        boolean hasGroup();

        boolean hasGroupKick();

        boolean isInitialized();
    }

    public static final class CardMsg extends GeneratedMessageLite implements CardMsgOrBuilder {
        public static final int ACTIONS_FIELD_NUMBER = 8;
        public static final int AUXMSG_FIELD_NUMBER = 10;
        public static final int CARDID_FIELD_NUMBER = 1;
        public static final int DESC_FIELD_NUMBER = 5;
        public static final int EXTRA_FIELD_NUMBER = 21;
        public static final int IMAGE_FIELD_NUMBER = 6;
        public static final int LINK_FIELD_NUMBER = 7;
        private static volatile Parser PARSER;
        public static final int STATE_FIELD_NUMBER = 3;
        public static final int TITLE_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 2;
        public static final int WORKFLOW_FIELD_NUMBER = 11;
        private static final CardMsg DEFAULT_INSTANCE = new CardMsg();
        private AuxiliaryMsg auxMsg_;
        private int state_;
        private int type_;
        private Workflow.WorkflowCard workflow_;
        private MapFieldLite extra_ = MapFieldLite.EMPTY_MAP_FIELD;
        private String cardId_ = "";
        private String title_ = "";
        private String desc_ = "";
        private String image_ = "";
        private String link_ = "";
        private Internal.ProtobufList actions_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(CardMsg.class, DEFAULT_INSTANCE);
        }

        private CardMsg() {
        }

        private void addActions(CardAction value) {
            value.getClass();
            ensureActionsIsMutable();
            actions_.add(value);
        }

        private void addAllActions(Iterable<? extends CardAction> values) {
            ensureActionsIsMutable();
            AbstractMessageLite.addAll(values, actions_);
        }

        private void clearActions() {
            actions_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearAuxMsg() {
            auxMsg_ = null;
        }

        private void clearCardId() {
            cardId_ = getDefaultInstance().getCardId();
        }

        private void clearDesc() {
            desc_ = getDefaultInstance().getDesc();
        }

        private void clearImage() {
            image_ = getDefaultInstance().getImage();
        }

        private void clearLink() {
            link_ = getDefaultInstance().getLink();
        }

        private void clearState() {
            state_ = 0;
        }

        private void clearTitle() {
            title_ = getDefaultInstance().getTitle();
        }

        private void clearType() {
            type_ = 0;
        }

        private void clearWorkflow() {
            workflow_ = null;
        }

        // copy the list before writing when it is still the shared immutable one
        private void ensureActionsIsMutable() {
            Internal.ProtobufList current = actions_;
            if (!((AbstractProtobufList) current).isMutable) {
                actions_ = GeneratedMessageLite.mutableCopy(current);
            }
        }

        public static CardMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private Map<String, String> getMutableExtraMap() {
            return internalGetMutableExtra();
        }

        private MapFieldLite internalGetExtra() {
            return extra_;
        }

        private MapFieldLite internalGetMutableExtra() {
            MapFieldLite current = extra_;
            if (!current.isMutable) {
                extra_ = current.mutableCopy();
            }
            return extra_;
        }
    }
}
