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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Im {

    private Im() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public interface ConversationVisibilityOrBuilder extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        String getId();

        ByteString getIdBytes();

        boolean getVisible();

        boolean isInitialized();
    }

    public static final class ConversationVisibility extends GeneratedMessageLite implements ConversationVisibilityOrBuilder {

        public static final int ID_FIELD_NUMBER = 1;
        public static final int VISIBLE_FIELD_NUMBER = 2;
        private static final ConversationVisibility DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private boolean visible_;
        private String id_ = "";

        private ConversationVisibility() {
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        private void clearVisible() {
            this.visible_ = false;
        }

        public static ConversationVisibility getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ConversationVisibility parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ConversationVisibility parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setId(String str) {
            str.getClass();
            this.id_ = str;
        }

        private void setIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.id_ = byteString.toStringUtf8();
        }

        private void setVisible(boolean z) {
            this.visible_ = z;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0007", new Object[]{"id_", "visible_"});
                case 3:
                    return new ConversationVisibility();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (ConversationVisibility.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getId() {
            return this.id_;
        }

        @Override
        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        @Override
        public boolean getVisible() {
            return this.visible_;
        }

        static {
            ConversationVisibility conversationVisibility = new ConversationVisibility();
            DEFAULT_INSTANCE = conversationVisibility;
            GeneratedMessageLite.registerDefaultInstance(ConversationVisibility.class, conversationVisibility);
        }

        public static Builder newBuilder(ConversationVisibility conversationVisibility) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(conversationVisibility);
        }

        public static ConversationVisibility parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static ConversationVisibility parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static ConversationVisibility parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static ConversationVisibility parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static ConversationVisibility parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static ConversationVisibility parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static ConversationVisibility parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ConversationVisibility parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static ConversationVisibility parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static ConversationVisibility parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements ConversationVisibilityOrBuilder {
            public Builder clearId() {
                copyOnWrite();
                ((ConversationVisibility) this.instance).clearId();
                return this;
            }

            public Builder clearVisible() {
                copyOnWrite();
                ((ConversationVisibility) this.instance).clearVisible();
                return this;
            }

            @Override
            public String getId() {
                return ((ConversationVisibility) this.instance).getId();
            }

            @Override
            public ByteString getIdBytes() {
                return ((ConversationVisibility) this.instance).getIdBytes();
            }

            @Override
            public boolean getVisible() {
                return ((ConversationVisibility) this.instance).getVisible();
            }

            public Builder setId(String str) {
                copyOnWrite();
                ((ConversationVisibility) this.instance).setId(str);
                return this;
            }

            public Builder setIdBytes(ByteString byteString) {
                copyOnWrite();
                ((ConversationVisibility) this.instance).setIdBytes(byteString);
                return this;
            }

            public Builder setVisible(boolean z) {
                copyOnWrite();
                ((ConversationVisibility) this.instance).setVisible(z);
                return this;
            }

            private Builder() {
                super(ConversationVisibility.DEFAULT_INSTANCE);
            }
        }
    }

    public interface TgtBotMsgOrBuilder extends MessageLiteOrBuilder {

        String getCid();

        ByteString getCidBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        ByteString getMessage();

        long getTs();

        boolean isInitialized();
    }

    public static final class TgtBotMsg extends GeneratedMessageLite implements TgtBotMsgOrBuilder {

        public static final int CID_FIELD_NUMBER = 1;
        public static final int MESSAGE_FIELD_NUMBER = 2;
        public static final int TS_FIELD_NUMBER = 3;
        private static final TgtBotMsg DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private String cid_ = "";
        private ByteString message_ = ByteString.EMPTY;
        private long ts_;

        private TgtBotMsg() {
        }

        private void clearCid() {
            this.cid_ = getDefaultInstance().getCid();
        }

        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        private void clearTs() {
            this.ts_ = 0;
        }

        public static TgtBotMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static TgtBotMsg parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TgtBotMsg parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCid(String str) {
            str.getClass();
            this.cid_ = str;
        }

        private void setCidBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.cid_ = byteString.toStringUtf8();
        }

        private void setMessage(ByteString byteString) {
            byteString.getClass();
            this.message_ = byteString;
        }

        private void setTs(long j) {
            this.ts_ = j;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\n\u0003\u0002", new Object[]{"cid_", "message_", "ts_"});
                case 3:
                    return new TgtBotMsg();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (TgtBotMsg.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getCid() {
            return this.cid_;
        }

        @Override
        public ByteString getCidBytes() {
            return ByteString.copyFromUtf8(this.cid_);
        }

        @Override
        public ByteString getMessage() {
            return this.message_;
        }

        @Override
        public long getTs() {
            return this.ts_;
        }

        static {
            TgtBotMsg tgtBotMsg = new TgtBotMsg();
            DEFAULT_INSTANCE = tgtBotMsg;
            GeneratedMessageLite.registerDefaultInstance(TgtBotMsg.class, tgtBotMsg);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements TgtBotMsgOrBuilder {
            public Builder clearCid() {
                copyOnWrite();
                ((TgtBotMsg) this.instance).clearCid();
                return this;
            }

            public Builder clearMessage() {
                copyOnWrite();
                ((TgtBotMsg) this.instance).clearMessage();
                return this;
            }

            public Builder clearTs() {
                copyOnWrite();
                ((TgtBotMsg) this.instance).clearTs();
                return this;
            }

            @Override
            public String getCid() {
                return ((TgtBotMsg) this.instance).getCid();
            }

            @Override
            public ByteString getCidBytes() {
                return ((TgtBotMsg) this.instance).getCidBytes();
            }

            @Override
            public ByteString getMessage() {
                return ((TgtBotMsg) this.instance).getMessage();
            }

            @Override
            public long getTs() {
                return ((TgtBotMsg) this.instance).getTs();
            }

            public Builder setCid(String str) {
                copyOnWrite();
                ((TgtBotMsg) this.instance).setCid(str);
                return this;
            }

            public Builder setCidBytes(ByteString byteString) {
                copyOnWrite();
                ((TgtBotMsg) this.instance).setCidBytes(byteString);
                return this;
            }

            public Builder setMessage(ByteString byteString) {
                copyOnWrite();
                ((TgtBotMsg) this.instance).setMessage(byteString);
                return this;
            }

            public Builder setTs(long j) {
                copyOnWrite();
                ((TgtBotMsg) this.instance).setTs(j);
                return this;
            }

            private Builder() {
                super(TgtBotMsg.DEFAULT_INSTANCE);
            }
        }

        public static Builder newBuilder(TgtBotMsg tgtBotMsg) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(tgtBotMsg);
        }

        public static TgtBotMsg parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static TgtBotMsg parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static TgtBotMsg parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static TgtBotMsg parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static TgtBotMsg parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static TgtBotMsg parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static TgtBotMsg parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TgtBotMsg parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static TgtBotMsg parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static TgtBotMsg parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }
    }

    public interface BotMsgOrBuilder extends MessageLiteOrBuilder {
        String getBotId();

        ByteString getBotIdBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        String getFromCid();

        ByteString getFromCidBytes();

        String getHash();

        ByteString getHashBytes();

        ByteString getMessage();

        String getToCid(int i);

        ByteString getToCidBytes(int i);

        int getToCidCount();

        List<String> getToCidList();

        long getTs();

        boolean isInitialized();
    }

    public static final class BotMsg extends GeneratedMessageLite implements BotMsgOrBuilder {

        public static final int BOTID_FIELD_NUMBER = 1;
        public static final int FROMCID_FIELD_NUMBER = 2;
        public static final int HASH_FIELD_NUMBER = 5;
        public static final int MESSAGE_FIELD_NUMBER = 4;
        public static final int TOCID_FIELD_NUMBER = 3;
        public static final int TS_FIELD_NUMBER = 6;
        private static final BotMsg DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private String botId_ = "";
        private String fromCid_ = "";
        private Internal.ProtobufList toCid_ = GeneratedMessageLite.emptyProtobufList();
        private ByteString message_ = ByteString.EMPTY;
        private String hash_ = "";
        private long ts_;


        private BotMsg() {
        }

        private void addAllToCid(Iterable<String> iterable) {
            ensureToCidIsMutable();
            AbstractMessageLite.addAll(iterable, this.toCid_);
        }

        private void addToCid(String str) {
            str.getClass();
            ensureToCidIsMutable();
            this.toCid_.add(str);
        }

        private void addToCidBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            ensureToCidIsMutable();
            this.toCid_.add(byteString.toStringUtf8());
        }

        private void clearBotId() {
            this.botId_ = getDefaultInstance().getBotId();
        }

        private void clearFromCid() {
            this.fromCid_ = getDefaultInstance().getFromCid();
        }

        private void clearHash() {
            this.hash_ = getDefaultInstance().getHash();
        }

        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        private void clearToCid() {
            this.toCid_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearTs() {
            this.ts_ = 0;
        }

        private void ensureToCidIsMutable() {
            Internal.ProtobufList protobufList = this.toCid_;
            if (!protobufList.isModifiable()) {
                this.toCid_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static BotMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static BotMsg parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BotMsg parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setBotId(String str) {
            str.getClass();
            this.botId_ = str;
        }

        private void setBotIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.botId_ = byteString.toStringUtf8();
        }

        private void setFromCid(String str) {
            str.getClass();
            this.fromCid_ = str;
        }

        private void setFromCidBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.fromCid_ = byteString.toStringUtf8();
        }

        private void setHash(String str) {
            str.getClass();
            this.hash_ = str;
        }

        private void setHashBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.hash_ = byteString.toStringUtf8();
        }

        private void setMessage(ByteString byteString) {
            byteString.getClass();
            this.message_ = byteString;
        }

        private void setToCid(int i, String str) {
            str.getClass();
            ensureToCidIsMutable();
            this.toCid_.set(i, str);
        }

        private void setTs(long j) {
            this.ts_ = j;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u021a\u0004\n\u0005\u0208\u0006\u0002", new Object[]{"botId_", "fromCid_", "toCid_", "message_", "hash_", "ts_"});
                case 3:
                    return new BotMsg();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (BotMsg.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getBotId() {
            return this.botId_;
        }

        @Override
        public ByteString getBotIdBytes() {
            return ByteString.copyFromUtf8(this.botId_);
        }

        @Override
        public String getFromCid() {
            return this.fromCid_;
        }

        @Override
        public ByteString getFromCidBytes() {
            return ByteString.copyFromUtf8(this.fromCid_);
        }

        @Override
        public String getHash() {
            return this.hash_;
        }

        @Override
        public ByteString getHashBytes() {
            return ByteString.copyFromUtf8(this.hash_);
        }

        @Override
        public ByteString getMessage() {
            return this.message_;
        }

        @Override
        public String getToCid(int i) {
            return (String) this.toCid_.get(i);
        }

        @Override
        public ByteString getToCidBytes(int i) {
            return ByteString.copyFromUtf8((String) this.toCid_.get(i));
        }

        @Override
        public int getToCidCount() {
            return this.toCid_.size();
        }

        @Override
        public List<String> getToCidList() {
            return this.toCid_;
        }

        @Override
        public long getTs() {
            return this.ts_;
        }

        static {
            BotMsg botMsg = new BotMsg();
            DEFAULT_INSTANCE = botMsg;
            GeneratedMessageLite.registerDefaultInstance(BotMsg.class, botMsg);
        }

        public static Builder newBuilder(BotMsg botMsg) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(botMsg);
        }

        public static BotMsg parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static BotMsg parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static BotMsg parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static BotMsg parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static BotMsg parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static BotMsg parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static BotMsg parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BotMsg parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static BotMsg parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static BotMsg parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements BotMsgOrBuilder {
            public Builder addAllToCid(Iterable<String> iterable) {
                copyOnWrite();
                ((BotMsg) this.instance).addAllToCid(iterable);
                return this;
            }

            public Builder addToCid(String str) {
                copyOnWrite();
                ((BotMsg) this.instance).addToCid(str);
                return this;
            }

            public Builder addToCidBytes(ByteString byteString) {
                copyOnWrite();
                ((BotMsg) this.instance).addToCidBytes(byteString);
                return this;
            }

            public Builder clearBotId() {
                copyOnWrite();
                ((BotMsg) this.instance).clearBotId();
                return this;
            }

            public Builder clearFromCid() {
                copyOnWrite();
                ((BotMsg) this.instance).clearFromCid();
                return this;
            }

            public Builder clearHash() {
                copyOnWrite();
                ((BotMsg) this.instance).clearHash();
                return this;
            }

            public Builder clearMessage() {
                copyOnWrite();
                ((BotMsg) this.instance).clearMessage();
                return this;
            }

            public Builder clearToCid() {
                copyOnWrite();
                ((BotMsg) this.instance).clearToCid();
                return this;
            }

            public Builder clearTs() {
                copyOnWrite();
                ((BotMsg) this.instance).clearTs();
                return this;
            }

            @Override
            public String getBotId() {
                return ((BotMsg) this.instance).getBotId();
            }

            @Override
            public ByteString getBotIdBytes() {
                return ((BotMsg) this.instance).getBotIdBytes();
            }

            @Override
            public String getFromCid() {
                return ((BotMsg) this.instance).getFromCid();
            }

            @Override
            public ByteString getFromCidBytes() {
                return ((BotMsg) this.instance).getFromCidBytes();
            }

            @Override
            public String getHash() {
                return ((BotMsg) this.instance).getHash();
            }

            @Override
            public ByteString getHashBytes() {
                return ((BotMsg) this.instance).getHashBytes();
            }

            @Override
            public ByteString getMessage() {
                return ((BotMsg) this.instance).getMessage();
            }

            @Override
            public String getToCid(int i) {
                return ((BotMsg) this.instance).getToCid(i);
            }

            @Override
            public ByteString getToCidBytes(int i) {
                return ((BotMsg) this.instance).getToCidBytes(i);
            }

            @Override
            public int getToCidCount() {
                return ((BotMsg) this.instance).getToCidCount();
            }

            @Override
            public List<String> getToCidList() {
                return Collections.unmodifiableList(((BotMsg) this.instance).getToCidList());
            }

            @Override
            public long getTs() {
                return ((BotMsg) this.instance).getTs();
            }

            public Builder setBotId(String str) {
                copyOnWrite();
                ((BotMsg) this.instance).setBotId(str);
                return this;
            }

            public Builder setBotIdBytes(ByteString byteString) {
                copyOnWrite();
                ((BotMsg) this.instance).setBotIdBytes(byteString);
                return this;
            }

            public Builder setFromCid(String str) {
                copyOnWrite();
                ((BotMsg) this.instance).setFromCid(str);
                return this;
            }

            public Builder setFromCidBytes(ByteString byteString) {
                copyOnWrite();
                ((BotMsg) this.instance).setFromCidBytes(byteString);
                return this;
            }

            public Builder setHash(String str) {
                copyOnWrite();
                ((BotMsg) this.instance).setHash(str);
                return this;
            }

            public Builder setHashBytes(ByteString byteString) {
                copyOnWrite();
                ((BotMsg) this.instance).setHashBytes(byteString);
                return this;
            }

            public Builder setMessage(ByteString byteString) {
                copyOnWrite();
                ((BotMsg) this.instance).setMessage(byteString);
                return this;
            }

            public Builder setToCid(int i, String str) {
                copyOnWrite();
                ((BotMsg) this.instance).setToCid(i, str);
                return this;
            }

            public Builder setTs(long j) {
                copyOnWrite();
                ((BotMsg) this.instance).setTs(j);
                return this;
            }

            private Builder() {
                super(BotMsg.DEFAULT_INSTANCE);
            }
        }
    }

    public interface TgtMchMsgOrBuilder extends MessageLiteOrBuilder {

        String getAvatar();

        ByteString getAvatarBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        String getFromId();

        ByteString getFromIdBytes();

        MsgOuterClass.Msg getMsg();

        String getTitle();

        ByteString getTitleBytes();

        long getTs();

        boolean hasMsg();

        boolean isInitialized();
    }

    public static final class TgtMchMsg extends GeneratedMessageLite implements TgtMchMsgOrBuilder {

        public static final int AVATAR_FIELD_NUMBER = 3;
        public static final int FROMID_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 4;
        public static final int TITLE_FIELD_NUMBER = 2;
        public static final int TS_FIELD_NUMBER = 5;
        private static final TgtMchMsg DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private String avatar_ = "";
        private String fromId_ = "";
        private MsgOuterClass.Msg msg_;
        private String title_ = "";
        private long ts_;

        private TgtMchMsg() {
        }

        private void clearAvatar() {
            this.avatar_ = getDefaultInstance().getAvatar();
        }

        private void clearFromId() {
            this.fromId_ = getDefaultInstance().getFromId();
        }

        private void clearMsg() {
            this.msg_ = null;
        }

        private void clearTitle() {
            this.title_ = getDefaultInstance().getTitle();
        }

        private void clearTs() {
            this.ts_ = 0;
        }

        public static TgtMchMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeMsg(MsgOuterClass.Msg msg) {
            msg.getClass();
            MsgOuterClass.Msg msg2 = this.msg_;
            if (msg2 == null || msg2 == MsgOuterClass.Msg.getDefaultInstance()) {
                this.msg_ = msg;
            } else {
                this.msg_ = (MsgOuterClass.Msg) ((MsgOuterClass.Msg.Builder) MsgOuterClass.Msg.newBuilder(this.msg_).mergeFrom(msg)).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static TgtMchMsg parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TgtMchMsg parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAvatar(String str) {
            str.getClass();
            this.avatar_ = str;
        }

        private void setAvatarBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.avatar_ = byteString.toStringUtf8();
        }

        private void setFromId(String str) {
            str.getClass();
            this.fromId_ = str;
        }

        private void setFromIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.fromId_ = byteString.toStringUtf8();
        }

        private void setMsg(MsgOuterClass.Msg msg) {
            msg.getClass();
            this.msg_ = msg;
        }

        private void setTitle(String str) {
            str.getClass();
            this.title_ = str;
        }

        private void setTitleBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.title_ = byteString.toStringUtf8();
        }

        private void setTs(long j) {
            this.ts_ = j;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\t\u0005\u0002", new Object[]{"fromId_", "title_", "avatar_", "msg_", "ts_"});
                case 3:
                    return new TgtMchMsg();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (TgtMchMsg.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getAvatar() {
            return this.avatar_;
        }

        @Override
        public ByteString getAvatarBytes() {
            return ByteString.copyFromUtf8(this.avatar_);
        }

        @Override
        public String getFromId() {
            return this.fromId_;
        }

        @Override
        public ByteString getFromIdBytes() {
            return ByteString.copyFromUtf8(this.fromId_);
        }

        @Override
        public MsgOuterClass.Msg getMsg() {
            MsgOuterClass.Msg msg = this.msg_;
            return msg == null ? MsgOuterClass.Msg.getDefaultInstance() : msg;
        }

        @Override
        public String getTitle() {
            return this.title_;
        }

        @Override
        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(this.title_);
        }

        @Override
        public long getTs() {
            return this.ts_;
        }

        @Override
        public boolean hasMsg() {
            return this.msg_ != null;
        }

        static {
            TgtMchMsg tgtMchMsg = new TgtMchMsg();
            DEFAULT_INSTANCE = tgtMchMsg;
            GeneratedMessageLite.registerDefaultInstance(TgtMchMsg.class, tgtMchMsg);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements TgtMchMsgOrBuilder {
            public Builder clearAvatar() {
                copyOnWrite();
                ((TgtMchMsg) this.instance).clearAvatar();
                return this;
            }

            public Builder clearFromId() {
                copyOnWrite();
                ((TgtMchMsg) this.instance).clearFromId();
                return this;
            }

            public Builder clearMsg() {
                copyOnWrite();
                ((TgtMchMsg) this.instance).clearMsg();
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                ((TgtMchMsg) this.instance).clearTitle();
                return this;
            }

            public Builder clearTs() {
                copyOnWrite();
                ((TgtMchMsg) this.instance).clearTs();
                return this;
            }

            @Override
            public String getAvatar() {
                return ((TgtMchMsg) this.instance).getAvatar();
            }

            @Override
            public ByteString getAvatarBytes() {
                return ((TgtMchMsg) this.instance).getAvatarBytes();
            }

            @Override
            public String getFromId() {
                return ((TgtMchMsg) this.instance).getFromId();
            }

            @Override
            public ByteString getFromIdBytes() {
                return ((TgtMchMsg) this.instance).getFromIdBytes();
            }

            @Override
            public MsgOuterClass.Msg getMsg() {
                return ((TgtMchMsg) this.instance).getMsg();
            }

            @Override
            public String getTitle() {
                return ((TgtMchMsg) this.instance).getTitle();
            }

            @Override
            public ByteString getTitleBytes() {
                return ((TgtMchMsg) this.instance).getTitleBytes();
            }

            @Override
            public long getTs() {
                return ((TgtMchMsg) this.instance).getTs();
            }

            @Override
            public boolean hasMsg() {
                return ((TgtMchMsg) this.instance).hasMsg();
            }

            public Builder mergeMsg(MsgOuterClass.Msg msg) {
                copyOnWrite();
                ((TgtMchMsg) this.instance).mergeMsg(msg);
                return this;
            }

            public Builder setAvatar(String str) {
                copyOnWrite();
                ((TgtMchMsg) this.instance).setAvatar(str);
                return this;
            }

            public Builder setAvatarBytes(ByteString byteString) {
                copyOnWrite();
                ((TgtMchMsg) this.instance).setAvatarBytes(byteString);
                return this;
            }

            public Builder setFromId(String str) {
                copyOnWrite();
                ((TgtMchMsg) this.instance).setFromId(str);
                return this;
            }

            public Builder setFromIdBytes(ByteString byteString) {
                copyOnWrite();
                ((TgtMchMsg) this.instance).setFromIdBytes(byteString);
                return this;
            }

            public Builder setMsg(MsgOuterClass.Msg.Builder builder) {
                copyOnWrite();
                ((TgtMchMsg) this.instance).setMsg((MsgOuterClass.Msg) builder.build());
                return this;
            }

            public Builder setTitle(String str) {
                copyOnWrite();
                ((TgtMchMsg) this.instance).setTitle(str);
                return this;
            }

            public Builder setTitleBytes(ByteString byteString) {
                copyOnWrite();
                ((TgtMchMsg) this.instance).setTitleBytes(byteString);
                return this;
            }

            public Builder setTs(long j) {
                copyOnWrite();
                ((TgtMchMsg) this.instance).setTs(j);
                return this;
            }

            private Builder() {
                super(TgtMchMsg.DEFAULT_INSTANCE);
            }

            public Builder setMsg(MsgOuterClass.Msg msg) {
                copyOnWrite();
                ((TgtMchMsg) this.instance).setMsg(msg);
                return this;
            }
        }

        public static Builder newBuilder(TgtMchMsg tgtMchMsg) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(tgtMchMsg);
        }

        public static TgtMchMsg parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static TgtMchMsg parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static TgtMchMsg parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static TgtMchMsg parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static TgtMchMsg parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static TgtMchMsg parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static TgtMchMsg parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TgtMchMsg parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static TgtMchMsg parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static TgtMchMsg parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }
    }

    public interface MchMsgOrBuilder extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        String getFromId();

        ByteString getFromIdBytes();

        String getHash();

        ByteString getHashBytes();

        ByteString getMessage();

        String getToCid(int i);

        ByteString getToCidBytes(int i);

        int getToCidCount();

        List<String> getToCidList();

        long getTs();

        boolean isInitialized();
    }

    public static final class MchMsg extends GeneratedMessageLite implements MchMsgOrBuilder {

        public static final int FROMID_FIELD_NUMBER = 1;
        public static final int HASH_FIELD_NUMBER = 4;
        public static final int MESSAGE_FIELD_NUMBER = 3;
        public static final int TOCID_FIELD_NUMBER = 2;
        public static final int TS_FIELD_NUMBER = 5;
        private static final MchMsg DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private String fromId_ = "";
        private Internal.ProtobufList toCid_ = GeneratedMessageLite.emptyProtobufList();
        private ByteString message_ = ByteString.EMPTY;
        private String hash_ = "";
        private long ts_;

        private MchMsg() {
        }

        private void addAllToCid(Iterable<String> iterable) {
            ensureToCidIsMutable();
            AbstractMessageLite.addAll(iterable, this.toCid_);
        }

        private void addToCid(String str) {
            str.getClass();
            ensureToCidIsMutable();
            this.toCid_.add(str);
        }

        private void addToCidBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            ensureToCidIsMutable();
            this.toCid_.add(byteString.toStringUtf8());
        }

        private void clearFromId() {
            this.fromId_ = getDefaultInstance().getFromId();
        }

        private void clearHash() {
            this.hash_ = getDefaultInstance().getHash();
        }

        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        private void clearToCid() {
            this.toCid_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearTs() {
            this.ts_ = 0;
        }

        private void ensureToCidIsMutable() {
            Internal.ProtobufList protobufList = this.toCid_;
            if (!protobufList.isModifiable()) {
                this.toCid_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static MchMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static MchMsg parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MchMsg parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setFromId(String str) {
            str.getClass();
            this.fromId_ = str;
        }

        private void setFromIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.fromId_ = byteString.toStringUtf8();
        }

        private void setHash(String str) {
            str.getClass();
            this.hash_ = str;
        }

        private void setHashBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.hash_ = byteString.toStringUtf8();
        }

        private void setMessage(ByteString byteString) {
            byteString.getClass();
            this.message_ = byteString;
        }

        private void setToCid(int i, String str) {
            str.getClass();
            ensureToCidIsMutable();
            this.toCid_.set(i, str);
        }

        private void setTs(long j) {
            this.ts_ = j;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\u0001\0\u0001\u0208\u0002\u021a\u0003\n\u0004\u0208\u0005\u0002", new Object[]{"fromId_", "toCid_", "message_", "hash_", "ts_"});
                case 3:
                    return new MchMsg();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (MchMsg.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getFromId() {
            return this.fromId_;
        }

        @Override
        public ByteString getFromIdBytes() {
            return ByteString.copyFromUtf8(this.fromId_);
        }

        @Override
        public String getHash() {
            return this.hash_;
        }

        @Override
        public ByteString getHashBytes() {
            return ByteString.copyFromUtf8(this.hash_);
        }

        @Override
        public ByteString getMessage() {
            return this.message_;
        }

        @Override
        public String getToCid(int i) {
            return (String) this.toCid_.get(i);
        }

        @Override
        public ByteString getToCidBytes(int i) {
            return ByteString.copyFromUtf8((String) this.toCid_.get(i));
        }

        @Override
        public int getToCidCount() {
            return this.toCid_.size();
        }

        @Override
        public List<String> getToCidList() {
            return this.toCid_;
        }

        @Override
        public long getTs() {
            return this.ts_;
        }

        static {
            MchMsg mchMsg = new MchMsg();
            DEFAULT_INSTANCE = mchMsg;
            GeneratedMessageLite.registerDefaultInstance(MchMsg.class, mchMsg);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements MchMsgOrBuilder {
            public Builder addAllToCid(Iterable<String> iterable) {
                copyOnWrite();
                ((MchMsg) this.instance).addAllToCid(iterable);
                return this;
            }

            public Builder addToCid(String str) {
                copyOnWrite();
                ((MchMsg) this.instance).addToCid(str);
                return this;
            }

            public Builder addToCidBytes(ByteString byteString) {
                copyOnWrite();
                ((MchMsg) this.instance).addToCidBytes(byteString);
                return this;
            }

            public Builder clearFromId() {
                copyOnWrite();
                ((MchMsg) this.instance).clearFromId();
                return this;
            }

            public Builder clearHash() {
                copyOnWrite();
                ((MchMsg) this.instance).clearHash();
                return this;
            }

            public Builder clearMessage() {
                copyOnWrite();
                ((MchMsg) this.instance).clearMessage();
                return this;
            }

            public Builder clearToCid() {
                copyOnWrite();
                ((MchMsg) this.instance).clearToCid();
                return this;
            }

            public Builder clearTs() {
                copyOnWrite();
                ((MchMsg) this.instance).clearTs();
                return this;
            }

            @Override
            public String getFromId() {
                return ((MchMsg) this.instance).getFromId();
            }

            @Override
            public ByteString getFromIdBytes() {
                return ((MchMsg) this.instance).getFromIdBytes();
            }

            @Override
            public String getHash() {
                return ((MchMsg) this.instance).getHash();
            }

            @Override
            public ByteString getHashBytes() {
                return ((MchMsg) this.instance).getHashBytes();
            }

            @Override
            public ByteString getMessage() {
                return ((MchMsg) this.instance).getMessage();
            }

            @Override
            public String getToCid(int i) {
                return ((MchMsg) this.instance).getToCid(i);
            }

            @Override
            public ByteString getToCidBytes(int i) {
                return ((MchMsg) this.instance).getToCidBytes(i);
            }

            @Override
            public int getToCidCount() {
                return ((MchMsg) this.instance).getToCidCount();
            }

            @Override
            public List<String> getToCidList() {
                return Collections.unmodifiableList(((MchMsg) this.instance).getToCidList());
            }

            @Override
            public long getTs() {
                return ((MchMsg) this.instance).getTs();
            }

            public Builder setFromId(String str) {
                copyOnWrite();
                ((MchMsg) this.instance).setFromId(str);
                return this;
            }

            public Builder setFromIdBytes(ByteString byteString) {
                copyOnWrite();
                ((MchMsg) this.instance).setFromIdBytes(byteString);
                return this;
            }

            public Builder setHash(String str) {
                copyOnWrite();
                ((MchMsg) this.instance).setHash(str);
                return this;
            }

            public Builder setHashBytes(ByteString byteString) {
                copyOnWrite();
                ((MchMsg) this.instance).setHashBytes(byteString);
                return this;
            }

            public Builder setMessage(ByteString byteString) {
                copyOnWrite();
                ((MchMsg) this.instance).setMessage(byteString);
                return this;
            }

            public Builder setToCid(int i, String str) {
                copyOnWrite();
                ((MchMsg) this.instance).setToCid(i, str);
                return this;
            }

            public Builder setTs(long j) {
                copyOnWrite();
                ((MchMsg) this.instance).setTs(j);
                return this;
            }

            private Builder() {
                super(MchMsg.DEFAULT_INSTANCE);
            }
        }

        public static Builder newBuilder(MchMsg mchMsg) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(mchMsg);
        }

        public static MchMsg parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static MchMsg parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static MchMsg parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static MchMsg parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static MchMsg parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static MchMsg parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static MchMsg parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MchMsg parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static MchMsg parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static MchMsg parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }
    }

    public interface TgtGroupMemberRemovedOrBuilder extends MessageLiteOrBuilder {
        String getConvId();

        ByteString getConvIdBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        String getKicker();

        ByteString getKickerBytes();

        String getLeaver();

        ByteString getLeaverBytes();

        boolean isInitialized();
    }

    public static final class TgtGroupMemberRemoved extends GeneratedMessageLite implements TgtGroupMemberRemovedOrBuilder {

        public static final int CONVID_FIELD_NUMBER = 1;
        public static final int KICKER_FIELD_NUMBER = 3;
        public static final int LEAVER_FIELD_NUMBER = 2;
        private static final TgtGroupMemberRemoved DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private String convId_ = "";
        private String leaver_ = "";
        private String kicker_ = "";

        private TgtGroupMemberRemoved() {
        }

        private void clearConvId() {
            this.convId_ = getDefaultInstance().getConvId();
        }

        private void clearKicker() {
            this.kicker_ = getDefaultInstance().getKicker();
        }

        private void clearLeaver() {
            this.leaver_ = getDefaultInstance().getLeaver();
        }

        public static TgtGroupMemberRemoved getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static TgtGroupMemberRemoved parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TgtGroupMemberRemoved parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setConvId(String str) {
            str.getClass();
            this.convId_ = str;
        }

        private void setConvIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.convId_ = byteString.toStringUtf8();
        }

        private void setKicker(String str) {
            str.getClass();
            this.kicker_ = str;
        }

        private void setKickerBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.kicker_ = byteString.toStringUtf8();
        }

        private void setLeaver(String str) {
            str.getClass();
            this.leaver_ = str;
        }

        private void setLeaverBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.leaver_ = byteString.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208", new Object[]{"convId_", "leaver_", "kicker_"});
                case 3:
                    return new TgtGroupMemberRemoved();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (TgtGroupMemberRemoved.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getConvId() {
            return this.convId_;
        }

        @Override
        public ByteString getConvIdBytes() {
            return ByteString.copyFromUtf8(this.convId_);
        }

        @Override
        public String getKicker() {
            return this.kicker_;
        }

        @Override
        public ByteString getKickerBytes() {
            return ByteString.copyFromUtf8(this.kicker_);
        }

        @Override
        public String getLeaver() {
            return this.leaver_;
        }

        @Override
        public ByteString getLeaverBytes() {
            return ByteString.copyFromUtf8(this.leaver_);
        }

        static {
            TgtGroupMemberRemoved tgtGroupMemberRemoved = new TgtGroupMemberRemoved();
            DEFAULT_INSTANCE = tgtGroupMemberRemoved;
            GeneratedMessageLite.registerDefaultInstance(TgtGroupMemberRemoved.class, tgtGroupMemberRemoved);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements TgtGroupMemberRemovedOrBuilder {
            public Builder clearConvId() {
                copyOnWrite();
                ((TgtGroupMemberRemoved) this.instance).clearConvId();
                return this;
            }

            public Builder clearKicker() {
                copyOnWrite();
                ((TgtGroupMemberRemoved) this.instance).clearKicker();
                return this;
            }

            public Builder clearLeaver() {
                copyOnWrite();
                ((TgtGroupMemberRemoved) this.instance).clearLeaver();
                return this;
            }

            @Override
            public String getConvId() {
                return ((TgtGroupMemberRemoved) this.instance).getConvId();
            }

            @Override
            public ByteString getConvIdBytes() {
                return ((TgtGroupMemberRemoved) this.instance).getConvIdBytes();
            }

            @Override
            public String getKicker() {
                return ((TgtGroupMemberRemoved) this.instance).getKicker();
            }

            @Override
            public ByteString getKickerBytes() {
                return ((TgtGroupMemberRemoved) this.instance).getKickerBytes();
            }

            @Override
            public String getLeaver() {
                return ((TgtGroupMemberRemoved) this.instance).getLeaver();
            }

            @Override
            public ByteString getLeaverBytes() {
                return ((TgtGroupMemberRemoved) this.instance).getLeaverBytes();
            }

            public Builder setConvId(String str) {
                copyOnWrite();
                ((TgtGroupMemberRemoved) this.instance).setConvId(str);
                return this;
            }

            public Builder setConvIdBytes(ByteString byteString) {
                copyOnWrite();
                ((TgtGroupMemberRemoved) this.instance).setConvIdBytes(byteString);
                return this;
            }

            public Builder setKicker(String str) {
                copyOnWrite();
                ((TgtGroupMemberRemoved) this.instance).setKicker(str);
                return this;
            }

            public Builder setKickerBytes(ByteString byteString) {
                copyOnWrite();
                ((TgtGroupMemberRemoved) this.instance).setKickerBytes(byteString);
                return this;
            }

            public Builder setLeaver(String str) {
                copyOnWrite();
                ((TgtGroupMemberRemoved) this.instance).setLeaver(str);
                return this;
            }

            public Builder setLeaverBytes(ByteString byteString) {
                copyOnWrite();
                ((TgtGroupMemberRemoved) this.instance).setLeaverBytes(byteString);
                return this;
            }

            private Builder() {
                super(TgtGroupMemberRemoved.DEFAULT_INSTANCE);
            }
        }

        public static Builder newBuilder(TgtGroupMemberRemoved tgtGroupMemberRemoved) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(tgtGroupMemberRemoved);
        }

        public static TgtGroupMemberRemoved parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static TgtGroupMemberRemoved parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static TgtGroupMemberRemoved parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static TgtGroupMemberRemoved parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static TgtGroupMemberRemoved parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static TgtGroupMemberRemoved parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static TgtGroupMemberRemoved parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TgtGroupMemberRemoved parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static TgtGroupMemberRemoved parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static TgtGroupMemberRemoved parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }
    }

    public interface TgtGroupMemberAddedOrBuilder extends MessageLiteOrBuilder {
        String getConvId();

        ByteString getConvIdBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        String getInvitor();

        ByteString getInvitorBytes();

        boolean isInitialized();
    }

    public static final class TgtGroupMemberAdded extends GeneratedMessageLite implements TgtGroupMemberAddedOrBuilder {

        public static final int CONVID_FIELD_NUMBER = 1;
        public static final int INVITOR_FIELD_NUMBER = 2;
        private static final TgtGroupMemberAdded DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private String convId_ = "";
        private String invitor_ = "";

        private TgtGroupMemberAdded() {
        }

        private void clearConvId() {
            this.convId_ = getDefaultInstance().getConvId();
        }

        private void clearInvitor() {
            this.invitor_ = getDefaultInstance().getInvitor();
        }

        public static TgtGroupMemberAdded getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static TgtGroupMemberAdded parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TgtGroupMemberAdded parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setConvId(String str) {
            str.getClass();
            this.convId_ = str;
        }

        private void setConvIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.convId_ = byteString.toStringUtf8();
        }

        private void setInvitor(String str) {
            str.getClass();
            this.invitor_ = str;
        }

        private void setInvitorBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.invitor_ = byteString.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", new Object[]{"convId_", "invitor_"});
                case 3:
                    return new TgtGroupMemberAdded();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (TgtGroupMemberAdded.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getConvId() {
            return this.convId_;
        }

        @Override
        public ByteString getConvIdBytes() {
            return ByteString.copyFromUtf8(this.convId_);
        }

        @Override
        public String getInvitor() {
            return this.invitor_;
        }

        @Override
        public ByteString getInvitorBytes() {
            return ByteString.copyFromUtf8(this.invitor_);
        }

        static {
            TgtGroupMemberAdded tgtGroupMemberAdded = new TgtGroupMemberAdded();
            DEFAULT_INSTANCE = tgtGroupMemberAdded;
            GeneratedMessageLite.registerDefaultInstance(TgtGroupMemberAdded.class, tgtGroupMemberAdded);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements TgtGroupMemberAddedOrBuilder {
            public Builder clearConvId() {
                copyOnWrite();
                ((TgtGroupMemberAdded) this.instance).clearConvId();
                return this;
            }

            public Builder clearInvitor() {
                copyOnWrite();
                ((TgtGroupMemberAdded) this.instance).clearInvitor();
                return this;
            }

            @Override
            public String getConvId() {
                return ((TgtGroupMemberAdded) this.instance).getConvId();
            }

            @Override
            public ByteString getConvIdBytes() {
                return ((TgtGroupMemberAdded) this.instance).getConvIdBytes();
            }

            @Override
            public String getInvitor() {
                return ((TgtGroupMemberAdded) this.instance).getInvitor();
            }

            @Override
            public ByteString getInvitorBytes() {
                return ((TgtGroupMemberAdded) this.instance).getInvitorBytes();
            }

            public Builder setConvId(String str) {
                copyOnWrite();
                ((TgtGroupMemberAdded) this.instance).setConvId(str);
                return this;
            }

            public Builder setConvIdBytes(ByteString byteString) {
                copyOnWrite();
                ((TgtGroupMemberAdded) this.instance).setConvIdBytes(byteString);
                return this;
            }

            public Builder setInvitor(String str) {
                copyOnWrite();
                ((TgtGroupMemberAdded) this.instance).setInvitor(str);
                return this;
            }

            public Builder setInvitorBytes(ByteString byteString) {
                copyOnWrite();
                ((TgtGroupMemberAdded) this.instance).setInvitorBytes(byteString);
                return this;
            }

            private Builder() {
                super(TgtGroupMemberAdded.DEFAULT_INSTANCE);
            }
        }

        public static Builder newBuilder(TgtGroupMemberAdded tgtGroupMemberAdded) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(tgtGroupMemberAdded);
        }

        public static TgtGroupMemberAdded parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static TgtGroupMemberAdded parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static TgtGroupMemberAdded parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static TgtGroupMemberAdded parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static TgtGroupMemberAdded parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static TgtGroupMemberAdded parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static TgtGroupMemberAdded parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TgtGroupMemberAdded parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static TgtGroupMemberAdded parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static TgtGroupMemberAdded parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }
    }

    public interface MessageUpdateOrBuilder extends MessageLiteOrBuilder {
        String getConvId();

        ByteString getConvIdBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        long getMsgId();

        boolean isInitialized();
    }

    public static final class MessageUpdate extends GeneratedMessageLite implements MessageUpdateOrBuilder {

        public static final int CONVID_FIELD_NUMBER = 1;
        public static final int MSGID_FIELD_NUMBER = 2;
        private static final MessageUpdate DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private long msgId_;
        private String convId_ = "";

        private MessageUpdate() {
        }

        private void clearConvId() {
            this.convId_ = getDefaultInstance().getConvId();
        }

        private void clearMsgId() {
            this.msgId_ = 0;
        }

        public static MessageUpdate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static MessageUpdate parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MessageUpdate parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setConvId(String str) {
            str.getClass();
            this.convId_ = str;
        }

        private void setConvIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.convId_ = byteString.toStringUtf8();
        }

        private void setMsgId(long j) {
            this.msgId_ = j;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0002", new Object[]{"convId_", "msgId_"});
                case 3:
                    return new MessageUpdate();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (MessageUpdate.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getConvId() {
            return this.convId_;
        }

        @Override
        public ByteString getConvIdBytes() {
            return ByteString.copyFromUtf8(this.convId_);
        }

        @Override
        public long getMsgId() {
            return this.msgId_;
        }

        static {
            MessageUpdate messageUpdate = new MessageUpdate();
            DEFAULT_INSTANCE = messageUpdate;
            GeneratedMessageLite.registerDefaultInstance(MessageUpdate.class, messageUpdate);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements MessageUpdateOrBuilder {
            public Builder clearConvId() {
                copyOnWrite();
                ((MessageUpdate) this.instance).clearConvId();
                return this;
            }

            public Builder clearMsgId() {
                copyOnWrite();
                ((MessageUpdate) this.instance).clearMsgId();
                return this;
            }

            @Override
            public String getConvId() {
                return ((MessageUpdate) this.instance).getConvId();
            }

            @Override
            public ByteString getConvIdBytes() {
                return ((MessageUpdate) this.instance).getConvIdBytes();
            }

            @Override
            public long getMsgId() {
                return ((MessageUpdate) this.instance).getMsgId();
            }

            public Builder setConvId(String str) {
                copyOnWrite();
                ((MessageUpdate) this.instance).setConvId(str);
                return this;
            }

            public Builder setConvIdBytes(ByteString byteString) {
                copyOnWrite();
                ((MessageUpdate) this.instance).setConvIdBytes(byteString);
                return this;
            }

            public Builder setMsgId(long j) {
                copyOnWrite();
                ((MessageUpdate) this.instance).setMsgId(j);
                return this;
            }

            private Builder() {
                super(MessageUpdate.DEFAULT_INSTANCE);
            }
        }


        public static Builder newBuilder(MessageUpdate messageUpdate) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(messageUpdate);
        }

        public static MessageUpdate parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static MessageUpdate parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static MessageUpdate parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static MessageUpdate parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static MessageUpdate parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static MessageUpdate parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static MessageUpdate parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MessageUpdate parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static MessageUpdate parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static MessageUpdate parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }
    }

    public interface MessagePullOrBuilder extends MessageLiteOrBuilder {
        String getConvId();

        ByteString getConvIdBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        boolean getDirect();

        int getLimit();

        long getMsgId();

        boolean isInitialized();
    }

    public static final class MessagePull extends GeneratedMessageLite implements MessagePullOrBuilder {

        public static final int CONVID_FIELD_NUMBER = 1;
        public static final int DIRECT_FIELD_NUMBER = 3;
        public static final int LIMIT_FIELD_NUMBER = 4;
        public static final int MSGID_FIELD_NUMBER = 2;
        private static final MessagePull DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private boolean direct_;
        private int limit_;
        private long msgId_;
        private String convId_ = "";

        private MessagePull() {
        }

        private void clearConvId() {
            this.convId_ = getDefaultInstance().getConvId();
        }

        private void clearDirect() {
            this.direct_ = false;
        }

        private void clearLimit() {
            this.limit_ = 0;
        }

        private void clearMsgId() {
            this.msgId_ = 0;
        }

        public static MessagePull getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static MessagePull parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MessagePull parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setConvId(String str) {
            str.getClass();
            this.convId_ = str;
        }

        private void setConvIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.convId_ = byteString.toStringUtf8();
        }

        private void setDirect(boolean z) {
            this.direct_ = z;
        }

        private void setLimit(int i) {
            this.limit_ = i;
        }

        private void setMsgId(long j) {
            this.msgId_ = j;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0002\u0003\u0007\u0004\u0004", new Object[]{"convId_", "msgId_", "direct_", "limit_"});
                case 3:
                    return new MessagePull();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (MessagePull.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getConvId() {
            return this.convId_;
        }

        @Override
        public ByteString getConvIdBytes() {
            return ByteString.copyFromUtf8(this.convId_);
        }

        @Override
        public boolean getDirect() {
            return this.direct_;
        }

        @Override
        public int getLimit() {
            return this.limit_;
        }

        @Override
        public long getMsgId() {
            return this.msgId_;
        }

        static {
            MessagePull messagePull = new MessagePull();
            DEFAULT_INSTANCE = messagePull;
            GeneratedMessageLite.registerDefaultInstance(MessagePull.class, messagePull);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements MessagePullOrBuilder {
            public Builder clearConvId() {
                copyOnWrite();
                ((MessagePull) this.instance).clearConvId();
                return this;
            }

            public Builder clearDirect() {
                copyOnWrite();
                ((MessagePull) this.instance).clearDirect();
                return this;
            }

            public Builder clearLimit() {
                copyOnWrite();
                ((MessagePull) this.instance).clearLimit();
                return this;
            }

            public Builder clearMsgId() {
                copyOnWrite();
                ((MessagePull) this.instance).clearMsgId();
                return this;
            }

            @Override
            public String getConvId() {
                return ((MessagePull) this.instance).getConvId();
            }

            @Override
            public ByteString getConvIdBytes() {
                return ((MessagePull) this.instance).getConvIdBytes();
            }

            @Override
            public boolean getDirect() {
                return ((MessagePull) this.instance).getDirect();
            }

            @Override
            public int getLimit() {
                return ((MessagePull) this.instance).getLimit();
            }

            @Override
            public long getMsgId() {
                return ((MessagePull) this.instance).getMsgId();
            }

            public Builder setConvId(String str) {
                copyOnWrite();
                ((MessagePull) this.instance).setConvId(str);
                return this;
            }

            public Builder setConvIdBytes(ByteString byteString) {
                copyOnWrite();
                ((MessagePull) this.instance).setConvIdBytes(byteString);
                return this;
            }

            public Builder setDirect(boolean z) {
                copyOnWrite();
                ((MessagePull) this.instance).setDirect(z);
                return this;
            }

            public Builder setLimit(int i) {
                copyOnWrite();
                ((MessagePull) this.instance).setLimit(i);
                return this;
            }

            public Builder setMsgId(long j) {
                copyOnWrite();
                ((MessagePull) this.instance).setMsgId(j);
                return this;
            }

            private Builder() {
                super(MessagePull.DEFAULT_INSTANCE);
            }
        }


        public static Builder newBuilder(MessagePull messagePull) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(messagePull);
        }

        public static MessagePull parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static MessagePull parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static MessagePull parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static MessagePull parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static MessagePull parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static MessagePull parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static MessagePull parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static MessagePull parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static MessagePull parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static MessagePull parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }
    }

    public interface TgtPeerStateOrBuilder extends MessageLiteOrBuilder {
        String getCid();

        ByteString getCidBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        boolean getLogin();

        boolean isInitialized();
    }

    public static final class TgtPeerState extends GeneratedMessageLite implements TgtPeerStateOrBuilder {

        public static final int CID_FIELD_NUMBER = 1;
        public static final int LOGIN_FIELD_NUMBER = 2;
        private static final TgtPeerState DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private boolean login_;
        private String cid_ = "";

        private TgtPeerState() {
        }

        private void clearCid() {
            this.cid_ = getDefaultInstance().getCid();
        }

        private void clearLogin() {
            this.login_ = false;
        }

        public static TgtPeerState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static TgtPeerState parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TgtPeerState parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCid(String str) {
            str.getClass();
            this.cid_ = str;
        }

        private void setCidBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.cid_ = byteString.toStringUtf8();
        }

        private void setLogin(boolean z) {
            this.login_ = z;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0007", new Object[]{"cid_", "login_"});
                case 3:
                    return new TgtPeerState();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (TgtPeerState.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getCid() {
            return this.cid_;
        }

        @Override
        public ByteString getCidBytes() {
            return ByteString.copyFromUtf8(this.cid_);
        }

        @Override
        public boolean getLogin() {
            return this.login_;
        }

        static {
            TgtPeerState tgtPeerState = new TgtPeerState();
            DEFAULT_INSTANCE = tgtPeerState;
            GeneratedMessageLite.registerDefaultInstance(TgtPeerState.class, tgtPeerState);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements TgtPeerStateOrBuilder {
            public Builder clearCid() {
                copyOnWrite();
                ((TgtPeerState) this.instance).clearCid();
                return this;
            }

            public Builder clearLogin() {
                copyOnWrite();
                ((TgtPeerState) this.instance).clearLogin();
                return this;
            }

            @Override
            public String getCid() {
                return ((TgtPeerState) this.instance).getCid();
            }

            @Override
            public ByteString getCidBytes() {
                return ((TgtPeerState) this.instance).getCidBytes();
            }

            @Override
            public boolean getLogin() {
                return ((TgtPeerState) this.instance).getLogin();
            }

            public Builder setCid(String str) {
                copyOnWrite();
                ((TgtPeerState) this.instance).setCid(str);
                return this;
            }

            public Builder setCidBytes(ByteString byteString) {
                copyOnWrite();
                ((TgtPeerState) this.instance).setCidBytes(byteString);
                return this;
            }

            public Builder setLogin(boolean z) {
                copyOnWrite();
                ((TgtPeerState) this.instance).setLogin(z);
                return this;
            }

            private Builder() {
                super(TgtPeerState.DEFAULT_INSTANCE);
            }
        }


        public static Builder newBuilder(TgtPeerState tgtPeerState) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(tgtPeerState);
        }

        public static TgtPeerState parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static TgtPeerState parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static TgtPeerState parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static TgtPeerState parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static TgtPeerState parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static TgtPeerState parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static TgtPeerState parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TgtPeerState parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static TgtPeerState parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static TgtPeerState parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }
    }

    public interface TgtMsgPushOrBuilder extends MessageLiteOrBuilder {
        String getC();

        ByteString getCBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        boolean isInitialized();
    }

    public static final class TgtMsgPush extends GeneratedMessageLite implements TgtMsgPushOrBuilder {

        public static final int C_FIELD_NUMBER = 1;
        private static final TgtMsgPush DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private String c_ = "";

        private TgtMsgPush() {
        }

        private void clearC() {
            this.c_ = getDefaultInstance().getC();
        }

        public static TgtMsgPush getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static TgtMsgPush parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TgtMsgPush parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setC(String str) {
            str.getClass();
            this.c_ = str;
        }

        private void setCBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.c_ = byteString.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"c_"});
                case 3:
                    return new TgtMsgPush();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (TgtMsgPush.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getC() {
            return this.c_;
        }

        @Override
        public ByteString getCBytes() {
            return ByteString.copyFromUtf8(this.c_);
        }

        static {
            TgtMsgPush tgtMsgPush = new TgtMsgPush();
            DEFAULT_INSTANCE = tgtMsgPush;
            GeneratedMessageLite.registerDefaultInstance(TgtMsgPush.class, tgtMsgPush);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements TgtMsgPushOrBuilder {
            public Builder clearC() {
                copyOnWrite();
                ((TgtMsgPush) this.instance).clearC();
                return this;
            }

            @Override
            public String getC() {
                return ((TgtMsgPush) this.instance).getC();
            }

            @Override
            public ByteString getCBytes() {
                return ((TgtMsgPush) this.instance).getCBytes();
            }

            public Builder setC(String str) {
                copyOnWrite();
                ((TgtMsgPush) this.instance).setC(str);
                return this;
            }

            public Builder setCBytes(ByteString byteString) {
                copyOnWrite();
                ((TgtMsgPush) this.instance).setCBytes(byteString);
                return this;
            }

            private Builder() {
                super(TgtMsgPush.DEFAULT_INSTANCE);
            }
        }

        public static Builder newBuilder(TgtMsgPush tgtMsgPush) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(tgtMsgPush);
        }

        public static TgtMsgPush parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static TgtMsgPush parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static TgtMsgPush parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static TgtMsgPush parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static TgtMsgPush parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static TgtMsgPush parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static TgtMsgPush parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TgtMsgPush parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static TgtMsgPush parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static TgtMsgPush parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }
    }

    public interface OpResultOrBuilder extends MessageLiteOrBuilder {
        ByteString getBlob();

        Code getCode();

        int getCodeValue();

        @Override
        MessageLite getDefaultInstanceForType();

        String getMsg();

        ByteString getMsgBytes();

        boolean isInitialized();
    }

    public static final class OpResult extends GeneratedMessageLite implements OpResultOrBuilder {

        public static final int BLOB_FIELD_NUMBER = 3;
        public static final int CODE_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 2;
        private static final OpResult DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private ByteString blob_ = ByteString.EMPTY;
        private int code_;
        private String msg_ = "";

        private OpResult() {
        }

        private void clearBlob() {
            this.blob_ = getDefaultInstance().getBlob();
        }

        private void clearCode() {
            this.code_ = 0;
        }

        private void clearMsg() {
            this.msg_ = getDefaultInstance().getMsg();
        }

        public static OpResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static OpResult parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static OpResult parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setBlob(ByteString byteString) {
            byteString.getClass();
            this.blob_ = byteString;
        }

        private void setCode(Code code) {
            this.code_ = code.getNumber();
        }

        private void setCodeValue(int i) {
            this.code_ = i;
        }

        private void setMsg(String str) {
            str.getClass();
            this.msg_ = str;
        }

        private void setMsgBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.msg_ = byteString.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\f\u0002\u0208\u0003\n", new Object[]{"code_", "msg_", "blob_"});
                case 3:
                    return new OpResult();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (OpResult.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public ByteString getBlob() {
            return this.blob_;
        }

        @Override
        public Code getCode() {
            Code forNumber = Code.forNumber(this.code_);
            return forNumber == null ? Code.UNRECOGNIZED : forNumber;
        }

        @Override
        public int getCodeValue() {
            return this.code_;
        }

        @Override
        public String getMsg() {
            return this.msg_;
        }

        @Override
        public ByteString getMsgBytes() {
            return ByteString.copyFromUtf8(this.msg_);
        }

        static {
            OpResult opResult = new OpResult();
            DEFAULT_INSTANCE = opResult;
            GeneratedMessageLite.registerDefaultInstance(OpResult.class, opResult);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements OpResultOrBuilder {
            public Builder clearBlob() {
                copyOnWrite();
                ((OpResult) this.instance).clearBlob();
                return this;
            }

            public Builder clearCode() {
                copyOnWrite();
                ((OpResult) this.instance).clearCode();
                return this;
            }

            public Builder clearMsg() {
                copyOnWrite();
                ((OpResult) this.instance).clearMsg();
                return this;
            }

            @Override
            public ByteString getBlob() {
                return ((OpResult) this.instance).getBlob();
            }

            @Override
            public Code getCode() {
                return ((OpResult) this.instance).getCode();
            }

            @Override
            public int getCodeValue() {
                return ((OpResult) this.instance).getCodeValue();
            }

            @Override
            public String getMsg() {
                return ((OpResult) this.instance).getMsg();
            }

            @Override
            public ByteString getMsgBytes() {
                return ((OpResult) this.instance).getMsgBytes();
            }

            public Builder setBlob(ByteString byteString) {
                copyOnWrite();
                ((OpResult) this.instance).setBlob(byteString);
                return this;
            }

            public Builder setCode(Code code) {
                copyOnWrite();
                ((OpResult) this.instance).setCode(code);
                return this;
            }

            public Builder setCodeValue(int i) {
                copyOnWrite();
                ((OpResult) this.instance).setCodeValue(i);
                return this;
            }

            public Builder setMsg(String str) {
                copyOnWrite();
                ((OpResult) this.instance).setMsg(str);
                return this;
            }

            public Builder setMsgBytes(ByteString byteString) {
                copyOnWrite();
                ((OpResult) this.instance).setMsgBytes(byteString);
                return this;
            }

            private Builder() {
                super(OpResult.DEFAULT_INSTANCE);
            }
        }

        public static Builder newBuilder(OpResult opResult) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(opResult);
        }

        public static OpResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static OpResult parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static OpResult parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static OpResult parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static OpResult parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static OpResult parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static OpResult parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static OpResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static OpResult parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static OpResult parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }
    }

    public interface IMResponseOrBuilder extends MessageLiteOrBuilder {
        ByteString getBlob();

        String getCid();

        ByteString getCidBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        IMOperation getOperation();

        int getOperationValue();

        long getTs();

        boolean isInitialized();
    }

    public static final class IMResponse extends GeneratedMessageLite implements IMResponseOrBuilder {

        public static final int BLOB_FIELD_NUMBER = 3;
        public static final int CID_FIELD_NUMBER = 2;
        public static final int OPERATION_FIELD_NUMBER = 1;
        public static final int TS_FIELD_NUMBER = 10;
        private static final IMResponse DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private ByteString blob_ = ByteString.EMPTY;
        private String cid_ = "";
        private int operation_;
        private long ts_;

        private IMResponse() {
        }

        private void clearBlob() {
            this.blob_ = getDefaultInstance().getBlob();
        }

        private void clearCid() {
            this.cid_ = getDefaultInstance().getCid();
        }

        private void clearOperation() {
            this.operation_ = 0;
        }

        private void clearTs() {
            this.ts_ = 0;
        }

        public static IMResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static IMResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static IMResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setBlob(ByteString byteString) {
            byteString.getClass();
            this.blob_ = byteString;
        }

        private void setCid(String str) {
            str.getClass();
            this.cid_ = str;
        }

        private void setCidBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.cid_ = byteString.toStringUtf8();
        }

        private void setOperation(IMOperation iMOperation) {
            this.operation_ = iMOperation.getNumber();
        }

        private void setOperationValue(int i) {
            this.operation_ = i;
        }

        private void setTs(long j) {
            this.ts_ = j;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\n\u0004\0\0\0\u0001\f\u0002\u0208\u0003\n\n\u0002", new Object[]{"operation_", "cid_", "blob_", "ts_"});
                case 3:
                    return new IMResponse();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (IMResponse.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public ByteString getBlob() {
            return this.blob_;
        }

        @Override
        public String getCid() {
            return this.cid_;
        }

        @Override
        public ByteString getCidBytes() {
            return ByteString.copyFromUtf8(this.cid_);
        }

        @Override
        public IMOperation getOperation() {
            IMOperation forNumber = IMOperation.forNumber(this.operation_);
            return forNumber == null ? IMOperation.UNRECOGNIZED : forNumber;
        }

        @Override
        public int getOperationValue() {
            return this.operation_;
        }

        @Override
        public long getTs() {
            return this.ts_;
        }

        static {
            IMResponse iMResponse = new IMResponse();
            DEFAULT_INSTANCE = iMResponse;
            GeneratedMessageLite.registerDefaultInstance(IMResponse.class, iMResponse);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements IMResponseOrBuilder {
            public Builder clearBlob() {
                copyOnWrite();
                ((IMResponse) this.instance).clearBlob();
                return this;
            }

            public Builder clearCid() {
                copyOnWrite();
                ((IMResponse) this.instance).clearCid();
                return this;
            }

            public Builder clearOperation() {
                copyOnWrite();
                ((IMResponse) this.instance).clearOperation();
                return this;
            }

            public Builder clearTs() {
                copyOnWrite();
                ((IMResponse) this.instance).clearTs();
                return this;
            }

            @Override
            public ByteString getBlob() {
                return ((IMResponse) this.instance).getBlob();
            }

            @Override
            public String getCid() {
                return ((IMResponse) this.instance).getCid();
            }

            @Override
            public ByteString getCidBytes() {
                return ((IMResponse) this.instance).getCidBytes();
            }

            @Override
            public IMOperation getOperation() {
                return ((IMResponse) this.instance).getOperation();
            }

            @Override
            public int getOperationValue() {
                return ((IMResponse) this.instance).getOperationValue();
            }

            @Override
            public long getTs() {
                return ((IMResponse) this.instance).getTs();
            }

            public Builder setBlob(ByteString byteString) {
                copyOnWrite();
                ((IMResponse) this.instance).setBlob(byteString);
                return this;
            }

            public Builder setCid(String str) {
                copyOnWrite();
                ((IMResponse) this.instance).setCid(str);
                return this;
            }

            public Builder setCidBytes(ByteString byteString) {
                copyOnWrite();
                ((IMResponse) this.instance).setCidBytes(byteString);
                return this;
            }

            public Builder setOperation(IMOperation iMOperation) {
                copyOnWrite();
                ((IMResponse) this.instance).setOperation(iMOperation);
                return this;
            }

            public Builder setOperationValue(int i) {
                copyOnWrite();
                ((IMResponse) this.instance).setOperationValue(i);
                return this;
            }

            public Builder setTs(long j) {
                copyOnWrite();
                ((IMResponse) this.instance).setTs(j);
                return this;
            }

            private Builder() {
                super(IMResponse.DEFAULT_INSTANCE);
            }
        }

        public static Builder newBuilder(IMResponse iMResponse) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(iMResponse);
        }

        public static IMResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static IMResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static IMResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static IMResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static IMResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static IMResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static IMResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static IMResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static IMResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static IMResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }
    }

    public interface IMRequestOrBuilder extends MessageLiteOrBuilder {
        ByteString getBlob();

        String getCid();

        ByteString getCidBytes();

        ConversationOuterClass.Conversation getConversation();

        @Override
        MessageLite getDefaultInstanceForType();

        MsgOuterClass.Msg getMsg();

        IMOperation getOperation();

        int getOperationValue();

        long getTs();

        boolean hasConversation();

        boolean hasMsg();

        boolean isInitialized();
    }

    public static final class IMRequest extends GeneratedMessageLite implements IMRequestOrBuilder {

        public static final int BLOB_FIELD_NUMBER = 5;
        public static final int CID_FIELD_NUMBER = 2;
        public static final int CONVERSATION_FIELD_NUMBER = 3;
        public static final int MSG_FIELD_NUMBER = 4;
        public static final int OPERATION_FIELD_NUMBER = 1;
        public static final int TS_FIELD_NUMBER = 10;
        private static final IMRequest DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private ByteString blob_ = ByteString.EMPTY;
        private String cid_ = "";
        private ConversationOuterClass.Conversation conversation_;
        private MsgOuterClass.Msg msg_;
        private int operation_;
        private long ts_;

        private IMRequest() {
        }

        private void clearBlob() {
            this.blob_ = getDefaultInstance().getBlob();
        }

        private void clearCid() {
            this.cid_ = getDefaultInstance().getCid();
        }

        private void clearConversation() {
            this.conversation_ = null;
        }

        private void clearMsg() {
            this.msg_ = null;
        }

        private void clearOperation() {
            this.operation_ = 0;
        }

        private void clearTs() {
            this.ts_ = 0;
        }

        public static IMRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeConversation(ConversationOuterClass.Conversation conversation) {
            conversation.getClass();
            ConversationOuterClass.Conversation conversation2 = this.conversation_;
            if (conversation2 == null || conversation2 == ConversationOuterClass.Conversation.getDefaultInstance()) {
                this.conversation_ = conversation;
            } else {
                this.conversation_ = (ConversationOuterClass.Conversation) ((ConversationOuterClass.Conversation.Builder) ConversationOuterClass.Conversation.newBuilder(this.conversation_).mergeFrom(conversation)).buildPartial();
            }
        }

        private void mergeMsg(MsgOuterClass.Msg msg) {
            msg.getClass();
            MsgOuterClass.Msg msg2 = this.msg_;
            if (msg2 == null || msg2 == MsgOuterClass.Msg.getDefaultInstance()) {
                this.msg_ = msg;
            } else {
                this.msg_ = (MsgOuterClass.Msg) ((MsgOuterClass.Msg.Builder) MsgOuterClass.Msg.newBuilder(this.msg_).mergeFrom(msg)).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static IMRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static IMRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setBlob(ByteString byteString) {
            byteString.getClass();
            this.blob_ = byteString;
        }

        private void setCid(String str) {
            str.getClass();
            this.cid_ = str;
        }

        private void setCidBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.cid_ = byteString.toStringUtf8();
        }

        private void setConversation(ConversationOuterClass.Conversation conversation) {
            conversation.getClass();
            this.conversation_ = conversation;
        }

        private void setMsg(MsgOuterClass.Msg msg) {
            msg.getClass();
            this.msg_ = msg;
        }

        private void setOperation(IMOperation iMOperation) {
            this.operation_ = iMOperation.getNumber();
        }

        private void setOperationValue(int i) {
            this.operation_ = i;
        }

        private void setTs(long j) {
            this.ts_ = j;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\n\u0006\0\0\0\u0001\f\u0002\u0208\u0003\t\u0004\t\u0005\n\n\u0002", new Object[]{"operation_", "cid_", "conversation_", "msg_", "blob_", "ts_"});
                case 3:
                    return new IMRequest();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (IMRequest.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public ByteString getBlob() {
            return this.blob_;
        }

        @Override
        public String getCid() {
            return this.cid_;
        }

        @Override
        public ByteString getCidBytes() {
            return ByteString.copyFromUtf8(this.cid_);
        }

        @Override
        public ConversationOuterClass.Conversation getConversation() {
            ConversationOuterClass.Conversation conversation = this.conversation_;
            return conversation == null ? ConversationOuterClass.Conversation.getDefaultInstance() : conversation;
        }

        @Override
        public MsgOuterClass.Msg getMsg() {
            MsgOuterClass.Msg msg = this.msg_;
            return msg == null ? MsgOuterClass.Msg.getDefaultInstance() : msg;
        }

        @Override
        public IMOperation getOperation() {
            IMOperation forNumber = IMOperation.forNumber(this.operation_);
            return forNumber == null ? IMOperation.UNRECOGNIZED : forNumber;
        }

        @Override
        public int getOperationValue() {
            return this.operation_;
        }

        @Override
        public long getTs() {
            return this.ts_;
        }

        @Override
        public boolean hasConversation() {
            return this.conversation_ != null;
        }

        @Override
        public boolean hasMsg() {
            return this.msg_ != null;
        }

        static {
            IMRequest iMRequest = new IMRequest();
            DEFAULT_INSTANCE = iMRequest;
            GeneratedMessageLite.registerDefaultInstance(IMRequest.class, iMRequest);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements IMRequestOrBuilder {
            public Builder clearBlob() {
                copyOnWrite();
                ((IMRequest) this.instance).clearBlob();
                return this;
            }

            public Builder clearCid() {
                copyOnWrite();
                ((IMRequest) this.instance).clearCid();
                return this;
            }

            public Builder clearConversation() {
                copyOnWrite();
                ((IMRequest) this.instance).clearConversation();
                return this;
            }

            public Builder clearMsg() {
                copyOnWrite();
                ((IMRequest) this.instance).clearMsg();
                return this;
            }

            public Builder clearOperation() {
                copyOnWrite();
                ((IMRequest) this.instance).clearOperation();
                return this;
            }

            public Builder clearTs() {
                copyOnWrite();
                ((IMRequest) this.instance).clearTs();
                return this;
            }

            @Override
            public ByteString getBlob() {
                return ((IMRequest) this.instance).getBlob();
            }

            @Override
            public String getCid() {
                return ((IMRequest) this.instance).getCid();
            }

            @Override
            public ByteString getCidBytes() {
                return ((IMRequest) this.instance).getCidBytes();
            }

            @Override
            public ConversationOuterClass.Conversation getConversation() {
                return ((IMRequest) this.instance).getConversation();
            }

            @Override
            public MsgOuterClass.Msg getMsg() {
                return ((IMRequest) this.instance).getMsg();
            }

            @Override
            public IMOperation getOperation() {
                return ((IMRequest) this.instance).getOperation();
            }

            @Override
            public int getOperationValue() {
                return ((IMRequest) this.instance).getOperationValue();
            }

            @Override
            public long getTs() {
                return ((IMRequest) this.instance).getTs();
            }

            @Override
            public boolean hasConversation() {
                return ((IMRequest) this.instance).hasConversation();
            }

            @Override
            public boolean hasMsg() {
                return ((IMRequest) this.instance).hasMsg();
            }

            public Builder mergeConversation(ConversationOuterClass.Conversation conversation) {
                copyOnWrite();
                ((IMRequest) this.instance).mergeConversation(conversation);
                return this;
            }

            public Builder mergeMsg(MsgOuterClass.Msg msg) {
                copyOnWrite();
                ((IMRequest) this.instance).mergeMsg(msg);
                return this;
            }

            public Builder setBlob(ByteString byteString) {
                copyOnWrite();
                ((IMRequest) this.instance).setBlob(byteString);
                return this;
            }

            public Builder setCid(String str) {
                copyOnWrite();
                ((IMRequest) this.instance).setCid(str);
                return this;
            }

            public Builder setCidBytes(ByteString byteString) {
                copyOnWrite();
                ((IMRequest) this.instance).setCidBytes(byteString);
                return this;
            }

            public Builder setConversation(ConversationOuterClass.Conversation.Builder builder) {
                copyOnWrite();
                ((IMRequest) this.instance).setConversation((ConversationOuterClass.Conversation) builder.build());
                return this;
            }

            public Builder setMsg(MsgOuterClass.Msg.Builder builder) {
                copyOnWrite();
                ((IMRequest) this.instance).setMsg((MsgOuterClass.Msg) builder.build());
                return this;
            }

            public Builder setOperation(IMOperation iMOperation) {
                copyOnWrite();
                ((IMRequest) this.instance).setOperation(iMOperation);
                return this;
            }

            public Builder setOperationValue(int i) {
                copyOnWrite();
                ((IMRequest) this.instance).setOperationValue(i);
                return this;
            }

            public Builder setTs(long j) {
                copyOnWrite();
                ((IMRequest) this.instance).setTs(j);
                return this;
            }

            private Builder() {
                super(IMRequest.DEFAULT_INSTANCE);
            }

            public Builder setConversation(ConversationOuterClass.Conversation conversation) {
                copyOnWrite();
                ((IMRequest) this.instance).setConversation(conversation);
                return this;
            }

            public Builder setMsg(MsgOuterClass.Msg msg) {
                copyOnWrite();
                ((IMRequest) this.instance).setMsg(msg);
                return this;
            }
        }

        public static Builder newBuilder(IMRequest iMRequest) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(iMRequest);
        }

        public static IMRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static IMRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static IMRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static IMRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static IMRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static IMRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static IMRequest parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static IMRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static IMRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static IMRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }
    }

    public interface IMAckOrBuilder extends MessageLiteOrBuilder {
        ByteString getBlob();

        @Override
        MessageLite getDefaultInstanceForType();

        IMOperation getOperation();

        int getOperationValue();

        boolean isInitialized();
    }

    public static final class IMAck extends GeneratedMessageLite implements IMAckOrBuilder {

        public static final int BLOB_FIELD_NUMBER = 2;
        public static final int OPERATION_FIELD_NUMBER = 1;
        private static final IMAck DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private ByteString blob_ = ByteString.EMPTY;
        private int operation_;

        private IMAck() {
        }

        private void clearBlob() {
            this.blob_ = getDefaultInstance().getBlob();
        }

        private void clearOperation() {
            this.operation_ = 0;
        }

        public static IMAck getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static IMAck parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static IMAck parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setBlob(ByteString byteString) {
            byteString.getClass();
            this.blob_ = byteString;
        }

        private void setOperation(IMOperation iMOperation) {
            this.operation_ = iMOperation.getNumber();
        }

        private void setOperationValue(int i) {
            this.operation_ = i;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\f\u0002\n", new Object[]{"operation_", "blob_"});
                case 3:
                    return new IMAck();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (IMAck.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public ByteString getBlob() {
            return this.blob_;
        }

        @Override
        public IMOperation getOperation() {
            IMOperation forNumber = IMOperation.forNumber(this.operation_);
            return forNumber == null ? IMOperation.UNRECOGNIZED : forNumber;
        }

        @Override
        public int getOperationValue() {
            return this.operation_;
        }

        static {
            IMAck iMAck = new IMAck();
            DEFAULT_INSTANCE = iMAck;
            GeneratedMessageLite.registerDefaultInstance(IMAck.class, iMAck);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements IMAckOrBuilder {
            public Builder clearBlob() {
                copyOnWrite();
                ((IMAck) this.instance).clearBlob();
                return this;
            }

            public Builder clearOperation() {
                copyOnWrite();
                ((IMAck) this.instance).clearOperation();
                return this;
            }

            @Override
            public ByteString getBlob() {
                return ((IMAck) this.instance).getBlob();
            }

            @Override
            public IMOperation getOperation() {
                return ((IMAck) this.instance).getOperation();
            }

            @Override
            public int getOperationValue() {
                return ((IMAck) this.instance).getOperationValue();
            }

            public Builder setBlob(ByteString byteString) {
                copyOnWrite();
                ((IMAck) this.instance).setBlob(byteString);
                return this;
            }

            public Builder setOperation(IMOperation iMOperation) {
                copyOnWrite();
                ((IMAck) this.instance).setOperation(iMOperation);
                return this;
            }

            public Builder setOperationValue(int i) {
                copyOnWrite();
                ((IMAck) this.instance).setOperationValue(i);
                return this;
            }

            private Builder() {
                super(IMAck.DEFAULT_INSTANCE);
            }
        }


        public static Builder newBuilder(IMAck iMAck) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(iMAck);
        }

        public static IMAck parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static IMAck parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static IMAck parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static IMAck parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static IMAck parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static IMAck parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static IMAck parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static IMAck parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static IMAck parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static IMAck parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }
    }

    public interface NatsMsgOrBuilder extends MessageLiteOrBuilder {
        ByteString getBlob();

        @Override
        MessageLite getDefaultInstanceForType();

        IMOperation getOperation();

        int getOperationValue();

        boolean isInitialized();
    }

    public static final class NatsMsg extends GeneratedMessageLite implements NatsMsgOrBuilder {

        public static final int BLOB_FIELD_NUMBER = 2;
        public static final int OPERATION_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        private static final NatsMsg DEFAULT_INSTANCE = new NatsMsg();
        private ByteString blob_ = ByteString.EMPTY;
        private int operation_;

        private NatsMsg() {
        }

        private void clearBlob() {
            this.blob_ = getDefaultInstance().getBlob();
        }

        private void clearOperation() {
            this.operation_ = 0;
        }

        public static NatsMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static NatsMsg parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static NatsMsg parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setBlob(ByteString byteString) {
            byteString.getClass();
            this.blob_ = byteString;
        }

        private void setOperation(IMOperation iMOperation) {
            this.operation_ = iMOperation.getNumber();
        }

        private void setOperationValue(int i) {
            this.operation_ = i;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\f\u0002\n", new Object[]{"operation_", "blob_"});
                case 3:
                    return new NatsMsg();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (NatsMsg.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public ByteString getBlob() {
            return this.blob_;
        }

        @Override
        public IMOperation getOperation() {
            IMOperation forNumber = IMOperation.forNumber(this.operation_);
            return forNumber == null ? IMOperation.UNRECOGNIZED : forNumber;
        }

        @Override
        public int getOperationValue() {
            return this.operation_;
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(NatsMsg.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements NatsMsgOrBuilder {
            public Builder clearBlob() {
                copyOnWrite();
                ((NatsMsg) this.instance).clearBlob();
                return this;
            }

            public Builder clearOperation() {
                copyOnWrite();
                ((NatsMsg) this.instance).clearOperation();
                return this;
            }

            @Override
            public ByteString getBlob() {
                return ((NatsMsg) this.instance).getBlob();
            }

            @Override
            public IMOperation getOperation() {
                return ((NatsMsg) this.instance).getOperation();
            }

            @Override
            public int getOperationValue() {
                return ((NatsMsg) this.instance).getOperationValue();
            }

            public Builder setBlob(ByteString byteString) {
                copyOnWrite();
                ((NatsMsg) this.instance).setBlob(byteString);
                return this;
            }

            public Builder setOperation(IMOperation iMOperation) {
                copyOnWrite();
                ((NatsMsg) this.instance).setOperation(iMOperation);
                return this;
            }

            public Builder setOperationValue(int i) {
                copyOnWrite();
                ((NatsMsg) this.instance).setOperationValue(i);
                return this;
            }

            private Builder() {
                super(NatsMsg.DEFAULT_INSTANCE);
            }
        }


        public static Builder newBuilder(NatsMsg natsMsg) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(natsMsg);
        }

        public static NatsMsg parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static NatsMsg parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static NatsMsg parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static NatsMsg parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static NatsMsg parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static NatsMsg parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static NatsMsg parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static NatsMsg parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static NatsMsg parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static NatsMsg parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }
    }

    public interface StateMessageOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        OnlineState getState();

        int getStateValue();

        boolean isInitialized();
    }

    public static final class StateMessage extends GeneratedMessageLite implements StateMessageOrBuilder {

        public static final int STATE_FIELD_NUMBER = 1;
        private static final StateMessage DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private int state_;

        private StateMessage() {
        }

        private void clearState() {
            this.state_ = 0;
        }

        public static StateMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static StateMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static StateMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setState(OnlineState onlineState) {
            this.state_ = onlineState.getNumber();
        }

        private void setStateValue(int i) {
            this.state_ = i;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\f", new Object[]{"state_"});
                case 3:
                    return new StateMessage();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (StateMessage.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public OnlineState getState() {
            OnlineState forNumber = OnlineState.forNumber(this.state_);
            return forNumber == null ? OnlineState.UNRECOGNIZED : forNumber;
        }

        @Override
        public int getStateValue() {
            return this.state_;
        }

        static {
            StateMessage stateMessage = new StateMessage();
            DEFAULT_INSTANCE = stateMessage;
            GeneratedMessageLite.registerDefaultInstance(StateMessage.class, stateMessage);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements StateMessageOrBuilder {
            public Builder clearState() {
                copyOnWrite();
                ((StateMessage) this.instance).clearState();
                return this;
            }

            @Override
            public OnlineState getState() {
                return ((StateMessage) this.instance).getState();
            }

            @Override
            public int getStateValue() {
                return ((StateMessage) this.instance).getStateValue();
            }

            public Builder setState(OnlineState onlineState) {
                copyOnWrite();
                ((StateMessage) this.instance).setState(onlineState);
                return this;
            }

            public Builder setStateValue(int i) {
                copyOnWrite();
                ((StateMessage) this.instance).setStateValue(i);
                return this;
            }

            private Builder() {
                super(StateMessage.DEFAULT_INSTANCE);
            }
        }

        public static Builder newBuilder(StateMessage stateMessage) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(stateMessage);
        }

        public static StateMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static StateMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static StateMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static StateMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static StateMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static StateMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static StateMessage parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static StateMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static StateMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static StateMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
        }
    }

    public enum OnlineState implements Internal.EnumLite {
        Normal(0),
        Leave(1),
        UNRECOGNIZED(-1);

        public static final int Leave_VALUE = 1;
        public static final int Normal_VALUE = 0;
        private static final Internal.EnumLiteMap internalValueMap;
        private final int value;

        static {
            internalValueMap = new Internal.EnumLiteMap() {


                public OnlineState findValueByNumber(int i) {
                    return OnlineState.forNumber(i);
                }
            };
        }

        OnlineState(int value) {
            this.value = value;
        }

        public static OnlineState forNumber(int i) {
            if (i != 0) {
                if (i != 1) {
                    return null;
                } else {
                    return Leave;
                }
            }
            return Normal;
        }

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return OnlineStateVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static OnlineState valueOf(int i) {
            return forNumber(i);
        }

        public static final class OnlineStateVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new OnlineStateVerifier();

            @Override
            public boolean isInRange(int i) {
                return OnlineState.forNumber(i) != null;
            }

            private OnlineStateVerifier() {
            }
        }
    }

    public enum Code implements Internal.EnumLite {
        Success(0),
        ErrNoPermission(1),
        ErrFailed(2),
        UNRECOGNIZED(-1);

        public static final int ErrFailed_VALUE = 2;
        public static final int ErrNoPermission_VALUE = 1;
        public static final int Success_VALUE = 0;
        private static final Internal.EnumLiteMap internalValueMap;
        private final int value;

        static {
            internalValueMap = new Internal.EnumLiteMap() {


                public Code findValueByNumber(int i) {
                    return Code.forNumber(i);
                }
            };
        }

        Code(int value) {
            this.value = value;
        }

        public static Code forNumber(int i) {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        return null;
                    }
                    return ErrFailed;
                }
                return ErrNoPermission;
            }
            return Success;
        }

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return CodeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static Code valueOf(int i) {
            return forNumber(i);
        }

        public static final class CodeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new CodeVerifier();

            @Override
            public boolean isInRange(int i) {
                return Code.forNumber(i) != null;
            }

            private CodeVerifier() {
            }
        }
    }

    public enum IMOperation implements Internal.EnumLite {
        Default(0),
        ClientOpen(1),
        ClientClose(2),
        ClientQuery(3),
        ConversationCreation(1000),
        ConversationMemberAdd(1001),
        ConversationMemberRemove(1002),
        ConversationQuery(1003),
        ConversationUpdateName(1004),
        ConversationLeave(1005),
        ConversationGroupInfo(1006),
        ConversationGroupJoin(1007),
        ConversationGroupNick(1008),
        ConversationEnterByID(1009),
        ConversationMemberAdded(1100),
        ConversationMemberRemoved(1101),
        ConversationMessageSend(2000),
        ConversationMessageUpdate(2001),
        ConversationMessageQuery(2002),
        ConversationEnter(2003),
        ConversationExit(2004),
        ConversationMessageRead(2005),
        ConversationMessagePush(2010),
        ConversationMessagePull(2011),
        SendBotMessage(2100),
        SendMchMessage(2101),
        TargetMessagePush(3000),
        TargetMessageSend(3001),
        TargetConvPeerState(3002),
        TargetMessageRead(3003),
        TargetBotMessage(3100),
        TargetMchMessage(3101),
        Ack(4000),
        AckClientOpen(4001),
        AckConversationVisible(4002),
        UNRECOGNIZED(-1);

        public static final int AckClientOpen_VALUE = 4001;
        public static final int AckConversationVisible_VALUE = 4002;
        public static final int Ack_VALUE = 4000;
        public static final int ClientClose_VALUE = 2;
        public static final int ClientOpen_VALUE = 1;
        public static final int ClientQuery_VALUE = 3;
        public static final int ConversationCreation_VALUE = 1000;
        public static final int ConversationEnterByID_VALUE = 1009;
        public static final int ConversationEnter_VALUE = 2003;
        public static final int ConversationExit_VALUE = 2004;
        public static final int ConversationGroupInfo_VALUE = 1006;
        public static final int ConversationGroupJoin_VALUE = 1007;
        public static final int ConversationGroupNick_VALUE = 1008;
        public static final int ConversationLeave_VALUE = 1005;
        public static final int ConversationMemberAdd_VALUE = 1001;
        public static final int ConversationMemberAdded_VALUE = 1100;
        public static final int ConversationMemberRemove_VALUE = 1002;
        public static final int ConversationMemberRemoved_VALUE = 1101;
        public static final int ConversationMessagePull_VALUE = 2011;
        public static final int ConversationMessagePush_VALUE = 2010;
        public static final int ConversationMessageQuery_VALUE = 2002;
        public static final int ConversationMessageRead_VALUE = 2005;
        public static final int ConversationMessageSend_VALUE = 2000;
        public static final int ConversationMessageUpdate_VALUE = 2001;
        public static final int ConversationQuery_VALUE = 1003;
        public static final int ConversationUpdateName_VALUE = 1004;
        public static final int Default_VALUE = 0;
        public static final int SendBotMessage_VALUE = 2100;
        public static final int SendMchMessage_VALUE = 2101;
        public static final int TargetBotMessage_VALUE = 3100;
        public static final int TargetConvPeerState_VALUE = 3002;
        public static final int TargetMchMessage_VALUE = 3101;
        public static final int TargetMessagePush_VALUE = 3000;
        public static final int TargetMessageRead_VALUE = 3003;
        public static final int TargetMessageSend_VALUE = 3001;
        private static final Internal.EnumLiteMap internalValueMap;
        private final int value;

        static {
            internalValueMap = new Internal.EnumLiteMap() {


                public IMOperation findValueByNumber(int i) {
                    return IMOperation.forNumber(i);
                }
            };
        }

        IMOperation(int value) {
            this.value = value;
        }

        public static IMOperation forNumber(int i) {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 1100) {
                                if (i != 1101) {
                                    if (i != 2010) {
                                        if (i != 2011) {
                                            if (i != 2100) {
                                                if (i != 2101) {
                                                    if (i != 3100) {
                                                        if (i != 3101) {
                                                            switch (i) {
                                                                case 1000:
                                                                    return ConversationCreation;
                                                                case 1001:
                                                                    return ConversationMemberAdd;
                                                                case 1002:
                                                                    return ConversationMemberRemove;
                                                                case 1003:
                                                                    return ConversationQuery;
                                                                case 1004:
                                                                    return ConversationUpdateName;
                                                                case 1005:
                                                                    return ConversationLeave;
                                                                case 1006:
                                                                    return ConversationGroupInfo;
                                                                case 1007:
                                                                    return ConversationGroupJoin;
                                                                case 1008:
                                                                    return ConversationGroupNick;
                                                                case 1009:
                                                                    return ConversationEnterByID;
                                                                default:
                                                                    switch (i) {
                                                                        case 2000:
                                                                            return ConversationMessageSend;
                                                                        case 2001:
                                                                            return ConversationMessageUpdate;
                                                                        case 2002:
                                                                            return ConversationMessageQuery;
                                                                        case 2003:
                                                                            return ConversationEnter;
                                                                        case 2004:
                                                                            return ConversationExit;
                                                                        case 2005:
                                                                            return ConversationMessageRead;
                                                                        default:
                                                                            switch (i) {
                                                                                case 3000:
                                                                                    return TargetMessagePush;
                                                                                case 3001:
                                                                                    return TargetMessageSend;
                                                                                case 3002:
                                                                                    return TargetConvPeerState;
                                                                                case 3003:
                                                                                    return TargetMessageRead;
                                                                                default:
                                                                                    switch (i) {
                                                                                        case 4000:
                                                                                            return Ack;
                                                                                        case 4001:
                                                                                            return AckClientOpen;
                                                                                        case 4002:
                                                                                            return AckConversationVisible;
                                                                                        default:
                                                                                            return null;
                                                                                    }
                                                                            }
                                                                    }
                                                            }
                                                        }
                                                        return TargetMchMessage;
                                                    }
                                                    return TargetBotMessage;
                                                }
                                                return SendMchMessage;
                                            }
                                            return SendBotMessage;
                                        }
                                        return ConversationMessagePull;
                                    }
                                    return ConversationMessagePush;
                                }
                                return ConversationMemberRemoved;
                            }
                            return ConversationMemberAdded;
                        }
                        return ClientQuery;
                    }
                    return ClientClose;
                }
                return ClientOpen;
            }
            return Default;
        }

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return IMOperationVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static IMOperation valueOf(int i) {
            return forNumber(i);
        }

        public static final class IMOperationVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new IMOperationVerifier();

            @Override
            public boolean isInRange(int i) {
                return IMOperation.forNumber(i) != null;
            }

            private IMOperationVerifier() {
            }
        }
    }
}
