package com.zenranor.im.core;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.Internal;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;
import java.util.Map;
import java.util.Collections;
import java.util.List;

public final class MsgOuterClass {
    public static final class FileBean extends
            GeneratedMessageLite<FileBean, FileBean.Builder> implements FileBeanOrBuilder {
        public static final int LOCALPATH_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int URL_FIELD_NUMBER = 3;
        public static final int MEDIATYPE_FIELD_NUMBER = 4;
        public static final int MD5_FIELD_NUMBER = 5;
        public static final int SIZE_FIELD_NUMBER = 6;
        private static final FileBean DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private long size_;
        private String localPath_;
        private String name_;
        private String url_;
        private String mediaType_;
        private String md5_;

        private FileBean() {
            this.localPath_ = "";
            this.name_ = "";
            this.url_ = "";
            this.mediaType_ = "";
            this.md5_ = "";
        }

        public static FileBean getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static FileBean parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static FileBean parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        @Override
        public String getLocalPath() {
            return this.localPath_;
        }

        @Override
        public ByteString getLocalPathBytes() {
            return ByteString.copyFromUtf8(this.localPath_);
        }

        private void setLocalPath(String value) {
            value.getClass();
            this.localPath_ = value;
        }

        private void setLocalPathBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.localPath_ = value.toStringUtf8();
        }

        private void clearLocalPath() {
            this.localPath_ = getDefaultInstance().getLocalPath();
        }

        @Override
        public String getName() {
            return this.name_;
        }

        @Override
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        private void setName(String value) {
            value.getClass();
            this.name_ = value;
        }

