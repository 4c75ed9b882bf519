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
import com.google.protobuf.volatile__2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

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
                                Parser newParser = new volatile__2();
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
                                Parser newParser = new volatile__2();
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
}
