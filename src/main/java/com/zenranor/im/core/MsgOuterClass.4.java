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
import java.util.List;
import java.util.Map;

public final class MsgOuterClass {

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
                                parser = new volatile__2();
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
                                parser = new volatile__2();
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
}