        private void setNameBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.name_ = value.toStringUtf8();
        }

        private void clearName() {
            this.name_ = getDefaultInstance().getName();
        }

        @Override
        public String getUrl() {
            return this.url_;
        }

        @Override
        public ByteString getUrlBytes() {
            return ByteString.copyFromUtf8(this.url_);
        }

        private void setUrl(String value) {
            value.getClass();
            this.url_ = value;
        }

        private void setUrlBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.url_ = value.toStringUtf8();
        }

        private void clearUrl() {
            this.url_ = getDefaultInstance().getUrl();
        }

        @Override
        public String getMediaType() {
            return this.mediaType_;
        }

        @Override
        public ByteString getMediaTypeBytes() {
            return ByteString.copyFromUtf8(this.mediaType_);
        }

        private void setMediaType(String value) {
            value.getClass();
            this.mediaType_ = value;
        }

        private void setMediaTypeBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.mediaType_ = value.toStringUtf8();
        }

        private void clearMediaType() {
            this.mediaType_ = getDefaultInstance().getMediaType();
        }

        @Override
        public String getMd5() {
            return this.md5_;
        }

        @Override
        public ByteString getMd5Bytes() {
            return ByteString.copyFromUtf8(this.md5_);
        }

        private void setMd5(String value) {
            value.getClass();
            this.md5_ = value;
        }

        private void setMd5Bytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.md5_ = value.toStringUtf8();
        }

        private void clearMd5() {
            this.md5_ = getDefaultInstance().getMd5();
        }

        @Override
        public long getSize() {
            return this.size_;
        }

        private void setSize(long value) {
            this.size_ = value;
        }

        private void clearSize() {
            this.size_ = 0;
        }

        // Dispatches on the ordinal of the requested operation.
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0002", new Object[]{"localPath_", "name_", "url_", "mediaType_", "md5_", "size_"});
                case 3:
                    return new FileBean();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (FileBean.class) {
                            parser = PARSER;
                            if (parser == null) {
                                Parser newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = newParser;
                                parser = newParser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static FileBean parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static FileBean parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static FileBean parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static FileBean parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static FileBean parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static FileBean parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }

        public static FileBean parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static FileBean parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static FileBean parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FileBean parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        static {
            FileBean defaultInstance = new FileBean();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(FileBean.class, defaultInstance);
        }

        public static Builder newBuilder(FileBean prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<FileBean, FileBean.Builder> implements FileBeanOrBuilder {
            private Builder() {
                super(FileBean.DEFAULT_INSTANCE);
            }

            @Override
            public String getLocalPath() {
                return ((FileBean) this.instance).getLocalPath();
            }

            @Override
            public ByteString getLocalPathBytes() {
                return ((FileBean) this.instance).getLocalPathBytes();
            }

            public Builder setLocalPath(String value) {
                copyOnWrite();
                ((FileBean) this.instance).setLocalPath(value);
                return this;
            }

            public Builder setLocalPathBytes(ByteString value) {
                copyOnWrite();
                ((FileBean) this.instance).setLocalPathBytes(value);
                return this;
            }

            public Builder clearLocalPath() {
                copyOnWrite();
                ((FileBean) this.instance).clearLocalPath();
                return this;
            }

            @Override
            public String getName() {
                return ((FileBean) this.instance).getName();
            }

            @Override
            public ByteString getNameBytes() {
                return ((FileBean) this.instance).getNameBytes();
            }

            public Builder setName(String value) {
                copyOnWrite();
                ((FileBean) this.instance).setName(value);
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                copyOnWrite();
                ((FileBean) this.instance).setNameBytes(value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                ((FileBean) this.instance).clearName();
                return this;
            }

            @Override
            public String getUrl() {
                return ((FileBean) this.instance).getUrl();
            }

            @Override
            public ByteString getUrlBytes() {
                return ((FileBean) this.instance).getUrlBytes();
            }

            public Builder setUrl(String value) {
                copyOnWrite();
                ((FileBean) this.instance).setUrl(value);
                return this;
            }

            public Builder setUrlBytes(ByteString value) {
                copyOnWrite();
                ((FileBean) this.instance).setUrlBytes(value);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                ((FileBean) this.instance).clearUrl();
                return this;
            }

            @Override
            public String getMediaType() {
                return ((FileBean) this.instance).getMediaType();
            }

            @Override
            public ByteString getMediaTypeBytes() {
                return ((FileBean) this.instance).getMediaTypeBytes();
            }

            public Builder setMediaType(String value) {
                copyOnWrite();
                ((FileBean) this.instance).setMediaType(value);
                return this;
            }

            public Builder setMediaTypeBytes(ByteString value) {
                copyOnWrite();
                ((FileBean) this.instance).setMediaTypeBytes(value);
                return this;
            }

            public Builder clearMediaType() {
                copyOnWrite();
                ((FileBean) this.instance).clearMediaType();
                return this;
            }

            @Override
            public String getMd5() {
                return ((FileBean) this.instance).getMd5();
            }

            @Override
            public ByteString getMd5Bytes() {
                return ((FileBean) this.instance).getMd5Bytes();
            }

            public Builder setMd5(String value) {
                copyOnWrite();
                ((FileBean) this.instance).setMd5(value);
                return this;
            }

            public Builder setMd5Bytes(ByteString value) {
                copyOnWrite();
                ((FileBean) this.instance).setMd5Bytes(value);
                return this;
            }

            public Builder clearMd5() {
                copyOnWrite();
                ((FileBean) this.instance).clearMd5();
                return this;
            }

            @Override
            public long getSize() {
                return ((FileBean) this.instance).getSize();
            }

            public Builder setSize(long value) {
                copyOnWrite();
                ((FileBean) this.instance).setSize(value);
                return this;
            }

            public Builder clearSize() {
                copyOnWrite();
                ((FileBean) this.instance).clearSize();
                return this;
            }
        }
    }

    public interface FileBeanOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getLocalPath();

        ByteString getLocalPathBytes();

        String getName();

        ByteString getNameBytes();

        String getUrl();

        ByteString getUrlBytes();

        String getMediaType();

        ByteString getMediaTypeBytes();

        String getMd5();

        ByteString getMd5Bytes();

        long getSize();

        boolean isInitialized();
    }

    public static final class StreamTextMsg extends
            GeneratedMessageLite<StreamTextMsg, StreamTextMsg.Builder> implements StreamTextMsgOrBuilder {
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int TEXT_FIELD_NUMBER = 2;
        public static final int CONTENTTYPE_FIELD_NUMBER = 3;
        public static final int ISCOMBINED_FIELD_NUMBER = 4;
        public static final int ISCOMPLETE_FIELD_NUMBER = 5;
        private static final StreamTextMsg DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private int type_;
        private String text_;
        private int contentType_;
        private boolean isCombined_;
        private boolean isComplete_;

        private StreamTextMsg() {
            this.text_ = "";
        }

        public static StreamTextMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static StreamTextMsg parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static StreamTextMsg parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        @Override
        public int getTypeValue() {
            return this.type_;
        }

        private void setTypeValue(int value) {
            this.type_ = value;
        }

        @Override
        public StreamType getType() {
            StreamType result = StreamType.forNumber(this.type_);
            return result == null ? StreamType.UNRECOGNIZED : result;
        }

        private void setType(StreamType value) {
            this.type_ = value.getNumber();
        }

        private void clearType() {
            this.type_ = 0;
        }

        @Override
        public String getText() {
            return this.text_;
        }

        @Override
        public ByteString getTextBytes() {
            return ByteString.copyFromUtf8(this.text_);
        }

        private void setText(String value) {
            value.getClass();
            this.text_ = value;
        }

        private void setTextBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.text_ = value.toStringUtf8();
        }

        private void clearText() {
            this.text_ = getDefaultInstance().getText();
        }

        @Override
        public int getContentTypeValue() {
            return this.contentType_;
        }

        private void setContentTypeValue(int value) {
            this.contentType_ = value;
        }

        @Override
        public StreamContentType getContentType() {
            StreamContentType result = StreamContentType.forNumber(this.contentType_);
            return result == null ? StreamContentType.UNRECOGNIZED : result;
        }

        private void setContentType(StreamContentType value) {
            this.contentType_ = value.getNumber();
        }

        private void clearContentType() {
            this.contentType_ = 0;
        }

        @Override
        public boolean getIsCombined() {
            return this.isCombined_;
        }

        private void setIsCombined(boolean value) {
            this.isCombined_ = value;
        }

        private void clearIsCombined() {
            this.isCombined_ = false;
        }

        @Override
        public boolean getIsComplete() {
            return this.isComplete_;
        }

        private void setIsComplete(boolean value) {
            this.isComplete_ = value;
        }

        private void clearIsComplete() {
            this.isComplete_ = false;
        }

        // Dispatches on the ordinal of the requested operation.
        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\f\u0002\u0208\u0003\f\u0004\u0007\u0005\u0007", new Object[]{"type_", "text_", "contentType_", "isCombined_", "isComplete_"});
                case 3:
                    return new StreamTextMsg();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (StreamTextMsg.class) {
                            parser = PARSER;
                            if (parser == null) {
                                Parser newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = newParser;
                                parser = newParser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static StreamTextMsg parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static StreamTextMsg parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static StreamTextMsg parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static StreamTextMsg parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static StreamTextMsg parseFrom(CodedInputStream codedInput) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static StreamTextMsg parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }

        public static StreamTextMsg parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static StreamTextMsg parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static StreamTextMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StreamTextMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        static {
            StreamTextMsg defaultInstance = new StreamTextMsg();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(StreamTextMsg.class, defaultInstance);
        }

        public static Builder newBuilder(StreamTextMsg prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<StreamTextMsg, StreamTextMsg.Builder> implements StreamTextMsgOrBuilder {
            @Override
            public int getTypeValue() {
                return ((StreamTextMsg) this.instance).getTypeValue();
            }

            public Builder setTypeValue(int value) {
                copyOnWrite();
                ((StreamTextMsg) this.instance).setTypeValue(value);
                return this;
            }

            @Override
            public StreamType getType() {
                return ((StreamTextMsg) this.instance).getType();
            }

            public Builder setType(StreamType value) {
                copyOnWrite();
                ((StreamTextMsg) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((StreamTextMsg) this.instance).clearType();
                return this;
            }

            private Builder() {
                super(StreamTextMsg.DEFAULT_INSTANCE);
            }

            @Override
            public String getText() {
                return ((StreamTextMsg) this.instance).getText();
            }

            @Override
            public ByteString getTextBytes() {
                return ((StreamTextMsg) this.instance).getTextBytes();
            }

            public Builder setText(String value) {
                copyOnWrite();
                ((StreamTextMsg) this.instance).setText(value);
                return this;
            }

            public Builder setTextBytes(ByteString value) {
                copyOnWrite();
                ((StreamTextMsg) this.instance).setTextBytes(value);
                return this;
            }

            public Builder clearText() {
                copyOnWrite();
                ((StreamTextMsg) this.instance).clearText();
                return this;
            }

            @Override
            public int getContentTypeValue() {
                return ((StreamTextMsg) this.instance).getContentTypeValue();
            }

            public Builder setContentTypeValue(int value) {
                copyOnWrite();
                ((StreamTextMsg) this.instance).setContentTypeValue(value);
                return this;
            }

            @Override
            public StreamContentType getContentType() {
                return ((StreamTextMsg) this.instance).getContentType();
            }

            public Builder setContentType(StreamContentType value) {
                copyOnWrite();
                ((StreamTextMsg) this.instance).setContentType(value);
                return this;
            }

            public Builder clearContentType() {
                copyOnWrite();
                ((StreamTextMsg) this.instance).clearContentType();
                return this;
            }

            @Override
            public boolean getIsCombined() {
                return ((StreamTextMsg) this.instance).getIsCombined();
            }

            public Builder setIsCombined(boolean value) {
                copyOnWrite();
                ((StreamTextMsg) this.instance).setIsCombined(value);
                return this;
            }

            public Builder clearIsCombined() {
                copyOnWrite();
                ((StreamTextMsg) this.instance).clearIsCombined();
                return this;
            }

            @Override
            public boolean getIsComplete() {
                return ((StreamTextMsg) this.instance).getIsComplete();
            }

            public Builder setIsComplete(boolean value) {
                copyOnWrite();
                ((StreamTextMsg) this.instance).setIsComplete(value);
                return this;
            }

            public Builder clearIsComplete() {
                copyOnWrite();
                ((StreamTextMsg) this.instance).clearIsComplete();
                return this;
            }
        }
    }

    public interface StreamTextMsgOrBuilder extends MessageLiteOrBuilder {
        int getTypeValue();

        StreamType getType();

        String getText();

        ByteString getTextBytes();

        int getContentTypeValue();

        StreamContentType getContentType();

        @Override
        MessageLite getDefaultInstanceForType();

        boolean getIsCombined();

        boolean getIsComplete();

        boolean isInitialized();
    }

    private MsgOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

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
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public static final class CardMsg extends GeneratedMessageLite<CardMsg, CardMsg.Builder> implements CardMsgOrBuilder {
        private static final CardMsg DEFAULT_INSTANCE = new CardMsg();
        private static volatile Parser<CardMsg> PARSER = null;
        private AuxiliaryMsg auxMsg_;
        private int state_;
        private int type_;
        private Workflow.WorkflowCard workflow_;
        private String cardId_ = "";
        private String title_ = "";
        private String desc_ = "";
        private String image_ = "";
        private String link_ = "";
        private Internal.ProtobufList<CardAction> actions_ = emptyProtobufList();

        // Default entry describing the string-to-string "extra" map field.
        public static final class ExtraDefaultEntryHolder {
            static final MapEntryLite<String, String> defaultEntry;

            static {
                WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
                defaultEntry = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
            }

            private ExtraDefaultEntryHolder() {
            }
        }

        @Override
        public String getCardId() {
            return this.cardId_;
        }

        @Override
        public ByteString getCardIdBytes() {
            return ByteString.copyFromUtf8(this.cardId_);
        }

        private void setCardId(String value) {
            value.getClass();
            this.cardId_ = value;
        }

        private void setCardIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.cardId_ = value.toStringUtf8();
        }

        @Override
        public int getTypeValue() {
            return this.type_;
        }

        @Override
        public CardType getType() {
            CardType result = CardType.forNumber(this.type_);
            return result == null ? CardType.UNRECOGNIZED : result;
        }

        private void setTypeValue(int value) {
            this.type_ = value;
        }

        private void setType(CardType value) {
            this.type_ = value.getNumber();
        }

        @Override
        public int getStateValue() {
            return this.state_;
        }

        @Override
        public CardState getState() {
            CardState result = CardState.forNumber(this.state_);
            return result == null ? CardState.UNRECOGNIZED : result;
        }

        private void setStateValue(int value) {
            this.state_ = value;
        }

        private void setState(CardState value) {
            this.state_ = value.getNumber();
        }

        @Override
        public String getTitle() {
            return this.title_;
        }

        @Override
        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(this.title_);
        }

        private void setTitle(String value) {
            value.getClass();
            this.title_ = value;
        }

        private void setTitleBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.title_ = value.toStringUtf8();
        }

        @Override
        public String getDesc() {
            return this.desc_;
        }

        @Override
        public ByteString getDescBytes() {
            return ByteString.copyFromUtf8(this.desc_);
        }

        private void setDesc(String value) {
            value.getClass();
            this.desc_ = value;
        }

        private void setDescBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.desc_ = value.toStringUtf8();
        }

        @Override
        public String getImage() {
            return this.image_;
        }

        @Override
        public ByteString getImageBytes() {
            return ByteString.copyFromUtf8(this.image_);
        }

        private void setImage(String value) {
            value.getClass();
            this.image_ = value;
        }

        private void setImageBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.image_ = value.toStringUtf8();
        }

        @Override
        public String getLink() {
            return this.link_;
        }

        @Override
        public ByteString getLinkBytes() {
            return ByteString.copyFromUtf8(this.link_);
        }

        private void setLink(String value) {
            value.getClass();
            this.link_ = value;
        }

        private void setLinkBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.link_ = value.toStringUtf8();
        }

        @Override
        public List<CardAction> getActionsList() {
            return this.actions_;
        }

        public List<? extends CardActionOrBuilder> getActionsOrBuilderList() {
            return this.actions_;
        }

        @Override
        public int getActionsCount() {
            return this.actions_.size();
        }

        @Override
        public CardAction getActions(int index) {
            return this.actions_.get(index);
        }

        public CardActionOrBuilder getActionsOrBuilder(int index) {
            return this.actions_.get(index);
        }

        private void setActions(int index, CardAction value) {
            value.getClass();
            ensureActionsIsMutable();
            this.actions_.set(index, value);
        }

        private void addActions(int index, CardAction value) {
            value.getClass();
            ensureActionsIsMutable();
            this.actions_.add(index, value);
        }

        private void removeActions(int index) {
            ensureActionsIsMutable();
            this.actions_.remove(index);
        }

        @Override
        public boolean hasAuxMsg() {
            return this.auxMsg_ != null;
        }

        @Override
        public AuxiliaryMsg getAuxMsg() {
            AuxiliaryMsg auxiliaryMsg = this.auxMsg_;
            return auxiliaryMsg == null ? AuxiliaryMsg.getDefaultInstance() : auxiliaryMsg;
        }

        private void setAuxMsg(AuxiliaryMsg value) {
            value.getClass();
            this.auxMsg_ = value;
        }

        private void mergeAuxMsg(AuxiliaryMsg value) {
            value.getClass();
            AuxiliaryMsg auxiliaryMsg = this.auxMsg_;
            if (auxiliaryMsg == null || auxiliaryMsg == AuxiliaryMsg.getDefaultInstance()) {
                this.auxMsg_ = value;
            } else {
                this.auxMsg_ = (AuxiliaryMsg) ((AuxiliaryMsg.Builder) AuxiliaryMsg.newBuilder(this.auxMsg_).mergeFrom(value)).buildPartial();
            }
        }

        @Override
        public boolean hasWorkflow() {
            return this.workflow_ != null;
        }

        @Override
        public Workflow.WorkflowCard getWorkflow() {
            Workflow.WorkflowCard workflowCard = this.workflow_;
            return workflowCard == null ? Workflow.WorkflowCard.getDefaultInstance() : workflowCard;
        }

        private void setWorkflow(Workflow.WorkflowCard value) {
            value.getClass();
            this.workflow_ = value;
        }

        private void mergeWorkflow(Workflow.WorkflowCard value) {
            value.getClass();
            Workflow.WorkflowCard workflowCard = this.workflow_;
            if (workflowCard == null || workflowCard == Workflow.WorkflowCard.getDefaultInstance()) {
                this.workflow_ = value;
            } else {
                this.workflow_ = (Workflow.WorkflowCard) ((Workflow.WorkflowCard.Builder) Workflow.WorkflowCard.newBuilder(this.workflow_).mergeFrom(value)).buildPartial();
            }
        }

        @Override
        public int getExtraCount() {
            return internalGetExtra().size();
        }

        @Override
        public boolean containsExtra(String key) {
            key.getClass();
            return internalGetExtra().containsKey(key);
        }

        @Override
        @Deprecated
        public Map<String, String> getExtra() {
            return getExtraMap();
        }

        @Override
        public Map<String, String> getExtraMap() {
            return Collections.unmodifiableMap(internalGetExtra());
        }

        @Override
        public String getExtraOrDefault(String key, String defaultValue) {
            key.getClass();
            MapFieldLite<String, String> map = internalGetExtra();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getExtraOrThrow(String key) {
            key.getClass();
            MapFieldLite<String, String> map = internalGetExtra();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            throw new IllegalArgumentException();
        }

        public static CardMsg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (CardMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CardMsg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CardMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CardMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (CardMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CardMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CardMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CardMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (CardMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CardMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CardMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CardMsg parseFrom(InputStream input) throws IOException {
            return (CardMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CardMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CardMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CardMsg parseDelimitedFrom(InputStream input) throws IOException {
            return (CardMsg) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CardMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CardMsg) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CardMsg parseFrom(CodedInputStream input) throws IOException {
            return (CardMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CardMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CardMsg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CardMsg prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<CardMsg> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CardMsg, Builder> implements CardMsgOrBuilder {
            private Builder() {
                super(CardMsg.DEFAULT_INSTANCE);
            }

            @Override
            public String getCardId() {
                return ((CardMsg) this.instance).getCardId();
            }

            @Override
            public ByteString getCardIdBytes() {
                return ((CardMsg) this.instance).getCardIdBytes();
            }

            public Builder setCardId(String value) {
                copyOnWrite();
                ((CardMsg) this.instance).setCardId(value);
                return this;
            }

            public Builder clearCardId() {
                copyOnWrite();
                ((CardMsg) this.instance).clearCardId();
                return this;
            }

            public Builder setCardIdBytes(ByteString value) {
                copyOnWrite();
                ((CardMsg) this.instance).setCardIdBytes(value);
                return this;
            }

            @Override
            public int getTypeValue() {
                return ((CardMsg) this.instance).getTypeValue();
            }

            @Override
            public CardType getType() {
                return ((CardMsg) this.instance).getType();
            }

            public Builder setTypeValue(int value) {
                copyOnWrite();
                ((CardMsg) this.instance).setTypeValue(value);
                return this;
            }

            public Builder setType(CardType value) {
                copyOnWrite();
                ((CardMsg) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((CardMsg) this.instance).clearType();
                return this;
            }

            @Override
            public int getStateValue() {
                return ((CardMsg) this.instance).getStateValue();
            }

            @Override
            public CardState getState() {
                return ((CardMsg) this.instance).getState();
            }

            public Builder setStateValue(int value) {
                copyOnWrite();
                ((CardMsg) this.instance).setStateValue(value);
                return this;
            }

            public Builder setState(CardState value) {
                copyOnWrite();
                ((CardMsg) this.instance).setState(value);
                return this;
            }

            public Builder clearState() {
                copyOnWrite();
                ((CardMsg) this.instance).clearState();
                return this;
            }

            @Override
            public String getTitle() {
                return ((CardMsg) this.instance).getTitle();
            }

            @Override
            public ByteString getTitleBytes() {
                return ((CardMsg) this.instance).getTitleBytes();
            }

            public Builder setTitle(String value) {
                copyOnWrite();
                ((CardMsg) this.instance).setTitle(value);
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                ((CardMsg) this.instance).clearTitle();
                return this;
            }

            public Builder setTitleBytes(ByteString value) {
                copyOnWrite();
                ((CardMsg) this.instance).setTitleBytes(value);
                return this;
            }

            @Override
            public String getDesc() {
                return ((CardMsg) this.instance).getDesc();
            }

            @Override
            public ByteString getDescBytes() {
                return ((CardMsg) this.instance).getDescBytes();
            }

            public Builder setDesc(String value) {
                copyOnWrite();
                ((CardMsg) this.instance).setDesc(value);
                return this;
            }

            public Builder clearDesc() {
                copyOnWrite();
                ((CardMsg) this.instance).clearDesc();
                return this;
            }

            public Builder setDescBytes(ByteString value) {
                copyOnWrite();
                ((CardMsg) this.instance).setDescBytes(value);
                return this;
            }

            @Override
            public String getImage() {
                return ((CardMsg) this.instance).getImage();
            }

            @Override
            public ByteString getImageBytes() {
                return ((CardMsg) this.instance).getImageBytes();
            }

            public Builder setImage(String value) {
                copyOnWrite();
                ((CardMsg) this.instance).setImage(value);
                return this;
            }

            public Builder clearImage() {
                copyOnWrite();
                ((CardMsg) this.instance).clearImage();
                return this;
            }

            public Builder setImageBytes(ByteString value) {
                copyOnWrite();
                ((CardMsg) this.instance).setImageBytes(value);
                return this;
            }

            @Override
            public String getLink() {
                return ((CardMsg) this.instance).getLink();
            }

            @Override
            public ByteString getLinkBytes() {
                return ((CardMsg) this.instance).getLinkBytes();
            }

            public Builder setLink(String value) {
                copyOnWrite();
                ((CardMsg) this.instance).setLink(value);
                return this;
            }

            public Builder clearLink() {
                copyOnWrite();
                ((CardMsg) this.instance).clearLink();
                return this;
            }

            public Builder setLinkBytes(ByteString value) {
                copyOnWrite();
                ((CardMsg) this.instance).setLinkBytes(value);
                return this;
            }

            @Override
            public List<CardAction> getActionsList() {
                return Collections.unmodifiableList(((CardMsg) this.instance).getActionsList());
            }

            @Override
            public int getActionsCount() {
                return ((CardMsg) this.instance).getActionsCount();
            }

            @Override
            public CardAction getActions(int index) {
                return ((CardMsg) this.instance).getActions(index);
            }

            public Builder setActions(int index, CardAction value) {
                copyOnWrite();
                ((CardMsg) this.instance).setActions(index, value);
                return this;
            }

            public Builder setActions(int index, CardAction.Builder builderForValue) {
                copyOnWrite();
                ((CardMsg) this.instance).setActions(index, (CardAction) builderForValue.build());
                return this;
            }

            public Builder addActions(CardAction value) {
                copyOnWrite();
                ((CardMsg) this.instance).addActions(value);
                return this;
            }

            public Builder addActions(int index, CardAction value) {
                copyOnWrite();
                ((CardMsg) this.instance).addActions(index, value);
                return this;
            }

            public Builder addActions(CardAction.Builder builderForValue) {
                copyOnWrite();
                ((CardMsg) this.instance).addActions((CardAction) builderForValue.build());
                return this;
            }

            public Builder addActions(int index, CardAction.Builder builderForValue) {
                copyOnWrite();
                ((CardMsg) this.instance).addActions(index, (CardAction) builderForValue.build());
                return this;
            }

            public Builder addAllActions(Iterable<? extends CardAction> values) {
                copyOnWrite();
                ((CardMsg) this.instance).addAllActions(values);
                return this;
            }

            public Builder clearActions() {
                copyOnWrite();
                ((CardMsg) this.instance).clearActions();
                return this;
            }

            public Builder removeActions(int index) {
                copyOnWrite();
                ((CardMsg) this.instance).removeActions(index);
                return this;
            }

            @Override
            public boolean hasAuxMsg() {
                return ((CardMsg) this.instance).hasAuxMsg();
            }

            @Override
            public AuxiliaryMsg getAuxMsg() {
                return ((CardMsg) this.instance).getAuxMsg();
            }

            public Builder setAuxMsg(AuxiliaryMsg value) {
                copyOnWrite();
                ((CardMsg) this.instance).setAuxMsg(value);
                return this;
            }

            public Builder setAuxMsg(AuxiliaryMsg.Builder builderForValue) {
                copyOnWrite();
                ((CardMsg) this.instance).setAuxMsg((AuxiliaryMsg) builderForValue.build());
                return this;
            }

            public Builder mergeAuxMsg(AuxiliaryMsg value) {
                copyOnWrite();
                ((CardMsg) this.instance).mergeAuxMsg(value);
                return this;
            }

            public Builder clearAuxMsg() {
                copyOnWrite();
                ((CardMsg) this.instance).clearAuxMsg();
                return this;
            }

            @Override
            public boolean hasWorkflow() {
                return ((CardMsg) this.instance).hasWorkflow();
            }

            @Override
            public Workflow.WorkflowCard getWorkflow() {
                return ((CardMsg) this.instance).getWorkflow();
            }

            public Builder setWorkflow(Workflow.WorkflowCard value) {
                copyOnWrite();
                ((CardMsg) this.instance).setWorkflow(value);
                return this;
            }

            public Builder setWorkflow(Workflow.WorkflowCard.Builder builderForValue) {
                copyOnWrite();
                ((CardMsg) this.instance).setWorkflow((Workflow.WorkflowCard) builderForValue.build());
                return this;
            }

            public Builder mergeWorkflow(Workflow.WorkflowCard value) {
                copyOnWrite();
                ((CardMsg) this.instance).mergeWorkflow(value);
                return this;
            }

            public Builder clearWorkflow() {
                copyOnWrite();
                ((CardMsg) this.instance).clearWorkflow();
                return this;
            }

            @Override
            public int getExtraCount() {
                return ((CardMsg) this.instance).getExtraMap().size();
            }

            @Override
            public boolean containsExtra(String key) {
                key.getClass();
                return ((CardMsg) this.instance).getExtraMap().containsKey(key);
            }

            public Builder clearExtra() {
                copyOnWrite();
                ((CardMsg) this.instance).getMutableExtraMap().clear();
                return this;
            }

            public Builder removeExtra(String key) {
                key.getClass();
                copyOnWrite();
                ((CardMsg) this.instance).getMutableExtraMap().remove(key);
                return this;
            }

            @Override
            @Deprecated
            public Map<String, String> getExtra() {
                return getExtraMap();
            }

            @Override
            public Map<String, String> getExtraMap() {
                return Collections.unmodifiableMap(((CardMsg) this.instance).getExtraMap());
            }

            @Override
            public String getExtraOrDefault(String key, String defaultValue) {
                key.getClass();
                Map<String, String> map = ((CardMsg) this.instance).getExtraMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            @Override
            public String getExtraOrThrow(String key) {
                key.getClass();
                Map<String, String> map = ((CardMsg) this.instance).getExtraMap();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                throw new IllegalArgumentException();
            }

            public Builder putExtra(String key, String value) {
                key.getClass();
                value.getClass();
                copyOnWrite();
                ((CardMsg) this.instance).getMutableExtraMap().put(key, value);
                return this;
            }

            public Builder putAllExtra(Map<String, String> values) {
                copyOnWrite();
                ((CardMsg) this.instance).getMutableExtraMap().putAll(values);
                return this;
            }
        }

        // Answers the protobuf runtime's requests, selected by the request's ordinal.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] objects = {"cardId_", "type_", "state_", "title_", "desc_", "image_", "link_", "actions_",
                            CardAction.class, "auxMsg_", "workflow_", "extra_",
                            ExtraDefaultEntryHolder.defaultEntry};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u000b\0\0\u0001\u0015\u000b\u0001\u0001\0\u0001\u0208\u0002\f\u0003\f\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u001b\n\t\u000b\t\u00152",
                            objects);
                }
                case 3:
                    return new CardMsg();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser<CardMsg> parser = PARSER;
                    if (parser == null) {
                        synchronized (CardMsg.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
    
        public static final int ACTIONS_FIELD_NUMBER = 8;
        public static final int AUXMSG_FIELD_NUMBER = 10;
        public static final int CARDID_FIELD_NUMBER = 1;
        public static final int DESC_FIELD_NUMBER = 5;
        public static final int EXTRA_FIELD_NUMBER = 21;
        public static final int IMAGE_FIELD_NUMBER = 6;
        public static final int LINK_FIELD_NUMBER = 7;
        public static final int STATE_FIELD_NUMBER = 3;
        public static final int TITLE_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 2;
        public static final int WORKFLOW_FIELD_NUMBER = 11;
        private MapFieldLite extra_ = MapFieldLite.emptyMapField();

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
            if (!current.isModifiable()) {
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
            if (!current.isMutable()) {
                extra_ = current.mutableCopy();
            }
            return extra_;
        }
    }

    public interface CardActionOrBuilder extends MessageLiteOrBuilder {

        String getAction();

        ByteString getActionBytes();

        String getLabel();

        ByteString getLabelBytes();

        // Inherited members
        @Override
        MessageLite getDefaultInstanceForType();

        String getUrl();

        ByteString getUrlBytes();

        // Inherited members
        boolean isInitialized();
    }

    public interface CardMsgOrBuilder extends MessageLiteOrBuilder {

        boolean containsExtra(String key);

        CardAction getActions(int index);

        int getActionsCount();

        List<CardAction> getActionsList();

        AuxiliaryMsg getAuxMsg();

        String getCardId();

        ByteString getCardIdBytes();

        // Inherited members
        @Override
        MessageLite getDefaultInstanceForType();

        String getDesc();

        ByteString getDescBytes();

        @Deprecated
        Map<String, String> getExtra();

        int getExtraCount();

        Map<String, String> getExtraMap();

        String getExtraOrDefault(String key, String defaultValue);

        String getExtraOrThrow(String key);

        String getImage();

        ByteString getImageBytes();

        String getLink();

        ByteString getLinkBytes();

        CardState getState();

        int getStateValue();

        String getTitle();

        ByteString getTitleBytes();

        CardType getType();

        int getTypeValue();

        Workflow.WorkflowCard getWorkflow();

        boolean hasAuxMsg();

        boolean hasWorkflow();

        // Inherited members
        boolean isInitialized();
    }

    public static final class CardAction extends GeneratedMessageLite implements CardActionOrBuilder {
        public static final int ACTION_FIELD_NUMBER = 2;
        public static final int LABEL_FIELD_NUMBER = 1;
        private static volatile Parser PARSER = null;
        public static final int URL_FIELD_NUMBER = 3;
        private static final CardAction DEFAULT_INSTANCE = new CardAction();
        private String action_ = "";
        private String label_ = "";
        private String url_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(CardAction.class, DEFAULT_INSTANCE);
        }

        private CardAction() {
        }

        private void clearAction() {
            this.action_ = getDefaultInstance().getAction();
        }

        private void clearLabel() {
            this.label_ = getDefaultInstance().getLabel();
        }

        private void clearUrl() {
            this.url_ = getDefaultInstance().getUrl();
        }

        public static CardAction getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static CardAction parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (CardAction) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CardAction parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (CardAction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAction(String value) {
            value.getClass();
            this.action_ = value;
        }

        private void setActionBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.action_ = value.toStringUtf8();
        }

        private void setLabel(String value) {
            value.getClass();
            this.label_ = value;
        }

        private void setLabelBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.label_ = value.toStringUtf8();
        }

        private void setUrl(String value) {
            value.getClass();
            this.url_ = value;
        }

        private void setUrlBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.url_ = value.toStringUtf8();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", new Object[]{"label_", "action_", "url_"});
                case 3:
                    return new CardAction();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (CardAction.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.zenranor.im.core.MsgOuterClass.CardActionOrBuilder
        public String getAction() {
            return this.action_;
        }

        @Override // com.zenranor.im.core.MsgOuterClass.CardActionOrBuilder
        public ByteString getActionBytes() {
            return ByteString.copyFromUtf8(this.action_);
        }

        @Override // com.zenranor.im.core.MsgOuterClass.CardActionOrBuilder
        public String getLabel() {
            return this.label_;
        }

        @Override // com.zenranor.im.core.MsgOuterClass.CardActionOrBuilder
        public ByteString getLabelBytes() {
            return ByteString.copyFromUtf8(this.label_);
        }

        @Override // com.zenranor.im.core.MsgOuterClass.CardActionOrBuilder
        public String getUrl() {
            return this.url_;
        }

        @Override // com.zenranor.im.core.MsgOuterClass.CardActionOrBuilder
        public ByteString getUrlBytes() {
            return ByteString.copyFromUtf8(this.url_);
        }

        public static Builder newBuilder(CardAction cardAction) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(cardAction);
        }

        public static CardAction parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (CardAction) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static CardAction parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (CardAction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static CardAction parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (CardAction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CardAction parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (CardAction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static CardAction parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (CardAction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CardAction parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (CardAction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static CardAction parseFrom(InputStream inputStream) throws IOException {
            return (CardAction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CardAction parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (CardAction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static CardAction parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (CardAction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static CardAction parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (CardAction) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements CardActionOrBuilder {
            private Builder() {
                super(CardAction.DEFAULT_INSTANCE);
            }

            public Builder clearAction() {
                copyOnWrite();
                ((CardAction) this.instance).clearAction();
                return this;
            }

            public Builder clearLabel() {
                copyOnWrite();
                ((CardAction) this.instance).clearLabel();
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                ((CardAction) this.instance).clearUrl();
                return this;
            }

            @Override // com.zenranor.im.core.MsgOuterClass.CardActionOrBuilder
            public String getAction() {
                return ((CardAction) this.instance).getAction();
            }

            @Override // com.zenranor.im.core.MsgOuterClass.CardActionOrBuilder
            public ByteString getActionBytes() {
                return ((CardAction) this.instance).getActionBytes();
            }

            @Override // com.zenranor.im.core.MsgOuterClass.CardActionOrBuilder
            public String getLabel() {
                return ((CardAction) this.instance).getLabel();
            }

            @Override // com.zenranor.im.core.MsgOuterClass.CardActionOrBuilder
            public ByteString getLabelBytes() {
                return ((CardAction) this.instance).getLabelBytes();
            }

            @Override // com.zenranor.im.core.MsgOuterClass.CardActionOrBuilder
            public String getUrl() {
                return ((CardAction) this.instance).getUrl();
            }

            @Override // com.zenranor.im.core.MsgOuterClass.CardActionOrBuilder
            public ByteString getUrlBytes() {
                return ((CardAction) this.instance).getUrlBytes();
            }

            public Builder setAction(String value) {
                copyOnWrite();
                ((CardAction) this.instance).setAction(value);
                return this;
            }

            public Builder setActionBytes(ByteString value) {
                copyOnWrite();
                ((CardAction) this.instance).setActionBytes(value);
                return this;
            }

            public Builder setLabel(String value) {
                copyOnWrite();
                ((CardAction) this.instance).setLabel(value);
                return this;
            }

            public Builder setLabelBytes(ByteString value) {
                copyOnWrite();
                ((CardAction) this.instance).setLabelBytes(value);
                return this;
            }

            public Builder setUrl(String value) {
                copyOnWrite();
                ((CardAction) this.instance).setUrl(value);
                return this;
            }

            public Builder setUrlBytes(ByteString value) {
                copyOnWrite();
                ((CardAction) this.instance).setUrlBytes(value);
                return this;
            }
        }
    }

    public static final class Image extends GeneratedMessageLite implements ImageOrBuilder {
        public static final int CACHEPATH_FIELD_NUMBER = 2;
        public static final int FILENAME_FIELD_NUMBER = 3;
        public static final int HEIGHT_FIELD_NUMBER = 6;
        public static final int IMGURL_FIELD_NUMBER = 4;
        public static final int LOCALPATH_FIELD_NUMBER = 1;
        private static volatile Parser PARSER = null;
        public static final int WIDTH_FIELD_NUMBER = 5;
        private static final Image DEFAULT_INSTANCE = new Image();
        private String cachePath_ = "";
        private String filename_ = "";
        private String height_ = "";
        private String imgUrl_ = "";
        private String localPath_ = "";
        private String width_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(Image.class, DEFAULT_INSTANCE);
        }

        private Image() {
        }

        private void clearCachePath() {
            this.cachePath_ = getDefaultInstance().getCachePath();
        }

        private void clearFilename() {
            this.filename_ = getDefaultInstance().getFilename();
        }

        private void clearHeight() {
            this.height_ = getDefaultInstance().getHeight();
        }

        private void clearImgUrl() {
            this.imgUrl_ = getDefaultInstance().getImgUrl();
        }

        private void clearLocalPath() {
            this.localPath_ = getDefaultInstance().getLocalPath();
        }

        private void clearWidth() {
            this.width_ = getDefaultInstance().getWidth();
        }

        public static Image getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Image parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Image) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Image parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Image) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCachePath(String value) {
            value.getClass();
            this.cachePath_ = value;
        }

        private void setCachePathBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.cachePath_ = value.toStringUtf8();
        }

        private void setFilename(String value) {
            value.getClass();
            this.filename_ = value;
        }

        private void setFilenameBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.filename_ = value.toStringUtf8();
        }

        private void setHeight(String value) {
            value.getClass();
            this.height_ = value;
        }

        private void setHeightBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.height_ = value.toStringUtf8();
        }

        private void setImgUrl(String value) {
            value.getClass();
            this.imgUrl_ = value;
        }

        private void setImgUrlBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.imgUrl_ = value.toStringUtf8();
        }

        private void setLocalPath(String value) {
            value.getClass();
            this.localPath_ = value;
        }

        private void setLocalPathBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.localPath_ = value.toStringUtf8();
        }

        private void setWidth(String value) {
            value.getClass();
            this.width_ = value;
        }

        private void setWidthBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.width_ = value.toStringUtf8();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ", new Object[]{"localPath_", "cachePath_", "filename_", "imgUrl_", "width_", "height_"});
                case 3:
                    return new Image();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Image.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.zenranor.im.core.MsgOuterClass.ImageOrBuilder
        public String getCachePath() {
            return this.cachePath_;
        }

        @Override // com.zenranor.im.core.MsgOuterClass.ImageOrBuilder
        public ByteString getCachePathBytes() {
            return ByteString.copyFromUtf8(this.cachePath_);
        }

        @Override // com.zenranor.im.core.MsgOuterClass.ImageOrBuilder
        public String getFilename() {
            return this.filename_;
        }

        @Override // com.zenranor.im.core.MsgOuterClass.ImageOrBuilder
        public ByteString getFilenameBytes() {
            return ByteString.copyFromUtf8(this.filename_);
        }

        @Override // com.zenranor.im.core.MsgOuterClass.ImageOrBuilder
        public String getHeight() {
            return this.height_;
        }

        @Override // com.zenranor.im.core.MsgOuterClass.ImageOrBuilder
        public ByteString getHeightBytes() {
            return ByteString.copyFromUtf8(this.height_);
        }

        @Override // com.zenranor.im.core.MsgOuterClass.ImageOrBuilder
        public String getImgUrl() {
            return this.imgUrl_;
        }

        @Override // com.zenranor.im.core.MsgOuterClass.ImageOrBuilder
        public ByteString getImgUrlBytes() {
            return ByteString.copyFromUtf8(this.imgUrl_);
        }

        @Override // com.zenranor.im.core.MsgOuterClass.ImageOrBuilder
        public String getLocalPath() {
            return this.localPath_;
        }

        @Override // com.zenranor.im.core.MsgOuterClass.ImageOrBuilder
        public ByteString getLocalPathBytes() {
            return ByteString.copyFromUtf8(this.localPath_);
        }

        @Override // com.zenranor.im.core.MsgOuterClass.ImageOrBuilder
        public String getWidth() {
            return this.width_;
        }

        @Override // com.zenranor.im.core.MsgOuterClass.ImageOrBuilder
        public ByteString getWidthBytes() {
            return ByteString.copyFromUtf8(this.width_);
        }

        public static Builder newBuilder(Image image) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(image);
        }

        public static Image parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Image) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Image parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Image) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Image parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Image) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Image parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Image) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static Image parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Image) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Image parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Image) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static Image parseFrom(InputStream inputStream) throws IOException {
            return (Image) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Image parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Image) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Image parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (Image) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Image parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Image) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements ImageOrBuilder {
            private Builder() {
                super(Image.DEFAULT_INSTANCE);
            }

            public Builder clearCachePath() {
                copyOnWrite();
                ((Image) this.instance).clearCachePath();
                return this;
            }

            public Builder clearFilename() {
                copyOnWrite();
                ((Image) this.instance).clearFilename();
                return this;
            }

            public Builder clearHeight() {
                copyOnWrite();
                ((Image) this.instance).clearHeight();
                return this;
            }

            public Builder clearImgUrl() {
                copyOnWrite();
                ((Image) this.instance).clearImgUrl();
                return this;
            }

            public Builder clearLocalPath() {
                copyOnWrite();
                ((Image) this.instance).clearLocalPath();
                return this;
            }

            public Builder clearWidth() {
                copyOnWrite();
                ((Image) this.instance).clearWidth();
                return this;
            }

            @Override // com.zenranor.im.core.MsgOuterClass.ImageOrBuilder
            public String getCachePath() {
                return ((Image) this.instance).getCachePath();
            }

            @Override // com.zenranor.im.core.MsgOuterClass.ImageOrBuilder
            public ByteString getCachePathBytes() {
                return ((Image) this.instance).getCachePathBytes();
            }

            @Override // com.zenranor.im.core.MsgOuterClass.ImageOrBuilder
            public String getFilename() {
                return ((Image) this.instance).getFilename();
            }

            @Override // com.zenranor.im.core.MsgOuterClass.ImageOrBuilder
            public ByteString getFilenameBytes() {
                return ((Image) this.instance).getFilenameBytes();
            }

            @Override // com.zenranor.im.core.MsgOuterClass.ImageOrBuilder
            public String getHeight() {
                return ((Image) this.instance).getHeight();
            }

            @Override // com.zenranor.im.core.MsgOuterClass.ImageOrBuilder
            public ByteString getHeightBytes() {
                return ((Image) this.instance).getHeightBytes();
            }

            @Override // com.zenranor.im.core.MsgOuterClass.ImageOrBuilder
            public String getImgUrl() {
                return ((Image) this.instance).getImgUrl();
            }

            @Override // com.zenranor.im.core.MsgOuterClass.ImageOrBuilder
            public ByteString getImgUrlBytes() {
                return ((Image) this.instance).getImgUrlBytes();
            }

            @Override // com.zenranor.im.core.MsgOuterClass.ImageOrBuilder
            public String getLocalPath() {
                return ((Image) this.instance).getLocalPath();
            }

            @Override // com.zenranor.im.core.MsgOuterClass.ImageOrBuilder
            public ByteString getLocalPathBytes() {
                return ((Image) this.instance).getLocalPathBytes();
            }

            @Override // com.zenranor.im.core.MsgOuterClass.ImageOrBuilder
            public String getWidth() {
                return ((Image) this.instance).getWidth();
            }

            @Override // com.zenranor.im.core.MsgOuterClass.ImageOrBuilder
            public ByteString getWidthBytes() {
                return ((Image) this.instance).getWidthBytes();
            }

            public Builder setCachePath(String value) {
                copyOnWrite();
                ((Image) this.instance).setCachePath(value);
                return this;
            }

            public Builder setCachePathBytes(ByteString value) {
                copyOnWrite();
                ((Image) this.instance).setCachePathBytes(value);
                return this;
            }

            public Builder setFilename(String value) {
                copyOnWrite();
                ((Image) this.instance).setFilename(value);
                return this;
            }

            public Builder setFilenameBytes(ByteString value) {
                copyOnWrite();
                ((Image) this.instance).setFilenameBytes(value);
                return this;
            }

            public Builder setHeight(String value) {
                copyOnWrite();
                ((Image) this.instance).setHeight(value);
                return this;
            }

            public Builder setHeightBytes(ByteString value) {
                copyOnWrite();
                ((Image) this.instance).setHeightBytes(value);
                return this;
            }

            public Builder setImgUrl(String value) {
                copyOnWrite();
                ((Image) this.instance).setImgUrl(value);
                return this;
            }

            public Builder setImgUrlBytes(ByteString value) {
                copyOnWrite();
                ((Image) this.instance).setImgUrlBytes(value);
                return this;
            }

            public Builder setLocalPath(String value) {
                copyOnWrite();
                ((Image) this.instance).setLocalPath(value);
                return this;
            }

            public Builder setLocalPathBytes(ByteString value) {
                copyOnWrite();
                ((Image) this.instance).setLocalPathBytes(value);
                return this;
            }

            public Builder setWidth(String value) {
                copyOnWrite();
                ((Image) this.instance).setWidth(value);
                return this;
            }

            public Builder setWidthBytes(ByteString value) {
                copyOnWrite();
                ((Image) this.instance).setWidthBytes(value);
                return this;
            }
        }
    }

    public interface ImageOrBuilder extends MessageLiteOrBuilder {

        String getCachePath();

        ByteString getCachePathBytes();

        // Inherited members
        @Override
        MessageLite getDefaultInstanceForType();

        String getFilename();

        ByteString getFilenameBytes();

        String getHeight();

        ByteString getHeightBytes();

        String getImgUrl();

        ByteString getImgUrlBytes();

        String getLocalPath();

        ByteString getLocalPathBytes();

        String getWidth();

        ByteString getWidthBytes();

        // Inherited members
        boolean isInitialized();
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
            if (!tmp.isModifiable()) {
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
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

  public interface ExtraContentOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>ExtraContentType type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();
    /**
     * <code>ExtraContentType type = 1;</code>
     * @return The type.
     */
    ExtraContentType getType();

    /**
     * <code>bytes content = 2;</code>
     * @return The content.
     */
    ByteString getContent();

    /**
     * <code>map&lt;string, string&gt; metadata = 3;</code>
     */
    int getMetadataCount();
    /**
     * <code>map&lt;string, string&gt; metadata = 3;</code>
     */
    boolean containsMetadata(
        String key);
    /**
     * Use {@link #getMetadataMap()} instead.
     */
    @java.lang.Deprecated
    Map<String, String>
    getMetadata();
    /**
     * <code>map&lt;string, string&gt; metadata = 3;</code>
     */
    Map<String, String>
    getMetadataMap();
    /**
     * <code>map&lt;string, string&gt; metadata = 3;</code>
     */

    String getMetadataOrDefault(
        String key,
        String defaultValue);
    /**
     * <code>map&lt;string, string&gt; metadata = 3;</code>
     */

    String getMetadataOrThrow(
        String key);

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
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

        private void clearExtraContents() {
            extraContents_ = emptyProtobufList();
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

            public Builder clearExtraContents() {
                copyOnWrite();
                instance.clearExtraContents();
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
                                        new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
  public static final class ExtraContent extends
      GeneratedMessageLite<ExtraContent, ExtraContent.Builder> implements
      ExtraContentOrBuilder {
    private ExtraContent() {
    }
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * <code>ExtraContentType type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    @java.lang.Override
    public int getTypeValue() {
      return type_;
    }
    /**
     * <code>ExtraContentType type = 1;</code>
     * @return The type.
     */
    @java.lang.Override
    public ExtraContentType getType() {
      ExtraContentType result = ExtraContentType.forNumber(type_);
      return result == null ? ExtraContentType.UNRECOGNIZED : result;
    }
    /**
     * <code>ExtraContentType type = 1;</code>
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }
    /**
     * <code>ExtraContentType type = 1;</code>
     * @param value The type to set.
     */
    private void setType(ExtraContentType value) {
      type_ = value.getNumber();

    }
    /**
     * <code>ExtraContentType type = 1;</code>
     */
    private void clearType() {

      type_ = 0;
    }

    public static final int CONTENT_FIELD_NUMBER = 2;
    private ByteString content_ = ByteString.EMPTY;
    /**
     * <code>bytes content = 2;</code>
     * @return The content.
     */
    @java.lang.Override
    public ByteString getContent() {
      return content_;
    }
    /**
     * <code>bytes content = 2;</code>
     * @param value The content to set.
     */
    private void setContent(ByteString value) {
      value.getClass();
  content_ = value;
    }
    /**
     * <code>bytes content = 2;</code>
     */
    private void clearContent() {

      content_ = getDefaultInstance().getContent();
    }

    public static final int METADATA_FIELD_NUMBER = 3;
    public static final class MetadataDefaultEntryHolder {
      static final MapEntryLite<String, String> defaultEntry;

      static {
        WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
        defaultEntry = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
      }

      private MetadataDefaultEntryHolder() {}
    }
    @SuppressWarnings("serial")
    private MapFieldLite<
        String, String> metadata_ =
            MapFieldLite.emptyMapField();
    private MapFieldLite<String, String>
    internalGetMetadata() {
      return metadata_;
    }
    private MapFieldLite<String, String>
    internalGetMutableMetadata() {
      MapFieldLite<String, String> mutableMapField = metadata_;
      if (!mutableMapField.isMutable()) {
        mutableMapField = mutableMapField.mutableCopy();
        metadata_ = mutableMapField;
      }
      return mutableMapField;
    }
    private Map<String, String> getMutableMetadataMap() {
      return internalGetMutableMetadata();
    }
    @java.lang.Override
    public int getMetadataCount() {
      return internalGetMetadata().size();
    }
    /**
     * <code>map&lt;string, string&gt; metadata = 3;</code>
     */

    @java.lang.Override
    public boolean containsMetadata(String key) {
      key.getClass();
      return internalGetMetadata().containsKey(key);
    }
    /**
     * Use {@link #getMetadataMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    @SuppressWarnings("deprecation")
    public Map<String, String> getMetadata() {
      return getMetadataMap();
    }
    /**
     * <code>map&lt;string, string&gt; metadata = 3;</code>
     */
    @java.lang.Override

    public Map<String, String> getMetadataMap() {
      return Collections.unmodifiableMap(
          internalGetMetadata());
    }
    /**
     * <code>map&lt;string, string&gt; metadata = 3;</code>
     * @param key The key to look up in the map.
     * @param defaultValue The value to return if no entry has the specified key.
     * @return The value in metadata associated with the key, or defaultValue if the key was not in the map.
     */
    @java.lang.Override

    public String getMetadataOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      MapFieldLite<String, String> map =
          internalGetMetadata();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; metadata = 3;</code>
     * @param key The key to look up in the map.
     * @return The value in metadata associated with the key, or throws an exception if the key was not in the map.
     */
    @java.lang.Override

    public String getMetadataOrThrow(
        String key) {
      key.getClass();
      MapFieldLite<String, String> map =
          internalGetMetadata();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    public static ExtraContent parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ExtraContent parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExtraContent parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ExtraContent parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExtraContent parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ExtraContent parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ExtraContent parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ExtraContent parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExtraContent parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ExtraContent parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ExtraContent parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ExtraContent parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ExtraContent prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ExtraContent, Builder>
        implements
        ExtraContentOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>ExtraContentType type = 1;</code>
       * @return The enum numeric value on the wire for type.
       */
      @java.lang.Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      /**
       * <code>ExtraContentType type = 1;</code>
       * @param value The enum numeric value on the wire for type to set.
       * @return This builder for chaining.
       */
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      /**
       * <code>ExtraContentType type = 1;</code>
       * @return The type.
       */
      @java.lang.Override
      public ExtraContentType getType() {
        return instance.getType();
      }
      /**
       * <code>ExtraContentType type = 1;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(ExtraContentType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>ExtraContentType type = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>bytes content = 2;</code>
       * @return The content.
       */
      @java.lang.Override
      public ByteString getContent() {
        return instance.getContent();
      }
      /**
       * <code>bytes content = 2;</code>
       * @param value The content to set.
       * @return This builder for chaining.
       */
      public Builder setContent(ByteString value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      /**
       * <code>bytes content = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }

      @java.lang.Override
      public int getMetadataCount() {
        return instance.getMetadataMap().size();
      }
      /**
       * <code>map&lt;string, string&gt; metadata = 3;</code>
       */
      @java.lang.Override
      public boolean containsMetadata(String key) {
        key.getClass();
        return instance.getMetadataMap().containsKey(key);
      }
      /**
       * Use {@link #getMetadataMap()} instead.
       */
      @java.lang.Override
      @java.lang.Deprecated
      @SuppressWarnings("deprecation")
      public Map<String, String> getMetadata() {
        return getMetadataMap();
      }
      /**
       * <code>map&lt;string, string&gt; metadata = 3;</code>
       */
      @java.lang.Override

      public Map<String, String> getMetadataMap() {
        return Collections.unmodifiableMap(
            instance.getMetadataMap());
      }
      /**
       * <code>map&lt;string, string&gt; metadata = 3;</code>
       */
      @java.lang.Override

      public String getMetadataOrDefault(
          String key,
          String defaultValue) {
        key.getClass();
        Map<String, String> map =
            instance.getMetadataMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, string&gt; metadata = 3;</code>
       */
      @java.lang.Override

      public String getMetadataOrThrow(
          String key) {
        key.getClass();
        Map<String, String> map =
            instance.getMetadataMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }
      /**
       * <code>map&lt;string, string&gt; metadata = 3;</code>
       */
      public Builder clearMetadata() {  copyOnWrite();
        instance.getMutableMetadataMap().clear();
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; metadata = 3;</code>
       */
      public Builder removeMetadata(
          String key) {  key.getClass();
        copyOnWrite();
        instance.getMutableMetadataMap().remove(key);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; metadata = 3;</code>
       */
      public Builder putMetadata(
          String key,
          String value) {
        key.getClass();
        value.getClass();
        copyOnWrite();
        instance.getMutableMetadataMap().put(key, value);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; metadata = 3;</code>
       */

      public Builder putAllMetadata(
          Map<String, String> values) {
        copyOnWrite();
        instance.getMutableMetadataMap().putAll(values);
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 3: {
          return new ExtraContent();
        }
        case 4: {
          return new Builder();
        }
        case 2: {
            Object[] objects = new Object[] {
              "type_",
              "content_",
              "metadata_",
              MetadataDefaultEntryHolder.defaultEntry,
            };
            String info =
                "\0\u0003\0\0\u0001\u0003\u0003\u0001\0\0\u0001\f\u0002\n\u00032";
            return GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (ExtraContent.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        case 0: {
          return (byte) 1;
        }
        case 1: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final ExtraContent DEFAULT_INSTANCE;
    static {
      ExtraContent defaultInstance = new ExtraContent();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ExtraContent.class, defaultInstance);
    }

    public static ExtraContent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final class Recipient extends
      GeneratedMessageLite<Recipient, Recipient.Builder> implements
      RecipientOrBuilder {
    private Recipient() {
      id_ = "";
      cid_ = "";
    }
    public static final int ROLE_FIELD_NUMBER = 1;
    private int role_;
    /**
     * <code>Role role = 1;</code>
     * @return The enum numeric value on the wire for role.
     */
    @java.lang.Override
    public int getRoleValue() {
      return role_;
    }
    /**
     * <code>Role role = 1;</code>
     * @return The role.
     */
    @java.lang.Override
    public Role getRole() {
      Role result = Role.forNumber(role_);
      return result == null ? Role.UNRECOGNIZED : result;
    }
    /**
     * <code>Role role = 1;</code>
     * @param value The enum numeric value on the wire for role to set.
     */
    private void setRoleValue(int value) {
        role_ = value;
    }
    /**
     * <code>Role role = 1;</code>
     * @param value The role to set.
     */
    private void setRole(Role value) {
      role_ = value.getNumber();

    }
    /**
     * <code>Role role = 1;</code>
     */
    private void clearRole() {

      role_ = 0;
    }

    public static final int ID_FIELD_NUMBER = 2;
    private String id_;
    /**
     * <code>string id = 2;</code>
     * @return The id.
     */
    @java.lang.Override
    public String getId() {
      return id_;
    }
    /**
     * <code>string id = 2;</code>
     * @return The bytes for id.
     */
    @java.lang.Override
    public ByteString
        getIdBytes() {
      return ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 2;</code>
     * @param value The id to set.
     */
    private void setId(
        String value) {
      value.getClass();
  id_ = value;
    }
    /**
     * <code>string id = 2;</code>
     */
    private void clearId() {

      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 2;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();

    }

    public static final int CID_FIELD_NUMBER = 3;
    private String cid_;
    /**
     * <code>string cid = 3;</code>
     * @return The cid.
     */
    @java.lang.Override
    public String getCid() {
      return cid_;
    }
    /**
     * <code>string cid = 3;</code>
     * @return The bytes for cid.
     */
    @java.lang.Override
    public ByteString
        getCidBytes() {
      return ByteString.copyFromUtf8(cid_);
    }
    /**
     * <code>string cid = 3;</code>
     * @param value The cid to set.
     */
    private void setCid(
        String value) {
      value.getClass();
  cid_ = value;
    }
    /**
     * <code>string cid = 3;</code>
     */
    private void clearCid() {

      cid_ = getDefaultInstance().getCid();
    }
    /**
     * <code>string cid = 3;</code>
     * @param value The bytes for cid to set.
     */
    private void setCidBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      cid_ = value.toStringUtf8();

    }

    public static Recipient parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Recipient parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Recipient parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Recipient parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Recipient parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Recipient parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Recipient parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Recipient parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Recipient parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Recipient parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Recipient parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Recipient parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Recipient prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Recipient, Builder>
        implements
        RecipientOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>Role role = 1;</code>
       * @return The enum numeric value on the wire for role.
       */
      @java.lang.Override
      public int getRoleValue() {
        return instance.getRoleValue();
      }
      /**
       * <code>Role role = 1;</code>
       * @param value The enum numeric value on the wire for role to set.
       * @return This builder for chaining.
       */
      public Builder setRoleValue(int value) {
        copyOnWrite();
        instance.setRoleValue(value);
        return this;
      }
      /**
       * <code>Role role = 1;</code>
       * @return The role.
       */
      @java.lang.Override
      public Role getRole() {
        return instance.getRole();
      }
      /**
       * <code>Role role = 1;</code>
       * @param value The role to set.
       * @return This builder for chaining.
       */
      public Builder setRole(Role value) {
        copyOnWrite();
        instance.setRole(value);
        return this;
      }
      /**
       * <code>Role role = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearRole() {
        copyOnWrite();
        instance.clearRole();
        return this;
      }

      /**
       * <code>string id = 2;</code>
       * @return The id.
       */
      @java.lang.Override
      public String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 2;</code>
       * @return The bytes for id.
       */
      @java.lang.Override
      public ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 2;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(
          String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>string id = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * <code>string id = 2;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      /**
       * <code>string cid = 3;</code>
       * @return The cid.
       */
      @java.lang.Override
      public String getCid() {
        return instance.getCid();
      }
      /**
       * <code>string cid = 3;</code>
       * @return The bytes for cid.
       */
      @java.lang.Override
      public ByteString
          getCidBytes() {
        return instance.getCidBytes();
      }
      /**
       * <code>string cid = 3;</code>
       * @param value The cid to set.
       * @return This builder for chaining.
       */
      public Builder setCid(
          String value) {
        copyOnWrite();
        instance.setCid(value);
        return this;
      }
      /**
       * <code>string cid = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearCid() {
        copyOnWrite();
        instance.clearCid();
        return this;
      }
      /**
       * <code>string cid = 3;</code>
       * @param value The bytes for cid to set.
       * @return This builder for chaining.
       */
      public Builder setCidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCidBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 3: {
          return new Recipient();
        }
        case 4: {
          return new Builder();
        }
        case 2: {
            Object[] objects = new Object[] {
              "role_",
              "id_",
              "cid_",
            };
            String info =
                "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\f\u0002\u0208\u0003\u0208";
            return GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (Recipient.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
        case 0: {
          return (byte) 1;
        }
        case 1: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final Recipient DEFAULT_INSTANCE;
    static {
      Recipient defaultInstance = new Recipient();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Recipient.class, defaultInstance);
    }

    public static Recipient getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RecipientOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>Role role = 1;</code>
     * @return The enum numeric value on the wire for role.
     */
    int getRoleValue();
    /**
     * <code>Role role = 1;</code>
     * @return The role.
     */
    Role getRole();

    /**
     * <code>string id = 2;</code>
     * @return The id.
     */
    String getId();
    /**
     * <code>string id = 2;</code>
     * @return The bytes for id.
     */
    ByteString
        getIdBytes();

    /**
     * <code>string cid = 3;</code>
     * @return The cid.
     */
    String getCid();
    /**
     * <code>string cid = 3;</code>
     * @return The bytes for cid.
     */
    ByteString
        getCidBytes();

    @java.lang.Override
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
  }

  public enum StreamContentType
      implements Internal.EnumLite {
    /**
     * <code>content = 0;</code>
     */
    content(0),
    /**
     * <code>reasoning_content = 1;</code>
     */
    reasoning_content(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>content = 0;</code>
     */
    public static final int content_VALUE = 0;
    /**
     * <code>reasoning_content = 1;</code>
     */
    public static final int reasoning_content_VALUE = 1;

    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static StreamContentType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static StreamContentType forNumber(int value) {
      switch (value) {
        case 0: return content;
        case 1: return reasoning_content;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap internalValueMap =
        new Internal.EnumLiteMap() {
          @java.lang.Override
          public StreamContentType findValueByNumber(int number) {
            return StreamContentType.forNumber(number);
          }
        };

    public static Internal.EnumVerifier internalGetVerifier() {
      return StreamContentTypeVerifier.INSTANCE;
    }

    public static final class StreamContentTypeVerifier implements
         Internal.EnumVerifier 
{
      static final Internal.EnumVerifier
          INSTANCE = new StreamContentTypeVerifier();

      private StreamContentTypeVerifier() {}

      @java.lang.Override
      public boolean isInRange(int number) {
        return StreamContentType.forNumber(number) != null;
      }
    };

    private final int value;

    private StreamContentType(int value) {
      this.value = value;
    }
  }

  public enum StreamType
      implements Internal.EnumLite {
    /**
     * <code>chunk = 0;</code>
     */
    chunk(0),
    /**
     * <code>done = 1;</code>
     */
    done(1),
    /**
     * <code>error = 2;</code>
     */
    error(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>chunk = 0;</code>
     */
    public static final int chunk_VALUE = 0;
    /**
     * <code>done = 1;</code>
     */
    public static final int done_VALUE = 1;
    /**
     * <code>error = 2;</code>
     */
    public static final int error_VALUE = 2;

    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static StreamType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static StreamType forNumber(int value) {
      switch (value) {
        case 0: return chunk;
        case 1: return done;
        case 2: return error;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap internalValueMap =
        new Internal.EnumLiteMap() {
          @java.lang.Override
          public StreamType findValueByNumber(int number) {
            return StreamType.forNumber(number);
          }
        };

    public static Internal.EnumVerifier internalGetVerifier() {
      return StreamTypeVerifier.INSTANCE;
    }

    public static final class StreamTypeVerifier implements
         Internal.EnumVerifier 
{
      static final Internal.EnumVerifier
          INSTANCE = new StreamTypeVerifier();

      private StreamTypeVerifier() {}

      @java.lang.Override
      public boolean isInRange(int number) {
        return StreamType.forNumber(number) != null;
      }
    };

    private final int value;

    private StreamType(int value) {
      this.value = value;
    }
  }

    // ------------------------------------------------------------------------
    // 枚举：CardState
    // ------------------------------------------------------------------------
    public enum CardState implements Internal.EnumLite {
        /**
         * Zero is the value protobuf reads for an enum field that was never set, so an absent
         * field reads as Pending.
         */
        Pending(0),
        Approved(1),
        Rejected(2),
        Expired(3),
        Completed(4),
        /**
         * Stands for a number this enum does not declare. It has no case in forNumber, so that
         * method returns null for unknown numbers rather than this constant.
         */
        UNRECOGNIZED(-1);

        /**
         * These constants must equal the constructor arguments and the forNumber cases. The
         * numbers are what gets encoded, so changing one changes how already stored or sent data
         * decodes.
         */
        public static final int Pending_VALUE = 0;
        public static final int Approved_VALUE = 1;
        public static final int Rejected_VALUE = 2;
        public static final int Expired_VALUE = 3;
        public static final int Completed_VALUE = 4;

        /**
         * Lookup the protobuf runtime uses during parsing. It delegates to forNumber, so an
         * unknown number yields null here too.
         */
        private static final Internal.EnumLiteMap<CardState> internalValueMap =
                new Internal.EnumLiteMap<CardState>() {
                    public CardState findValueByNumber(int number) {
                        return CardState.forNumber(number);
                    }
                };

        private final int value;

        CardState(int value) {
            this.value = value;
        }

        /**
         * Same result as forNumber, including null for unknown numbers. It is kept for callers
         * that still use the older name.
         */
        @Deprecated
        public static CardState valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number without a case, including -1. A new constant needs a case
         * here, or numbers will never map to it.
         */
        public static CardState forNumber(int value) {
            switch (value) {
                case 0: return Pending;
                case 1: return Approved;
                case 2: return Rejected;
                case 3: return Expired;
                case 4: return Completed;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<CardState> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return CardStateVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no real wire number, so asking for it fails rather than returning
            // -1.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Reports a number as in range only when forNumber knows it. With the cases above, only 0
         * to 4 pass and -1 does not.
         */
        public static final class CardStateVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new CardStateVerifier();

            @Override
            public boolean isInRange(int value) {
                return CardState.forNumber(value) != null;
            }

            private CardStateVerifier() {}
        }

    }

    // ------------------------------------------------------------------------
    // 枚举：CardType
    // ------------------------------------------------------------------------
    public enum CardType implements Internal.EnumLite {
        /**
         * An unset field reads as CardGeneric, because its number is zero.
         */
        CardGeneric(0),
        CardWorkflow(1),
        CardAuxiliary(2),
        /**
         * Same contract as CardState.UNRECOGNIZED. forNumber returns null for unknown numbers, and
         * getNumber throws on this constant.
         */
        UNRECOGNIZED(-1);

        public static final int CardGeneric_VALUE = 0;
        public static final int CardWorkflow_VALUE = 1;
        public static final int CardAuxiliary_VALUE = 2;

        private static final Internal.EnumLiteMap<CardType> internalValueMap =
                new Internal.EnumLiteMap<CardType>() {
                    public CardType findValueByNumber(int number) {
                        return CardType.forNumber(number);
                    }
                };

        private final int value;

        CardType(int value) {
            this.value = value;
        }

        @Deprecated
        public static CardType valueOf(int value) {
            return forNumber(value);
        }

        public static CardType forNumber(int value) {
            switch (value) {
                case 0: return CardGeneric;
                case 1: return CardWorkflow;
                case 2: return CardAuxiliary;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<CardType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return CardTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static final class CardTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new CardTypeVerifier();

            @Override
            public boolean isInRange(int value) {
                // Only 0 to 2 are in range.
                return CardType.forNumber(value) != null;
            }

            private CardTypeVerifier() {}
        }

    }

    // ------------------------------------------------------------------------
    // 枚举：ExtraContentType
    // ------------------------------------------------------------------------
    public enum ExtraContentType implements Internal.EnumLite {
        /**
         * This is a declared value with number 0 and the default for an unset field. It is not the
         * same as UNRECOGNIZED: getNumber returns 0 here and does not throw.
         */
        UNKNOWN(0),
        DOCUMENT_REFERENCE(1),
        EXTRA_CALENDAR(2),
        UNRECOGNIZED(-1);

        public static final int UNKNOWN_VALUE = 0;
        public static final int DOCUMENT_REFERENCE_VALUE = 1;
        public static final int EXTRA_CALENDAR_VALUE = 2;

        private static final Internal.EnumLiteMap<ExtraContentType> internalValueMap =
                new Internal.EnumLiteMap<ExtraContentType>() {
                    public ExtraContentType findValueByNumber(int number) {
                        return ExtraContentType.forNumber(number);
                    }
                };

        private final int value;

        ExtraContentType(int value) {
            this.value = value;
        }

        @Deprecated
        public static ExtraContentType valueOf(int value) {
            return forNumber(value);
        }

        public static ExtraContentType forNumber(int value) {
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return DOCUMENT_REFERENCE;
                case 2: return EXTRA_CALENDAR;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<ExtraContentType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ExtraContentTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static final class ExtraContentTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ExtraContentTypeVerifier();

            @Override
            public boolean isInRange(int value) {
                // Only 0 to 2 are in range. UNKNOWN counts as in range because forNumber maps 0 to
                // it.
                return ExtraContentType.forNumber(value) != null;
            }

            private ExtraContentTypeVerifier() {}
        }

    }

    // ------------------------------------------------------------------------
    // 枚举：Role
    // ------------------------------------------------------------------------
    public enum Role implements Internal.EnumLite {
        /**
         * User has number zero, so an unset role reads as User.
         */
        User(0),
        Assistant(1),
        Third(2),
        UNRECOGNIZED(-1);

        public static final int User_VALUE = 0;
        public static final int Assistant_VALUE = 1;
        public static final int Third_VALUE = 2;

        private static final Internal.EnumLiteMap<Role> internalValueMap =
                new Internal.EnumLiteMap<Role>() {
                    public Role findValueByNumber(int number) {
                        return Role.forNumber(number);
                    }
                };

        private final int value;

        Role(int value) {
            this.value = value;
        }

        @Deprecated
        public static Role valueOf(int value) {
            return forNumber(value);
        }

        public static Role forNumber(int value) {
            switch (value) {
                case 0: return User;
                case 1: return Assistant;
                case 2: return Third;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<Role> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return RoleVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static final class RoleVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new RoleVerifier();

            @Override
            public boolean isInRange(int value) {
                // Only 0 to 2 are in range.
                return Role.forNumber(value) != null;
            }

            private RoleVerifier() {}
        }

    }

    // ------------------------------------------------------------------------
    // 枚举：MsgType
    // ------------------------------------------------------------------------
    public enum MsgType implements Internal.EnumLite {
        /**
         * Text has number zero, so an unset message type reads as Text.
         */
        Text(0),
        Picture(1),
        Voice(2),
        Redpacket(3),
        Auxiliary(4),
        File(5),
        StreamText(6),
        ChatDivider(7),
        RichText(8),
        Card(9),
        UNRECOGNIZED(-1);

        public static final int Text_VALUE = 0;
        public static final int Picture_VALUE = 1;
        public static final int Voice_VALUE = 2;
        public static final int Redpacket_VALUE = 3;
        public static final int Auxiliary_VALUE = 4;
        public static final int File_VALUE = 5;
        public static final int StreamText_VALUE = 6;
        public static final int ChatDivider_VALUE = 7;
        public static final int RichText_VALUE = 8;
        public static final int Card_VALUE = 9;

        private static final Internal.EnumLiteMap<MsgType> internalValueMap =
                new Internal.EnumLiteMap<MsgType>() {
                    public MsgType findValueByNumber(int number) {
                        return MsgType.forNumber(number);
                    }
                };

        private final int value;

        MsgType(int value) {
            this.value = value;
        }

        @Deprecated
        public static MsgType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Every declared constant except UNRECOGNIZED needs a case here. Card is the highest, at
         * 9, so 10 and above return null.
         */
        public static MsgType forNumber(int value) {
            switch (value) {
                case 0: return Text;
                case 1: return Picture;
                case 2: return Voice;
                case 3: return Redpacket;
                case 4: return Auxiliary;
                case 5: return File;
                case 6: return StreamText;
                case 7: return ChatDivider;
                case 8: return RichText;
                case 9: return Card;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<MsgType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return MsgTypeVerifier.INSTANCE;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static final class MsgTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new MsgTypeVerifier();

            @Override
            public boolean isInRange(int value) {
                // Only 0 to 9 are in range. Any number above that fails until both a constant and
                // a forNumber case are added for it.
                return MsgType.forNumber(value) != null;
            }

            private MsgTypeVerifier() {}
        }

    }
}
