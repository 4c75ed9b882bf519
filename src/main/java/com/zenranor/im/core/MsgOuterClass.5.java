package com.zenranor.im.core;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.new__2;
import com.google.protobuf.volatile__2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class MsgOuterClass {

    public interface MsgOrBuilder extends MessageLiteOrBuilder {

        long getId();

        String getCid();

        ByteString getCidBytes();

        String getConversationId();

        ByteString getConversationIdBytes();

        int getTypeValue();

        MsgType getType();

        boolean hasRecipient();

        Recipient getRecipient();

        int getRoleValue();

        Role getRole();

        ByteString getBlob();

        ByteString getBlobExtra();

        long getAckTs();

        long getJetTs();

        boolean getCombinedContent();

        List<ExtraContent> getExtraContentsList();

        ExtraContent getExtraContents(int n);

        int getExtraContentsCount();

        @Override
        MessageLite getDefaultInstanceForType();

        boolean isInitialized();
    }

    public static final class MsgList extends GeneratedMessageLite implements MsgListOrBuilder {
        public static final int CONVID_FIELD_NUMBER = 3;
        public static final int DIRECT_FIELD_NUMBER = 1;
        public static final int FINISHED_FIELD_NUMBER = 2;
        public static final int LASTID_FIELD_NUMBER = 4;
        public static final int LIMIT_FIELD_NUMBER = 5;
        public static final int MSGS_FIELD_NUMBER = 6;
        private static volatile Parser PARSER;
        private static final MsgList DEFAULT_INSTANCE = new MsgList();
        private boolean direct_;
        private boolean finished_;
        private long lastId_;
        private int limit_;
        private String convId_ = "";
        private Internal.ProtobufList msgs_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(MsgList.class, DEFAULT_INSTANCE);
        }

        private MsgList() {}

        private void addAllMsgs(Iterable<? extends Msg> values) {
            ensureMsgsIsMutable();
            AbstractMessageLite.addAll(values, msgs_);
        }

        private void addMsgs(Msg msg) {
            msg.getClass();
            ensureMsgsIsMutable();
            msgs_.add(msg);
        }

        private void clearConvId() {
            convId_ = getDefaultInstance().getConvId();
        }

        private void clearDirect() {
            direct_ = false;
        }

        private void clearFinished() {
            finished_ = false;
        }

        private void clearLastId() {
            lastId_ = 0L;
        }

        private void clearLimit() {
            limit_ = 0;
        }

        private void clearMsgs() {
            msgs_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void ensureMsgsIsMutable() {
            Internal.ProtobufList tmp = msgs_;
            // Copy the list before the first change when it is still the shared immutable one.
            if (!((new__2) tmp).final__3) {
                msgs_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static MsgList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static MsgList parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MsgList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeMsgs(int index) {
            ensureMsgsIsMutable();
            msgs_.remove(index);
        }

        private void setConvId(String convId_) {
            convId_.getClass();
            this.convId_ = convId_;
        }

        private void setConvIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            convId_ = byteString.toStringUtf8();
        }

        private void setDirect(boolean direct_) {
            this.direct_ = direct_;
        }

        private void setFinished(boolean finished_) {
            this.finished_ = finished_;
        }

        private void setLastId(long lastId_) {
            this.lastId_ = lastId_;
        }

        private void setLimit(int limit_) {
            this.limit_ = limit_;
        }

        private void setMsgs(int index, Msg msg) {
            msg.getClass();
            ensureMsgsIsMutable();
            msgs_.set(index, msg);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    // memoized "is initialized" state
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"direct_", "finished_", "convId_", "lastId_", "limit_", "msgs_", Msg.class};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                "\0\u0006\0\0\u0001\u0006\u0006\0\u0001\0\u0001\u0007\u0002\u0007\u0003\u0208\u0004\u0002\u0005\u0004\u0006\u001b",
                                objects);
                    }
                case 3:
                    return new MsgList();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (MsgList.class) {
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
        public String getConvId() {
            return convId_;
        }

        @Override
        public ByteString getConvIdBytes() {
            return ByteString.copyFromUtf8(convId_);
        }

        @Override
        public boolean getDirect() {
            return direct_;
        }

        @Override
        public boolean getFinished() {
            return finished_;
        }

        @Override
        public long getLastId() {
            return lastId_;
        }

        @Override
        public int getLimit() {
            return limit_;
        }

        @Override
        public Msg getMsgs(int index) {
            return (Msg) msgs_.get(index);
        }

        @Override
        public int getMsgsCount() {
            return msgs_.size();
        }

        @Override
        public List<Msg> getMsgsList() {
            return msgs_;
        }

        public MsgOrBuilder getMsgsOrBuilder(int index) {
            return (MsgOrBuilder) msgs_.get(index);
        }

        public List<? extends MsgOrBuilder> getMsgsOrBuilderList() {
            return msgs_;
        }

        public static Builder newBuilder(MsgList msgList) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(msgList);
        }

        public static MsgList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static MsgList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static MsgList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        private void addMsgs(int index, Msg msg) {
            msg.getClass();
            ensureMsgsIsMutable();
            msgs_.add(index, msg);
        }

        public static MsgList parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static MsgList parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static MsgList parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static MsgList parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MsgList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static MsgList parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static MsgList parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements MsgListOrBuilder {
            public Builder addAllMsgs(Iterable<? extends Msg> values) {
                copyOnWrite();
                ((MsgList) instance).addAllMsgs(values);
                return this;
            }

            public Builder addMsgs(Msg msg) {
                copyOnWrite();
                ((MsgList) instance).addMsgs(msg);
                return this;
            }

            public Builder clearConvId() {
                copyOnWrite();
                ((MsgList) instance).clearConvId();
                return this;
            }

            public Builder clearDirect() {
                copyOnWrite();
                ((MsgList) instance).clearDirect();
                return this;
            }

            public Builder clearFinished() {
                copyOnWrite();
                ((MsgList) instance).clearFinished();
                return this;
            }

            public Builder clearLastId() {
                copyOnWrite();
                ((MsgList) instance).clearLastId();
                return this;
            }

            public Builder clearLimit() {
                copyOnWrite();
                ((MsgList) instance).clearLimit();
                return this;
            }

            public Builder clearMsgs() {
                copyOnWrite();
                ((MsgList) instance).clearMsgs();
                return this;
            }

            @Override
            public String getConvId() {
                return ((MsgList) instance).getConvId();
            }

            @Override
            public ByteString getConvIdBytes() {
                return ((MsgList) instance).getConvIdBytes();
            }

            @Override
            public boolean getDirect() {
                return ((MsgList) instance).getDirect();
            }

            @Override
            public boolean getFinished() {
                return ((MsgList) instance).getFinished();
            }

            @Override
            public long getLastId() {
                return ((MsgList) instance).getLastId();
            }

            @Override
            public int getLimit() {
                return ((MsgList) instance).getLimit();
            }

            @Override
            public Msg getMsgs(int index) {
                return ((MsgList) instance).getMsgs(index);
            }

            @Override
            public int getMsgsCount() {
                return ((MsgList) instance).getMsgsCount();
            }

            @Override
            public List<Msg> getMsgsList() {
                return Collections.unmodifiableList(((MsgList) instance).getMsgsList());
            }

            public Builder removeMsgs(int index) {
                copyOnWrite();
                ((MsgList) instance).removeMsgs(index);
                return this;
            }

            public Builder setConvId(String value) {
                copyOnWrite();
                ((MsgList) instance).setConvId(value);
                return this;
            }

            public Builder setConvIdBytes(ByteString value) {
                copyOnWrite();
                ((MsgList) instance).setConvIdBytes(value);
                return this;
            }

            public Builder setDirect(boolean value) {
                copyOnWrite();
                ((MsgList) instance).setDirect(value);
                return this;
            }

            public Builder setFinished(boolean value) {
                copyOnWrite();
                ((MsgList) instance).setFinished(value);
                return this;
            }

            public Builder setLastId(long value) {
                copyOnWrite();
                ((MsgList) instance).setLastId(value);
                return this;
            }

            public Builder setLimit(int value) {
                copyOnWrite();
                ((MsgList) instance).setLimit(value);
                return this;
            }

            public Builder setMsgs(int index, Msg msg) {
                copyOnWrite();
                ((MsgList) instance).setMsgs(index, msg);
                return this;
            }

            private Builder() {
                super(MsgList.DEFAULT_INSTANCE);
            }

            public Builder addMsgs(int index, Msg msg) {
                copyOnWrite();
                ((MsgList) instance).addMsgs(index, msg);
                return this;
            }

            public Builder setMsgs(int index, Msg.Builder builderForValue) {
                copyOnWrite();
                ((MsgList) instance).setMsgs(index, (Msg) builderForValue.build());
                return this;
            }

            public Builder addMsgs(Msg.Builder builderForValue) {
                copyOnWrite();
                ((MsgList) instance).addMsgs((Msg) builderForValue.build());
                return this;
            }

            public Builder addMsgs(int index, Msg.Builder builderForValue) {
                copyOnWrite();
                ((MsgList) instance).addMsgs(index, (Msg) builderForValue.build());
                return this;
            }
        }
    }

    public interface MsgListOrBuilder extends MessageLiteOrBuilder {
        String getConvId();

        ByteString getConvIdBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        boolean getDirect();

        boolean getFinished();

        long getLastId();

        int getLimit();

        Msg getMsgs(int index);

        int getMsgsCount();

        List<Msg> getMsgsList();

        boolean isInitialized();
    }

    public static final class MsgRead extends GeneratedMessageLite implements MsgReadOrBuilder {
        public static final int CID_FIELD_NUMBER = 3;
        public static final int CONVERSATIONID_FIELD_NUMBER = 1;
        public static final int ID_FIELD_NUMBER = 2;
        private static volatile Parser PARSER;
        private static final MsgRead DEFAULT_INSTANCE = new MsgRead();
        private long id_;
        private String conversationId_ = "";
        private String cid_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(MsgRead.class, DEFAULT_INSTANCE);
        }

        private MsgRead() {}

        private void clearCid() {
            cid_ = getDefaultInstance().getCid();
        }

        private void clearConversationId() {
            conversationId_ = getDefaultInstance().getConversationId();
        }

        private void clearId() {
            id_ = 0L;
        }

        public static MsgRead getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static MsgRead parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MsgRead parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCid(String cid_) {
            cid_.getClass();
            this.cid_ = cid_;
        }

        private void setCidBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            cid_ = byteString.toStringUtf8();
        }

        private void setConversationId(String conversationId_) {
            conversationId_.getClass();
            this.conversationId_ = conversationId_;
        }

        private void setConversationIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            conversationId_ = byteString.toStringUtf8();
        }

        private void setId(long id_) {
            this.id_ = id_;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    // memoized "is initialized" state
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    {
                        Object[] objects = {"conversationId_", "id_", "cid_"};
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                                "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0002\u0003\u0208", objects);
                    }
                case 3:
                    return new MsgRead();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    {
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (MsgRead.class) {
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
        public String getCid() {
            return cid_;
        }

        @Override
        public ByteString getCidBytes() {
            return ByteString.copyFromUtf8(cid_);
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

        public static Builder newBuilder(MsgRead msgRead) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(msgRead);
        }

        public static MsgRead parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static MsgRead parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static MsgRead parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static MsgRead parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static MsgRead parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static MsgRead parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static MsgRead parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MsgRead parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static MsgRead parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static MsgRead parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements MsgReadOrBuilder {
            public Builder clearCid() {
                copyOnWrite();
                ((MsgRead) instance).clearCid();
                return this;
            }

            public Builder clearConversationId() {
                copyOnWrite();
                ((MsgRead) instance).clearConversationId();
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((MsgRead) instance).clearId();
                return this;
            }

            @Override
            public String getCid() {
                return ((MsgRead) instance).getCid();
            }

            @Override
            public ByteString getCidBytes() {
                return ((MsgRead) instance).getCidBytes();
            }

            @Override
            public String getConversationId() {
                return ((MsgRead) instance).getConversationId();
            }

            @Override
            public ByteString getConversationIdBytes() {
                return ((MsgRead) instance).getConversationIdBytes();
            }

            @Override
            public long getId() {
                return ((MsgRead) instance).getId();
            }

            public Builder setCid(String value) {
                copyOnWrite();
                ((MsgRead) instance).setCid(value);
                return this;
            }

            public Builder setCidBytes(ByteString value) {
                copyOnWrite();
                ((MsgRead) instance).setCidBytes(value);
                return this;
            }

            public Builder setConversationId(String value) {
                copyOnWrite();
                ((MsgRead) instance).setConversationId(value);
                return this;
            }

            public Builder setConversationIdBytes(ByteString value) {
                copyOnWrite();
                ((MsgRead) instance).setConversationIdBytes(value);
                return this;
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((MsgRead) instance).setId(value);
                return this;
            }

            private Builder() {
                super(MsgRead.DEFAULT_INSTANCE);
            }
        }
    }

    public interface MsgReadOrBuilder extends MessageLiteOrBuilder {
        String getCid();

        ByteString getCidBytes();

        String getConversationId();

        ByteString getConversationIdBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        long getId();

        boolean isInitialized();
    }
}
