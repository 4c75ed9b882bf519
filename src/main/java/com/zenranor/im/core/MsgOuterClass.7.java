package com.zenranor.im.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.volatile__2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MsgOuterClass {

    public interface ExtraContentOrBuilder extends
            MessageLiteOrBuilder {
        ExtraContentType getType();

        int getTypeValue();

        ByteString getContent();

        int getMetadataCount();

        boolean containsMetadata(
                String key);

        @Deprecated
        Map<String, String> getMetadata();

        Map<String, String> getMetadataMap();

        String getMetadataOrDefault(String key,
                                    String defaultValue);

        String getMetadataOrThrow(String key);

        @Override
        boolean isInitialized();

        @Override
        MessageLite getDefaultInstanceForType();
    }

    public interface MsgOrBuilder extends
            MessageLiteOrBuilder {
        String getConversationId();

        ByteString getConversationIdBytes();

        String getCid();

        ByteString getCidBytes();

        boolean hasRecipient();

        Recipient getRecipient();

        int getRoleValue();

        Role getRole();

        int getTypeValue();

        MsgType getType();

        ByteString getBlob();

        ByteString getBlobExtra();

        boolean getCombinedContent();

        List<ExtraContent>
        getExtraContentsList();

        ExtraContent getExtraContents(int index);

        int getExtraContentsCount();

        long getJetTs();

        long getAckTs();

        long getId();

        @Override
        boolean isInitialized();

        @Override
        MessageLite getDefaultInstanceForType();
    }

    public static final class Msg extends
            GeneratedMessageLite<Msg, Msg.Builder>
            implements MsgOrBuilder {
        public static final int CONVERSATIONID_FIELD_NUMBER = 1;
        private String conversationId_;

        @Override
        public String getConversationId() {
            return conversationId_;
        }

        @Override
        public ByteString
        getConversationIdBytes() {
            return ByteString.copyFromUtf8(conversationId_);
        }

        private void setConversationId(
                String value) {
            value.getClass();
            conversationId_ = value;
        }

        private void clearConversationId() {
            conversationId_ = getDefaultInstance().getConversationId();
        }

        private void setConversationIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            conversationId_ = value.toStringUtf8();
        }

        public static final int CID_FIELD_NUMBER = 2;
        private String cid_;

        @Override
        public String getCid() {
            return cid_;
        }

        @Override
        public ByteString getCidBytes() {
            return ByteString.copyFromUtf8(cid_);
        }

        private void setCid(
                String value) {
            value.getClass();
            cid_ = value;
        }

        private void clearCid() {
            cid_ = getDefaultInstance().getCid();
        }

        private void setCidBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            cid_ = value.toStringUtf8();
        }

        public static final int RECIPIENT_FIELD_NUMBER = 3;
        private Recipient recipient_;

        @Override
        public boolean hasRecipient() {
            return recipient_ != null;
        }

        @Override
        public Recipient getRecipient() {
            return recipient_ == null ? Recipient.getDefaultInstance() : recipient_;
        }

        private void setRecipient(Recipient value) {
            value.getClass();
            recipient_ = value;
        }

        private void mergeRecipient(Recipient value) {
            value.getClass();
            if (recipient_ != null &&
                    recipient_ != Recipient.getDefaultInstance()) {
                recipient_ =
                        Recipient.newBuilder(recipient_).mergeFrom(value).buildPartial();
            } else {
                recipient_ = value;
            }
        }

        private void clearRecipient() {
            recipient_ = null;
        }

        public static final int ROLE_FIELD_NUMBER = 4;
        private int role_;

        @Override
        public int getRoleValue() {
            return role_;
        }

        @Override
        public Role getRole() {
            Role result = Role.forNumber(role_);
            return result == null ? Role.UNRECOGNIZED : result;
        }

        private void setRole(Role value) {
            role_ = value.getNumber();
        }

        private void setRoleValue(int value) {
            role_ = value;
        }

        private void clearRole() {
            role_ = 0;
        }

        public static final int TYPE_FIELD_NUMBER = 5;
        private int type_;

        @Override
        public int getTypeValue() {
            return type_;
        }

        @Override
        public MsgType getType() {
            MsgType result = MsgType.forNumber(type_);
            return result == null ? MsgType.UNRECOGNIZED : result;
        }

        private void setType(MsgType value) {
            type_ = value.getNumber();
        }

        private void setTypeValue(int value) {
            type_ = value;
        }

        private void clearType() {
            type_ = 0;
        }

        public static final int BLOB_FIELD_NUMBER = 6;
        private ByteString blob_;

        @Override
        public ByteString getBlob() {
            return blob_;
        }

        private void setBlob(
                ByteString value) {
            value.getClass();
            blob_ = value;
        }

        private void clearBlob() {
            blob_ = getDefaultInstance().getBlob();
        }

        public static final int BLOBEXTRA_FIELD_NUMBER = 7;
        private ByteString blobExtra_;

        @Override
        public ByteString getBlobExtra() {
            return blobExtra_;
        }

        private void setBlobExtra(
                ByteString value) {
            value.getClass();
            blobExtra_ = value;
        }

        private void clearBlobExtra() {
            blobExtra_ = getDefaultInstance().getBlobExtra();
        }

        public static final int COMBINEDCONTENT_FIELD_NUMBER = 8;
        private boolean combinedContent_;

        @Override
        public boolean getCombinedContent() {
            return combinedContent_;
        }

        private void setCombinedContent(boolean value) {
            combinedContent_ = value;
        }

        private void clearCombinedContent() {
            combinedContent_ = false;
        }

        public static final int EXTRACONTENTS_FIELD_NUMBER = 9;
        private Internal.ProtobufList<ExtraContent> extraContents_;

        @Override
        public List<ExtraContent> getExtraContentsList() {
            return extraContents_;
        }

        public List<? extends ExtraContentOrBuilder>
        getExtraContentsOrBuilderList() {
            return extraContents_;
        }

        @Override
        public int getExtraContentsCount() {
            return extraContents_.size();
        }

        @Override
        public ExtraContent getExtraContents(int index) {
            return extraContents_.get(index);
        }

        public ExtraContentOrBuilder getExtraContentsOrBuilder(
                int index) {
            return extraContents_.get(index);
        }

        private void ensureExtraContentsIsMutable() {
            Internal.ProtobufList<ExtraContent> tmp = extraContents_;
            if (!tmp.isModifiable()) {
                extraContents_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setExtraContents(
                int index, ExtraContent value) {
            value.getClass();
            ensureExtraContentsIsMutable();
            extraContents_.set(index, value);
        }

        private void addExtraContents(ExtraContent value) {
            value.getClass();
            ensureExtraContentsIsMutable();
            extraContents_.add(value);
        }

        private void addExtraContents(
                int index, ExtraContent value) {
            value.getClass();
            ensureExtraContentsIsMutable();
            extraContents_.add(index, value);
        }

        private void addAllExtraContents(
                Iterable<? extends ExtraContent> values) {
            ensureExtraContentsIsMutable();
            addAll(values, extraContents_);
        }

        private void removeExtraContents(int index) {
            ensureExtraContentsIsMutable();
            extraContents_.remove(index);
        }

        public static final int JETTS_FIELD_NUMBER = 10;
        private long jetTs_;

        @Override
        public long getJetTs() {
            return jetTs_;
        }

        private void setJetTs(long value) {
            jetTs_ = value;
        }

        private void clearJetTs() {
            jetTs_ = 0L;
        }

        public static final int ACKTS_FIELD_NUMBER = 11;
        private long ackTs_;

        @Override
        public long getAckTs() {
            return ackTs_;
        }

        private void setAckTs(long value) {
            ackTs_ = value;
        }

        private void clearAckTs() {
            ackTs_ = 0L;
        }

        public static final int ID_FIELD_NUMBER = 12;
        private long id_;

        @Override
        public long getId() {
            return id_;
        }

        private void setId(long value) {
            id_ = value;
        }

        private void clearId() {
            id_ = 0L;
        }

        public static Msg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Msg prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Msg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Msg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Msg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Msg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Msg parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Msg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Msg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Msg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Msg parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Msg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Msg parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Msg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Msg, Builder>
                implements MsgOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getConversationId() {
                return instance.getConversationId();
            }

            @Override
            public ByteString
            getConversationIdBytes() {
                return instance.getConversationIdBytes();
            }

            public Builder setConversationId(
                    String value) {
                copyOnWrite();
                instance.setConversationId(value);
                return this;
            }

            public Builder clearConversationId() {
                copyOnWrite();
                instance.clearConversationId();
                return this;
            }

            public Builder setConversationIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setConversationIdBytes(value);
                return this;
            }

            @Override
            public String getCid() {
                return instance.getCid();
            }

            @Override
            public ByteString getCidBytes() {
                return instance.getCidBytes();
            }

            public Builder setCid(
                    String value) {
                copyOnWrite();
                instance.setCid(value);
                return this;
            }

            public Builder clearCid() {
                copyOnWrite();
                instance.clearCid();
                return this;
            }

            public Builder setCidBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setCidBytes(value);
                return this;
            }

            @Override
            public boolean hasRecipient() {
                return instance.hasRecipient();
            }

            @Override
            public Recipient getRecipient() {
                return instance.getRecipient();
            }

            public Builder setRecipient(Recipient value) {
                copyOnWrite();
                instance.setRecipient(value);
                return this;
            }

            public Builder setRecipient(
                    Recipient.Builder builderForValue) {
                copyOnWrite();
                instance.setRecipient((Recipient) builderForValue.build());
                return this;
            }

            public Builder mergeRecipient(Recipient value) {
                copyOnWrite();
                instance.mergeRecipient(value);
                return this;
            }

            public Builder clearRecipient() {
                copyOnWrite();
                instance.clearRecipient();
                return this;
            }

            @Override
            public int getRoleValue() {
                return instance.getRoleValue();
            }

            public Builder setRoleValue(int value) {
                copyOnWrite();
                instance.setRoleValue(value);
                return this;
            }

            @Override
            public Role getRole() {
                return instance.getRole();
            }

            public Builder setRole(Role value) {
                copyOnWrite();
                instance.setRole(value);
                return this;
            }

            public Builder clearRole() {
                copyOnWrite();
                instance.clearRole();
                return this;
            }

            @Override
            public int getTypeValue() {
                return instance.getTypeValue();
            }

            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }

            @Override
            public MsgType getType() {
                return instance.getType();
            }

            public Builder setType(MsgType value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            @Override
            public ByteString getBlob() {
                return instance.getBlob();
            }

            public Builder setBlob(ByteString value) {
                copyOnWrite();
                instance.setBlob(value);
                return this;
            }

            public Builder clearBlob() {
                copyOnWrite();
                instance.clearBlob();
                return this;
            }

            @Override
            public ByteString getBlobExtra() {
                return instance.getBlobExtra();
            }

            public Builder setBlobExtra(ByteString value) {
                copyOnWrite();
                instance.setBlobExtra(value);
                return this;
            }

            public Builder clearBlobExtra() {
                copyOnWrite();
                instance.clearBlobExtra();
                return this;
            }

            @Override
            public boolean getCombinedContent() {
                return instance.getCombinedContent();
            }

            public Builder setCombinedContent(boolean value) {
                copyOnWrite();
                instance.setCombinedContent(value);
                return this;
            }

            public Builder clearCombinedContent() {
                copyOnWrite();
                instance.clearCombinedContent();
                return this;
            }

            @Override
            public List<ExtraContent> getExtraContentsList() {
                return Collections.unmodifiableList(
                        instance.getExtraContentsList());
            }

            @Override
            public int getExtraContentsCount() {
                return instance.getExtraContentsCount();
            }

            @Override
            public ExtraContent getExtraContents(int index) {
                return instance.getExtraContents(index);
            }

            public Builder setExtraContents(
                    int index, ExtraContent value) {
                copyOnWrite();
                instance.setExtraContents(index, value);
                return this;
            }

            public Builder setExtraContents(
                    int index, ExtraContent.Builder builderForValue) {
                copyOnWrite();
                instance.setExtraContents(index, (ExtraContent) builderForValue.build());
                return this;
            }

            public Builder addExtraContents(ExtraContent value) {
                copyOnWrite();
                instance.addExtraContents(value);
                return this;
            }

            public Builder addExtraContents(
                    int index, ExtraContent value) {
                copyOnWrite();
                instance.addExtraContents(index, value);
                return this;
            }

            public Builder addExtraContents(
                    ExtraContent.Builder builderForValue) {
                copyOnWrite();
                instance.addExtraContents((ExtraContent) builderForValue.build());
                return this;
            }

            public Builder addExtraContents(
                    int index, ExtraContent.Builder builderForValue) {
                copyOnWrite();
                instance.addExtraContents(index, (ExtraContent) builderForValue.build());
                return this;
            }

            public Builder addAllExtraContents(
                    Iterable<? extends ExtraContent> values) {
                copyOnWrite();
                instance.addAllExtraContents(values);
                return this;
            }

            public Builder removeExtraContents(int index) {
                copyOnWrite();
                instance.removeExtraContents(index);
                return this;
            }

            @Override
            public long getJetTs() {
                return instance.getJetTs();
            }

            public Builder setJetTs(long value) {
                copyOnWrite();
                instance.setJetTs(value);
                return this;
            }

            public Builder clearJetTs() {
                copyOnWrite();
                instance.clearJetTs();
                return this;
            }

            @Override
            public long getAckTs() {
                return instance.getAckTs();
            }

            public Builder setAckTs(long value) {
                copyOnWrite();
                instance.setAckTs(value);
                return this;
            }

            public Builder clearAckTs() {
                copyOnWrite();
                instance.clearAckTs();
                return this;
            }

            @Override
            public long getId() {
                return instance.getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "conversationId_",
                            "cid_",
                            "recipient_",
                            "role_",
                            "type_",
                            "blob_",
                            "blobExtra_",
                            "combinedContent_",
                            "extraContents_",
                            ExtraContent.class,
                            "jetTs_",
                            "ackTs_",
                            "id_",
                    };
                    // Encoded field layout read by the lite runtime, in the order of the names above
                    String info =
                            "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003" +
                                    "\t\u0004\f\u0005\f\u0006\n\u0007\n\b\u0007\t\u001b\n\u0002\u000b\u0002\f\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }

                case NEW_MUTABLE_INSTANCE:
                    return new Msg();
                case NEW_BUILDER:
                    return new Builder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<Msg> parser = PARSER;
                    if (parser == null) {
                        synchronized (Msg.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new volatile__2();
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        private static final Msg DEFAULT_INSTANCE;

        static {
            Msg defaultInstance = new Msg();
            registerDefaultInstance(Msg.class, defaultInstance);
            DEFAULT_INSTANCE = defaultInstance;
        }

        private static volatile Parser<Msg> PARSER;

        public static Parser<Msg> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private Msg() {
            conversationId_ = "";
            cid_ = "";
            blob_ = ByteString.EMPTY;
            blobExtra_ = ByteString.EMPTY;
            extraContents_ = emptyProtobufList();
        }
    }
}
