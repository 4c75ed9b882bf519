package com.zenranor.im.core;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.volatile__2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MsgOuterClass {

    /**
     * 消息确认
     */
    public static final class MsgAck extends GeneratedMessageLite implements MsgAckOrBuilder {
        private static final MsgAck DEFAULT_INSTANCE;
        private static volatile Parser PARSER = null;
        public static final int ACKTS_FIELD_NUMBER = 11;
        public static final int ID_FIELD_NUMBER = 2;
        public static final int CONVERSATIONID_FIELD_NUMBER = 1;
        public static final int BLOCKED_FIELD_NUMBER = 3;
        public static final int BLOCK_MESSAGE_FIELD_NUMBER = 4;
        public static final int JETTS_FIELD_NUMBER = 10;
        public static final int MODERATED_FIELD_NUMBER = 5;
        public static final int MODERATED_MESSAGE_FIELD_NUMBER = 6;
        private long jetTs_;
        private boolean blocked_;
        private long ackTs_;
        private String conversationId_;
        private long id_;
        private String blockMessage_;

        private boolean moderated_;
        private String moderatedMessage_;

        static {
            MsgAck defaultInstance = new MsgAck();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(MsgAck.class, defaultInstance);
        }

        private MsgAck() {
            conversationId_ = "";
            blockMessage_ = "";
            moderatedMessage_ = "";
        }

        public static MsgAck getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MsgAck ack) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(ack);
        }

        public static MsgAck parseDelimitedFrom(InputStream input) throws IOException {
            MsgAck ack = DEFAULT_INSTANCE;
            return (MsgAck) GeneratedMessageLite.parseDelimitedFrom(ack, input);
        }

        public static MsgAck parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            MsgAck ack = DEFAULT_INSTANCE;
            return (MsgAck) GeneratedMessageLite.parseDelimitedFrom(ack, input, registry);
        }

        public static MsgAck parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            MsgAck ack = DEFAULT_INSTANCE;
            return (MsgAck) GeneratedMessageLite.parseFrom(ack, buffer);
        }

        public static MsgAck parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            MsgAck ack = DEFAULT_INSTANCE;
            return (MsgAck) GeneratedMessageLite.parseFrom(ack, buffer, registry);
        }

        public static MsgAck parseFrom(ByteString data) throws InvalidProtocolBufferException {
            MsgAck ack = DEFAULT_INSTANCE;
            return (MsgAck) GeneratedMessageLite.parseFrom(ack, data);
        }

        public static MsgAck parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            MsgAck ack = DEFAULT_INSTANCE;
            return (MsgAck) GeneratedMessageLite.parseFrom(ack, data, registry);
        }

        public static MsgAck parseFrom(byte[] data) throws InvalidProtocolBufferException {
            MsgAck ack = DEFAULT_INSTANCE;
            return (MsgAck) GeneratedMessageLite.parseFrom(ack, data);
        }

        public static MsgAck parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            MsgAck ack = DEFAULT_INSTANCE;
            return (MsgAck) GeneratedMessageLite.parseFrom(ack, data, registry);
        }

        public static MsgAck parseFrom(InputStream input) throws IOException {
            MsgAck ack = DEFAULT_INSTANCE;
            return (MsgAck) GeneratedMessageLite.parseFrom(ack, input);
        }

        public static MsgAck parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            MsgAck ack = DEFAULT_INSTANCE;
            return (MsgAck) GeneratedMessageLite.parseFrom(ack, input, registry);
        }

        public static MsgAck parseFrom(CodedInputStream input) throws IOException {
            MsgAck ack = DEFAULT_INSTANCE;
            return (MsgAck) GeneratedMessageLite.parseFrom(ack, input);
        }

        public static MsgAck parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            MsgAck ack = DEFAULT_INSTANCE;
            return (MsgAck) GeneratedMessageLite.parseFrom(ack, input, registry);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            Object[] fields;
            Object parser;
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    fields = new Object[]{
                        "conversationId_", // 1
                        "id_", // 2
                        "blocked_", // 3
                        "blockMessage_", // 4
                        "moderated_", // 5
                        "moderatedMessage_", // 6
                        "jetTs_", // 10
                        "ackTs_", // 11
                    };
                    return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\b\u0000\u0000\u0001\u000b\b\u0000\u0000\u0000" +
                            "\u0001\u0208\u0002\u0002\u0003\u0007\u0004\u0208\u0005\u0007\u0006\u0208\n\u0002\u000b\u0002",
                        fields
                    );
                case 3:
                    return new MsgAck();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    parser = PARSER;
                    if (parser == null) {
                        synchronized (MsgAck.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new volatile__2();
                                PARSER = (Parser) parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private void clearAckTs() {
            ackTs_ = 0L;
        }

        private void clearBlockMessage() {
            blockMessage_ = getDefaultInstance().getBlockMessage();
        }

        private void clearBlocked() {
            blocked_ = false;
        }

        private void clearConversationId() {
            conversationId_ = getDefaultInstance().getConversationId();
        }

        private void clearId() {
            id_ = 0L;
        }

        private void clearJetTs() {
            jetTs_ = 0L;
        }

        private void clearModerated() {
            moderated_ = false;
        }

        private void clearModeratedMessage() {
            moderatedMessage_ = getDefaultInstance().getModeratedMessage();
        }

        @Override
        public long getAckTs() {
            return ackTs_;
        }

        @Override
        public String getBlockMessage() {
            return blockMessage_;
        }

        @Override
        public ByteString getBlockMessageBytes() {
            return ByteString.copyFromUtf8(blockMessage_);
        }

        @Override
        public boolean getBlocked() {
            return blocked_;
        }

        @Override
        public String getConversationId() {
            return conversationId_;
        }

        @Override
        public ByteString getConversationIdBytes() {
            return ByteString.copyFromUtf8(conversationId_);
        }

        @Override
        public long getId() {
            return id_;
        }

        @Override
        public long getJetTs() {
            return jetTs_;
        }

        @Override
        public boolean getModerated() {
            return moderated_;
        }

        @Override
        public String getModeratedMessage() {
            return moderatedMessage_;
        }

        @Override
        public ByteString getModeratedMessageBytes() {
            return ByteString.copyFromUtf8(moderatedMessage_);
        }

        private void setAckTs(long value) {
            ackTs_ = value;
        }

        private void setBlockMessage(String value) {
            value.getClass();
            blockMessage_ = value;
        }

        private void setBlockMessageBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            blockMessage_ = value.toStringUtf8();
        }

        private void setBlocked(boolean value) {
            blocked_ = value;
        }

        private void setConversationId(String value) {
            value.getClass();
            conversationId_ = value;
        }

        private void setConversationIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            conversationId_ = value.toStringUtf8();
        }

        private void setId(long value) {
            id_ = value;
        }

        private void setJetTs(long value) {
            jetTs_ = value;
        }

        private void setModerated(boolean value) {
            moderated_ = value;
        }

        private void setModeratedMessage(String value) {
            value.getClass();
            moderatedMessage_ = value;
        }

        private void setModeratedMessageBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            moderatedMessage_ = value.toStringUtf8();
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements MsgAckOrBuilder {
            private Builder() {
                super(MsgAck.DEFAULT_INSTANCE);
            }

            public Builder clearAckTs() {
                copyOnWrite();
                ((MsgAck) instance).clearAckTs();
                return this;
            }

            public Builder clearBlockMessage() {
                copyOnWrite();
                ((MsgAck) instance).clearBlockMessage();
                return this;
            }

            public Builder clearBlocked() {
                copyOnWrite();
                ((MsgAck) instance).clearBlocked();
                return this;
            }

            public Builder clearConversationId() {
                copyOnWrite();
                ((MsgAck) instance).clearConversationId();
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((MsgAck) instance).clearId();
                return this;
            }

            public Builder clearJetTs() {
                copyOnWrite();
                ((MsgAck) instance).clearJetTs();
                return this;
            }

            public Builder clearModerated() {
                copyOnWrite();
                ((MsgAck) instance).clearModerated();
                return this;
            }

            public Builder clearModeratedMessage() {
                copyOnWrite();
                ((MsgAck) instance).clearModeratedMessage();
                return this;
            }

            @Override
            public long getAckTs() {
                return ((MsgAck) instance).getAckTs();
            }

            @Override
            public String getBlockMessage() {
                return ((MsgAck) instance).getBlockMessage();
            }

            @Override
            public ByteString getBlockMessageBytes() {
                return ((MsgAck) instance).getBlockMessageBytes();
            }

            @Override
            public boolean getBlocked() {
                return ((MsgAck) instance).getBlocked();
            }

            @Override
            public String getConversationId() {
                return ((MsgAck) instance).getConversationId();
            }

            @Override
            public ByteString getConversationIdBytes() {
                return ((MsgAck) instance).getConversationIdBytes();
            }

            @Override
            public long getId() {
                return ((MsgAck) instance).getId();
            }

            @Override
            public long getJetTs() {
                return ((MsgAck) instance).getJetTs();
            }

            @Override
            public boolean getModerated() {
                return ((MsgAck) instance).getModerated();
            }

            @Override
            public String getModeratedMessage() {
                return ((MsgAck) instance).getModeratedMessage();
            }

            @Override
            public ByteString getModeratedMessageBytes() {
                return ((MsgAck) instance).getModeratedMessageBytes();
            }

            public Builder setAckTs(long value) {
                copyOnWrite();
                ((MsgAck) instance).setAckTs(value);
                return this;
            }

            public Builder setBlockMessage(String value) {
                copyOnWrite();
                ((MsgAck) instance).setBlockMessage(value);
                return this;
            }

            public Builder setBlockMessageBytes(ByteString value) {
                copyOnWrite();
                ((MsgAck) instance).setBlockMessageBytes(value);
                return this;
            }

            public Builder setBlocked(boolean value) {
                copyOnWrite();
                ((MsgAck) instance).setBlocked(value);
                return this;
            }

            public Builder setConversationId(String value) {
                copyOnWrite();
                ((MsgAck) instance).setConversationId(value);
                return this;
            }

            public Builder setConversationIdBytes(ByteString value) {
                copyOnWrite();
                ((MsgAck) instance).setConversationIdBytes(value);
                return this;
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((MsgAck) instance).setId(value);
                return this;
            }

            public Builder setJetTs(long value) {
                copyOnWrite();
                ((MsgAck) instance).setJetTs(value);
                return this;
            }

            public Builder setModerated(boolean value) {
                copyOnWrite();
                ((MsgAck) instance).setModerated(value);
                return this;
            }

            public Builder setModeratedMessage(String value) {
                copyOnWrite();
                ((MsgAck) instance).setModeratedMessage(value);
                return this;
            }

            public Builder setModeratedMessageBytes(ByteString value) {
                copyOnWrite();
                ((MsgAck) instance).setModeratedMessageBytes(value);
                return this;
            }
        }
    }

    public interface MsgAckOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();


        public long getAckTs();
        public String getBlockMessage() ;
        public ByteString getBlockMessageBytes();
        public boolean getBlocked() ;
        public String getConversationId() ;
        public ByteString getConversationIdBytes();

        public long getId();
        public long getJetTs();
        public boolean getModerated() ;

        public String getModeratedMessage() ;

        public ByteString getModeratedMessageBytes();
        @Override
        boolean isInitialized();
    }
}
