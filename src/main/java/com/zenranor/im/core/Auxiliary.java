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

public final class Auxiliary {
    private Auxiliary() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static final class AssistantConversation extends GeneratedMessageLite implements AssistantConversationOrBuilder {
        public static final int ASSISTANTRESPONSE_FIELD_NUMBER = 3;
        public static final int CONVERSATIONID_FIELD_NUMBER = 1;
        public static final int USERMESSAGE_FIELD_NUMBER = 2;
        private static volatile Parser PARSER;
        private static final AssistantConversation DEFAULT_INSTANCE;

        static {
            AssistantConversation assistantConversation = new AssistantConversation();
            DEFAULT_INSTANCE = assistantConversation;
            GeneratedMessageLite.registerDefaultInstance(AssistantConversation.class, assistantConversation);
        }

        private AssistantConversation() {
        }

        private void clearAssistantResponse() {
            this.assistantResponse_ = null;
        }

        private void clearConversationId() {
            this.conversationId_ = getDefaultInstance().getConversationId();
        }

        private void clearUserMessage() {
            this.userMessage_ = null;
        }

        public static AssistantConversation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeAssistantResponse(AssistantConversationMessage value) {
            value.getClass();
            AssistantConversationMessage assistantConversationMessage = this.assistantResponse_;
            if (assistantConversationMessage == null || assistantConversationMessage == AssistantConversationMessage.getDefaultInstance()) {
                this.assistantResponse_ = value;
            } else {
                this.assistantResponse_ = (AssistantConversationMessage) ((AssistantConversationMessage.Builder) AssistantConversationMessage.newBuilder(this.assistantResponse_).mergeFrom(value)).buildPartial();
            }
        }

        private void mergeUserMessage(AssistantConversationMessage value) {
            value.getClass();
            AssistantConversationMessage assistantConversationMessage = this.userMessage_;
            if (assistantConversationMessage == null || assistantConversationMessage == AssistantConversationMessage.getDefaultInstance()) {
                this.userMessage_ = value;
            } else {
                this.userMessage_ = (AssistantConversationMessage) ((AssistantConversationMessage.Builder) AssistantConversationMessage.newBuilder(this.userMessage_).mergeFrom(value)).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static AssistantConversation parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AssistantConversation parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAssistantResponse(AssistantConversationMessage value) {
            value.getClass();
            this.assistantResponse_ = value;
        }

        private void setConversationId(String value) {
            value.getClass();
            this.conversationId_ = value;
        }

        private void setConversationIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.conversationId_ = value.toStringUtf8();
        }

        private void setUserMessage(AssistantConversationMessage value) {
            value.getClass();
            this.userMessage_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objects = new Object[]{"conversationId_", "userMessage_", "assistantResponse_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002\t\u0003\t", objects);
                case 3:
                    return new AssistantConversation();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (AssistantConversation.class) {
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

        @Override
        public AssistantConversationMessage getAssistantResponse() {
            AssistantConversationMessage assistantConversationMessage = this.assistantResponse_;
            return assistantConversationMessage == null ? AssistantConversationMessage.getDefaultInstance() : assistantConversationMessage;
        }

        @Override
        public String getConversationId() {
            return this.conversationId_;
        }

        @Override
        public ByteString getConversationIdBytes() {
            return ByteString.copyFromUtf8(this.conversationId_);
        }

        @Override
        public AssistantConversationMessage getUserMessage() {
            AssistantConversationMessage assistantConversationMessage = this.userMessage_;
            return assistantConversationMessage == null ? AssistantConversationMessage.getDefaultInstance() : assistantConversationMessage;
        }

        @Override
        public boolean hasAssistantResponse() {
            return this.assistantResponse_ != null;
        }

        @Override
        public boolean hasUserMessage() {
            return this.userMessage_ != null;
        }

        public static Builder newBuilder(AssistantConversation prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AssistantConversation parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AssistantConversation parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AssistantConversation parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AssistantConversation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AssistantConversation parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AssistantConversation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AssistantConversation parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AssistantConversation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AssistantConversation parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AssistantConversation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements AssistantConversationOrBuilder {
            private Builder() {
                super(AssistantConversation.DEFAULT_INSTANCE);
            }

            public Builder clearAssistantResponse() {
                copyOnWrite();
                ((AssistantConversation) this.instance).clearAssistantResponse();
                return this;
            }

            public Builder clearConversationId() {
                copyOnWrite();
                ((AssistantConversation) this.instance).clearConversationId();
                return this;
            }

            public Builder clearUserMessage() {
                copyOnWrite();
                ((AssistantConversation) this.instance).clearUserMessage();
                return this;
            }

            @Override
            public AssistantConversationMessage getAssistantResponse() {
                return ((AssistantConversation) this.instance).getAssistantResponse();
            }

            @Override
            public String getConversationId() {
                return ((AssistantConversation) this.instance).getConversationId();
            }

            @Override
            public ByteString getConversationIdBytes() {
                return ((AssistantConversation) this.instance).getConversationIdBytes();
            }

            @Override
            public AssistantConversationMessage getUserMessage() {
                return ((AssistantConversation) this.instance).getUserMessage();
            }

            @Override
            public boolean hasAssistantResponse() {
                return ((AssistantConversation) this.instance).hasAssistantResponse();
            }

            @Override
            public boolean hasUserMessage() {
                return ((AssistantConversation) this.instance).hasUserMessage();
            }

            public Builder mergeAssistantResponse(AssistantConversationMessage value) {
                copyOnWrite();
                ((AssistantConversation) this.instance).mergeAssistantResponse(value);
                return this;
            }

            public Builder mergeUserMessage(AssistantConversationMessage value) {
                copyOnWrite();
                ((AssistantConversation) this.instance).mergeUserMessage(value);
                return this;
            }

            public Builder setAssistantResponse(AssistantConversationMessage value) {
                copyOnWrite();
                ((AssistantConversation) this.instance).setAssistantResponse(value);
                return this;
            }

            public Builder setAssistantResponse(AssistantConversationMessage.Builder builderForValue) {
                copyOnWrite();
                ((AssistantConversation) this.instance).setAssistantResponse((AssistantConversationMessage) builderForValue.build());
                return this;
            }

            public Builder setConversationId(String value) {
                copyOnWrite();
                ((AssistantConversation) this.instance).setConversationId(value);
                return this;
            }

            public Builder setConversationIdBytes(ByteString value) {
                copyOnWrite();
                ((AssistantConversation) this.instance).setConversationIdBytes(value);
                return this;
            }

            public Builder setUserMessage(AssistantConversationMessage value) {
                copyOnWrite();
                ((AssistantConversation) this.instance).setUserMessage(value);
                return this;
            }

            public Builder setUserMessage(AssistantConversationMessage.Builder builderForValue) {
                copyOnWrite();
                ((AssistantConversation) this.instance).setUserMessage((AssistantConversationMessage) builderForValue.build());
                return this;
            }
        }

        private AssistantConversationMessage assistantResponse_;
        private String conversationId_ = "";
        private AssistantConversationMessage userMessage_;
    }

    public interface AssistantConversationOrBuilder extends MessageLiteOrBuilder {
        AssistantConversationMessage getAssistantResponse();

        String getConversationId();

        ByteString getConversationIdBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        AssistantConversationMessage getUserMessage();

        boolean hasAssistantResponse();

        boolean hasUserMessage();

        boolean isInitialized();
    }

    public static final class AssistantConversationMessage extends GeneratedMessageLite implements AssistantConversationMessageOrBuilder {
        public static final int CONTENT_FIELD_NUMBER = 2;
        public static final int SENTAT_FIELD_NUMBER = 3;
        public static final int USERID_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        private static final AssistantConversationMessage DEFAULT_INSTANCE;

        static {
            AssistantConversationMessage assistantConversationMessage = new AssistantConversationMessage();
            DEFAULT_INSTANCE = assistantConversationMessage;
            GeneratedMessageLite.registerDefaultInstance(AssistantConversationMessage.class, assistantConversationMessage);
        }

        private AssistantConversationMessage() {
        }

        private void clearContent() {
            this.content_ = getDefaultInstance().getContent();
        }

        private void clearSentAt() {
            this.sentAt_ = 0;
        }

        private void clearUserId() {
            this.userId_ = getDefaultInstance().getUserId();
        }

        public static AssistantConversationMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static AssistantConversationMessage parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AssistantConversationMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setContent(String value) {
            value.getClass();
            this.content_ = value;
        }

        private void setContentBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.content_ = value.toStringUtf8();
        }

        private void setSentAt(long value) {
            this.sentAt_ = value;
        }

        private void setUserId(String value) {
            value.getClass();
            this.userId_ = value;
        }

        private void setUserIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.userId_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objects = new Object[]{"userId_", "content_", "sentAt_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u0002", objects);
                case 3:
                    return new AssistantConversationMessage();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (AssistantConversationMessage.class) {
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

        @Override
        public String getContent() {
            return this.content_;
        }

        @Override
        public ByteString getContentBytes() {
            return ByteString.copyFromUtf8(this.content_);
        }

        @Override
        public long getSentAt() {
            return this.sentAt_;
        }

        @Override
        public String getUserId() {
            return this.userId_;
        }

        @Override
        public ByteString getUserIdBytes() {
            return ByteString.copyFromUtf8(this.userId_);
        }

        public static Builder newBuilder(AssistantConversationMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static AssistantConversationMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AssistantConversationMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AssistantConversationMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AssistantConversationMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AssistantConversationMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AssistantConversationMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AssistantConversationMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AssistantConversationMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AssistantConversationMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AssistantConversationMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements AssistantConversationMessageOrBuilder {
            private Builder() {
                super(AssistantConversationMessage.DEFAULT_INSTANCE);
            }

            public Builder clearContent() {
                copyOnWrite();
                ((AssistantConversationMessage) this.instance).clearContent();
                return this;
            }

            public Builder clearSentAt() {
                copyOnWrite();
                ((AssistantConversationMessage) this.instance).clearSentAt();
                return this;
            }

            public Builder clearUserId() {
                copyOnWrite();
                ((AssistantConversationMessage) this.instance).clearUserId();
                return this;
            }

            @Override
            public String getContent() {
                return ((AssistantConversationMessage) this.instance).getContent();
            }

            @Override
            public ByteString getContentBytes() {
                return ((AssistantConversationMessage) this.instance).getContentBytes();
            }

            @Override
            public long getSentAt() {
                return ((AssistantConversationMessage) this.instance).getSentAt();
            }

            @Override
            public String getUserId() {
                return ((AssistantConversationMessage) this.instance).getUserId();
            }

            @Override
            public ByteString getUserIdBytes() {
                return ((AssistantConversationMessage) this.instance).getUserIdBytes();
            }

            public Builder setContent(String value) {
                copyOnWrite();
                ((AssistantConversationMessage) this.instance).setContent(value);
                return this;
            }

            public Builder setContentBytes(ByteString value) {
                copyOnWrite();
                ((AssistantConversationMessage) this.instance).setContentBytes(value);
                return this;
            }

            public Builder setSentAt(long value) {
                copyOnWrite();
                ((AssistantConversationMessage) this.instance).setSentAt(value);
                return this;
            }

            public Builder setUserId(String value) {
                copyOnWrite();
                ((AssistantConversationMessage) this.instance).setUserId(value);
                return this;
            }

            public Builder setUserIdBytes(ByteString value) {
                copyOnWrite();
                ((AssistantConversationMessage) this.instance).setUserIdBytes(value);
                return this;
            }
        }

        private String content_ = "";
        private long sentAt_;
        private String userId_ = "";
    }

    public interface AssistantConversationMessageOrBuilder extends MessageLiteOrBuilder {
        String getContent();

        ByteString getContentBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        long getSentAt();

        String getUserId();

        ByteString getUserIdBytes();

        boolean isInitialized();
    }

    public static final class ClassJoinApplyMsg extends GeneratedMessageLite implements ClassJoinApplyMsgOrBuilder {
        public static final int APPLYTS_FIELD_NUMBER = 10;
        public static final int CLASSID_FIELD_NUMBER = 1;
        public static final int OWNERCID_FIELD_NUMBER = 5;
        private static volatile Parser PARSER;
        public static final int REASON_FIELD_NUMBER = 6;
        public static final int STUDENTID_FIELD_NUMBER = 2;
        public static final int STUDENTNAME_FIELD_NUMBER = 4;
        public static final int STUDENTUID_FIELD_NUMBER = 3;
        private static final ClassJoinApplyMsg DEFAULT_INSTANCE;

        static {
            ClassJoinApplyMsg classJoinApplyMsg = new ClassJoinApplyMsg();
            DEFAULT_INSTANCE = classJoinApplyMsg;
            GeneratedMessageLite.registerDefaultInstance(ClassJoinApplyMsg.class, classJoinApplyMsg);
        }

        private ClassJoinApplyMsg() {
        }

        private void clearApplyTs() {
            this.applyTs_ = 0;
        }

        private void clearClassId() {
            this.classId_ = 0;
        }

        private void clearOwnerCid() {
            this.ownerCid_ = getDefaultInstance().getOwnerCid();
        }

        private void clearReason() {
            this.reason_ = getDefaultInstance().getReason();
        }

        private void clearStudentId() {
            this.studentId_ = 0;
        }

        private void clearStudentName() {
            this.studentName_ = getDefaultInstance().getStudentName();
        }

        private void clearStudentUid() {
            this.studentUid_ = getDefaultInstance().getStudentUid();
        }

        public static ClassJoinApplyMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ClassJoinApplyMsg parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ClassJoinApplyMsg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setApplyTs(long value) {
            this.applyTs_ = value;
        }

        private void setClassId(long value) {
            this.classId_ = value;
        }

        private void setOwnerCid(String value) {
            value.getClass();
            this.ownerCid_ = value;
        }

        private void setOwnerCidBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.ownerCid_ = value.toStringUtf8();
        }

        private void setReason(String value) {
            value.getClass();
            this.reason_ = value;
        }

        private void setReasonBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.reason_ = value.toStringUtf8();
        }

        private void setStudentId(long value) {
            this.studentId_ = value;
        }

        private void setStudentName(String value) {
            value.getClass();
            this.studentName_ = value;
        }

        private void setStudentNameBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.studentName_ = value.toStringUtf8();
        }

        private void setStudentUid(String value) {
            value.getClass();
            this.studentUid_ = value;
        }

        private void setStudentUidBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.studentUid_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objects = new Object[]{"classId_", "studentId_", "studentUid_", "studentName_", "ownerCid_", "reason_", "applyTs_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\n\u0007\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ\n\u0002", objects);
                case 3:
                    return new ClassJoinApplyMsg();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ClassJoinApplyMsg.class) {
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

        @Override
        public long getApplyTs() {
            return this.applyTs_;
        }

        @Override
        public long getClassId() {
            return this.classId_;
        }

        @Override
        public String getOwnerCid() {
            return this.ownerCid_;
        }

        @Override
        public ByteString getOwnerCidBytes() {
            return ByteString.copyFromUtf8(this.ownerCid_);
        }

        @Override
        public String getReason() {
            return this.reason_;
        }

        @Override
        public ByteString getReasonBytes() {
            return ByteString.copyFromUtf8(this.reason_);
        }

        @Override
        public long getStudentId() {
            return this.studentId_;
        }

        @Override
        public String getStudentName() {
            return this.studentName_;
        }

        @Override
        public ByteString getStudentNameBytes() {
            return ByteString.copyFromUtf8(this.studentName_);
        }

        @Override
        public String getStudentUid() {
            return this.studentUid_;
        }

        @Override
        public ByteString getStudentUidBytes() {
            return ByteString.copyFromUtf8(this.studentUid_);
        }

        public static Builder newBuilder(ClassJoinApplyMsg prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ClassJoinApplyMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ClassJoinApplyMsg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ClassJoinApplyMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ClassJoinApplyMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ClassJoinApplyMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ClassJoinApplyMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ClassJoinApplyMsg parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ClassJoinApplyMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ClassJoinApplyMsg parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ClassJoinApplyMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements ClassJoinApplyMsgOrBuilder {
            private Builder() {
                super(ClassJoinApplyMsg.DEFAULT_INSTANCE);
            }

            public Builder clearApplyTs() {
                copyOnWrite();
                ((ClassJoinApplyMsg) this.instance).clearApplyTs();
                return this;
            }

            public Builder clearClassId() {
                copyOnWrite();
                ((ClassJoinApplyMsg) this.instance).clearClassId();
                return this;
            }

            public Builder clearOwnerCid() {
                copyOnWrite();
                ((ClassJoinApplyMsg) this.instance).clearOwnerCid();
                return this;
            }

            public Builder clearReason() {
                copyOnWrite();
                ((ClassJoinApplyMsg) this.instance).clearReason();
                return this;
            }

            public Builder clearStudentId() {
                copyOnWrite();
                ((ClassJoinApplyMsg) this.instance).clearStudentId();
                return this;
            }

            public Builder clearStudentName() {
                copyOnWrite();
                ((ClassJoinApplyMsg) this.instance).clearStudentName();
                return this;
            }

            public Builder clearStudentUid() {
                copyOnWrite();
                ((ClassJoinApplyMsg) this.instance).clearStudentUid();
                return this;
            }

            @Override
            public long getApplyTs() {
                return ((ClassJoinApplyMsg) this.instance).getApplyTs();
            }

            @Override
            public long getClassId() {
                return ((ClassJoinApplyMsg) this.instance).getClassId();
            }

            @Override
            public String getOwnerCid() {
                return ((ClassJoinApplyMsg) this.instance).getOwnerCid();
            }

            @Override
            public ByteString getOwnerCidBytes() {
                return ((ClassJoinApplyMsg) this.instance).getOwnerCidBytes();
            }

            @Override
            public String getReason() {
                return ((ClassJoinApplyMsg) this.instance).getReason();
            }

            @Override
            public ByteString getReasonBytes() {
                return ((ClassJoinApplyMsg) this.instance).getReasonBytes();
            }

            @Override
            public long getStudentId() {
                return ((ClassJoinApplyMsg) this.instance).getStudentId();
            }

            @Override
            public String getStudentName() {
                return ((ClassJoinApplyMsg) this.instance).getStudentName();
            }

            @Override
            public ByteString getStudentNameBytes() {
                return ((ClassJoinApplyMsg) this.instance).getStudentNameBytes();
            }

            @Override
            public String getStudentUid() {
                return ((ClassJoinApplyMsg) this.instance).getStudentUid();
            }

            @Override
            public ByteString getStudentUidBytes() {
                return ((ClassJoinApplyMsg) this.instance).getStudentUidBytes();
            }

            public Builder setApplyTs(long value) {
                copyOnWrite();
                ((ClassJoinApplyMsg) this.instance).setApplyTs(value);
                return this;
            }

            public Builder setClassId(long value) {
                copyOnWrite();
                ((ClassJoinApplyMsg) this.instance).setClassId(value);
                return this;
            }

            public Builder setOwnerCid(String value) {
                copyOnWrite();
                ((ClassJoinApplyMsg) this.instance).setOwnerCid(value);
                return this;
            }

            public Builder setOwnerCidBytes(ByteString value) {
                copyOnWrite();
                ((ClassJoinApplyMsg) this.instance).setOwnerCidBytes(value);
                return this;
            }

            public Builder setReason(String value) {
                copyOnWrite();
                ((ClassJoinApplyMsg) this.instance).setReason(value);
                return this;
            }

            public Builder setReasonBytes(ByteString value) {
                copyOnWrite();
                ((ClassJoinApplyMsg) this.instance).setReasonBytes(value);
                return this;
            }

            public Builder setStudentId(long value) {
                copyOnWrite();
                ((ClassJoinApplyMsg) this.instance).setStudentId(value);
                return this;
            }

            public Builder setStudentName(String value) {
                copyOnWrite();
                ((ClassJoinApplyMsg) this.instance).setStudentName(value);
                return this;
            }

            public Builder setStudentNameBytes(ByteString value) {
                copyOnWrite();
                ((ClassJoinApplyMsg) this.instance).setStudentNameBytes(value);
                return this;
            }

            public Builder setStudentUid(String value) {
                copyOnWrite();
                ((ClassJoinApplyMsg) this.instance).setStudentUid(value);
                return this;
            }

            public Builder setStudentUidBytes(ByteString value) {
                copyOnWrite();
                ((ClassJoinApplyMsg) this.instance).setStudentUidBytes(value);
                return this;
            }
        }

        private long applyTs_;
        private long classId_;
        private String ownerCid_ = "";
        private String reason_ = "";
        private long studentId_;
        private String studentName_ = "";
        private String studentUid_ = "";
    }

    public interface ClassJoinApplyMsgOrBuilder extends MessageLiteOrBuilder {
        long getApplyTs();

        long getClassId();

        @Override
        MessageLite getDefaultInstanceForType();

        String getOwnerCid();

        ByteString getOwnerCidBytes();

        String getReason();

        ByteString getReasonBytes();

        long getStudentId();

        String getStudentName();

        ByteString getStudentNameBytes();

        String getStudentUid();

        ByteString getStudentUidBytes();

        boolean isInitialized();
    }

    public static final class GroupKickMsg extends GeneratedMessageLite implements GroupKickMsgOrBuilder {
        public static final int CID_FIELD_NUMBER = 2;
        public static final int KICKER_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        private static final GroupKickMsg DEFAULT_INSTANCE;

        static {
            GroupKickMsg groupKickMsg = new GroupKickMsg();
            DEFAULT_INSTANCE = groupKickMsg;
            GeneratedMessageLite.registerDefaultInstance(GroupKickMsg.class, groupKickMsg);
        }

        private GroupKickMsg() {
        }

        private void clearCid() {
            this.cid_ = getDefaultInstance().getCid();
        }

        private void clearKicker() {
            this.kicker_ = getDefaultInstance().getKicker();
        }

        public static GroupKickMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GroupKickMsg parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GroupKickMsg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCid(String value) {
            value.getClass();
            this.cid_ = value;
        }

        private void setCidBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.cid_ = value.toStringUtf8();
        }

        private void setKicker(String value) {
            value.getClass();
            this.kicker_ = value;
        }

        private void setKickerBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.kicker_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objects = new Object[]{"kicker_", "cid_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", objects);
                case 3:
                    return new GroupKickMsg();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (GroupKickMsg.class) {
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

        @Override
        public String getCid() {
            return this.cid_;
        }

        @Override
        public ByteString getCidBytes() {
            return ByteString.copyFromUtf8(this.cid_);
        }

        @Override
        public String getKicker() {
            return this.kicker_;
        }

        @Override
        public ByteString getKickerBytes() {
            return ByteString.copyFromUtf8(this.kicker_);
        }

        public static Builder newBuilder(GroupKickMsg prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GroupKickMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GroupKickMsg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GroupKickMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GroupKickMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GroupKickMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GroupKickMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GroupKickMsg parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GroupKickMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GroupKickMsg parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GroupKickMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements GroupKickMsgOrBuilder {
            private Builder() {
                super(GroupKickMsg.DEFAULT_INSTANCE);
            }

            public Builder clearCid() {
                copyOnWrite();
                ((GroupKickMsg) this.instance).clearCid();
                return this;
            }

            public Builder clearKicker() {
                copyOnWrite();
                ((GroupKickMsg) this.instance).clearKicker();
                return this;
            }

            @Override
            public String getCid() {
                return ((GroupKickMsg) this.instance).getCid();
            }

            @Override
            public ByteString getCidBytes() {
                return ((GroupKickMsg) this.instance).getCidBytes();
            }

            @Override
            public String getKicker() {
                return ((GroupKickMsg) this.instance).getKicker();
            }

            @Override
            public ByteString getKickerBytes() {
                return ((GroupKickMsg) this.instance).getKickerBytes();
            }

            public Builder setCid(String value) {
                copyOnWrite();
                ((GroupKickMsg) this.instance).setCid(value);
                return this;
            }

            public Builder setCidBytes(ByteString value) {
                copyOnWrite();
                ((GroupKickMsg) this.instance).setCidBytes(value);
                return this;
            }

            public Builder setKicker(String value) {
                copyOnWrite();
                ((GroupKickMsg) this.instance).setKicker(value);
                return this;
            }

            public Builder setKickerBytes(ByteString value) {
                copyOnWrite();
                ((GroupKickMsg) this.instance).setKickerBytes(value);
                return this;
            }
        }

        private String cid_ = "";
        private String kicker_ = "";
    }

    public interface GroupKickMsgOrBuilder extends MessageLiteOrBuilder {
        String getCid();

        ByteString getCidBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        String getKicker();

        ByteString getKickerBytes();

        boolean isInitialized();
    }

    public static final class GroupMsg extends GeneratedMessageLite implements GroupMsgOrBuilder {
        public static final int CIDS_FIELD_NUMBER = 1;
        public static final int INVITETYPE_FIELD_NUMBER = 3;
        public static final int INVITOR_FIELD_NUMBER = 2;
        private static volatile Parser PARSER;
        private static final GroupMsg DEFAULT_INSTANCE;

        static {
            GroupMsg groupMsg = new GroupMsg();
            DEFAULT_INSTANCE = groupMsg;
            GeneratedMessageLite.registerDefaultInstance(GroupMsg.class, groupMsg);
        }

        private GroupMsg() {
        }

        private void addAllCids(Iterable<String> values) {
            ensureCidsIsMutable();
            AbstractMessageLite.addAll(values, this.cids_);
        }

        private void addCids(String value) {
            value.getClass();
            ensureCidsIsMutable();
            this.cids_.add(value);
        }

        private void addCidsBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureCidsIsMutable();
            this.cids_.add(value.toStringUtf8());
        }

        private void clearCids() {
            this.cids_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearInviteType() {
            this.inviteType_ = 0;
        }

        private void clearInvitor() {
            this.invitor_ = getDefaultInstance().getInvitor();
        }

        private void ensureCidsIsMutable() {
            Internal.ProtobufList internalMutableList = this.cids_;
            // A frozen list is replaced by a mutable copy before the first write.
            if (!internalMutableList.isModifiable()) {
                this.cids_ = GeneratedMessageLite.mutableCopy(internalMutableList);
            }
        }

        public static GroupMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GroupMsg parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GroupMsg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCids(int index, String value) {
            value.getClass();
            ensureCidsIsMutable();
            this.cids_.set(index, value);
        }

        private void setInviteType(GroupInviteType value) {
            this.inviteType_ = value.getNumber();
        }

        private void setInviteTypeValue(int value) {
            this.inviteType_ = value;
        }

        private void setInvitor(String value) {
            value.getClass();
            this.invitor_ = value;
        }

        private void setInvitorBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.invitor_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objects = new Object[]{"cids_", "invitor_", "inviteType_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001Ț\u0002Ȉ\u0003\f", objects);
                case 3:
                    return new GroupMsg();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (GroupMsg.class) {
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

        @Override
        public String getCids(int index) {
            return (String) this.cids_.get(index);
        }

        @Override
        public ByteString getCidsBytes(int index) {
            return ByteString.copyFromUtf8((String) this.cids_.get(index));
        }

        @Override
        public int getCidsCount() {
            return this.cids_.size();
        }

        @Override
        public List<String> getCidsList() {
            return this.cids_;
        }

        @Override
        public GroupInviteType getInviteType() {
            GroupInviteType forNumber = GroupInviteType.forNumber(this.inviteType_);
            return forNumber == null ? GroupInviteType.UNRECOGNIZED : forNumber;
        }

        @Override
        public int getInviteTypeValue() {
            return this.inviteType_;
        }

        @Override
        public String getInvitor() {
            return this.invitor_;
        }

        @Override
        public ByteString getInvitorBytes() {
            return ByteString.copyFromUtf8(this.invitor_);
        }

        public static Builder newBuilder(GroupMsg prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GroupMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GroupMsg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GroupMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GroupMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GroupMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GroupMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GroupMsg parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GroupMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GroupMsg parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GroupMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements GroupMsgOrBuilder {
            private Builder() {
                super(GroupMsg.DEFAULT_INSTANCE);
            }

            public Builder addAllCids(Iterable<String> values) {
                copyOnWrite();
                ((GroupMsg) this.instance).addAllCids(values);
                return this;
            }

            public Builder addCids(String value) {
                copyOnWrite();
                ((GroupMsg) this.instance).addCids(value);
                return this;
            }

            public Builder addCidsBytes(ByteString value) {
                copyOnWrite();
                ((GroupMsg) this.instance).addCidsBytes(value);
                return this;
            }

            public Builder clearCids() {
                copyOnWrite();
                ((GroupMsg) this.instance).clearCids();
                return this;
            }

            public Builder clearInviteType() {
                copyOnWrite();
                ((GroupMsg) this.instance).clearInviteType();
                return this;
            }

            public Builder clearInvitor() {
                copyOnWrite();
                ((GroupMsg) this.instance).clearInvitor();
                return this;
            }

            @Override
            public String getCids(int index) {
                return ((GroupMsg) this.instance).getCids(index);
            }

            @Override
            public ByteString getCidsBytes(int index) {
                return ((GroupMsg) this.instance).getCidsBytes(index);
            }

            @Override
            public int getCidsCount() {
                return ((GroupMsg) this.instance).getCidsCount();
            }

            @Override
            public List<String> getCidsList() {
                return Collections.unmodifiableList(((GroupMsg) this.instance).getCidsList());
            }

            @Override
            public GroupInviteType getInviteType() {
                return ((GroupMsg) this.instance).getInviteType();
            }

            @Override
            public int getInviteTypeValue() {
                return ((GroupMsg) this.instance).getInviteTypeValue();
            }

            @Override
            public String getInvitor() {
                return ((GroupMsg) this.instance).getInvitor();
            }

            @Override
            public ByteString getInvitorBytes() {
                return ((GroupMsg) this.instance).getInvitorBytes();
            }

            public Builder setCids(int index, String value) {
                copyOnWrite();
                ((GroupMsg) this.instance).setCids(index, value);
                return this;
            }

            public Builder setInviteType(GroupInviteType value) {
                copyOnWrite();
                ((GroupMsg) this.instance).setInviteType(value);
                return this;
            }

            public Builder setInviteTypeValue(int value) {
                copyOnWrite();
                ((GroupMsg) this.instance).setInviteTypeValue(value);
                return this;
            }

            public Builder setInvitor(String value) {
                copyOnWrite();
                ((GroupMsg) this.instance).setInvitor(value);
                return this;
            }

            public Builder setInvitorBytes(ByteString value) {
                copyOnWrite();
                ((GroupMsg) this.instance).setInvitorBytes(value);
                return this;
            }
        }

        private int inviteType_;
        private Internal.ProtobufList cids_ = GeneratedMessageLite.emptyProtobufList();
        private String invitor_ = "";
    }

    public interface GroupMsgOrBuilder extends MessageLiteOrBuilder {
        String getCids(int index);

        ByteString getCidsBytes(int index);

        int getCidsCount();

        List<String> getCidsList();

        @Override
        MessageLite getDefaultInstanceForType();

        GroupInviteType getInviteType();

        int getInviteTypeValue();

        String getInvitor();

        ByteString getInvitorBytes();

        boolean isInitialized();
    }

    public static final class RedpacketOpenedMsg extends GeneratedMessageLite implements RedpacketOpenedMsgOrBuilder {
        public static final int CONVID_FIELD_NUMBER = 3;
        public static final int MSGID_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        public static final int RPID_FIELD_NUMBER = 2;
        private static final RedpacketOpenedMsg DEFAULT_INSTANCE;

        static {
            RedpacketOpenedMsg redpacketOpenedMsg = new RedpacketOpenedMsg();
            DEFAULT_INSTANCE = redpacketOpenedMsg;
            GeneratedMessageLite.registerDefaultInstance(RedpacketOpenedMsg.class, redpacketOpenedMsg);
        }

        private RedpacketOpenedMsg() {
        }

        private void clearConvId() {
            this.convId_ = getDefaultInstance().getConvId();
        }

        private void clearMsgId() {
            this.msgId_ = 0;
        }

        private void clearRpId() {
            this.rpId_ = getDefaultInstance().getRpId();
        }

        public static RedpacketOpenedMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RedpacketOpenedMsg parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RedpacketOpenedMsg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setConvId(String value) {
            value.getClass();
            this.convId_ = value;
        }

        private void setConvIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.convId_ = value.toStringUtf8();
        }

        private void setMsgId(long value) {
            this.msgId_ = value;
        }

        private void setRpId(String value) {
            value.getClass();
            this.rpId_ = value;
        }

        private void setRpIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.rpId_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objects = new Object[]{"msgId_", "rpId_", "convId_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002Ȉ\u0003Ȉ", objects);
                case 3:
                    return new RedpacketOpenedMsg();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (RedpacketOpenedMsg.class) {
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

        @Override
        public String getRpId() {
            return this.rpId_;
        }

        @Override
        public ByteString getRpIdBytes() {
            return ByteString.copyFromUtf8(this.rpId_);
        }

        public static Builder newBuilder(RedpacketOpenedMsg prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static RedpacketOpenedMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RedpacketOpenedMsg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RedpacketOpenedMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RedpacketOpenedMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RedpacketOpenedMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RedpacketOpenedMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RedpacketOpenedMsg parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RedpacketOpenedMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RedpacketOpenedMsg parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RedpacketOpenedMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements RedpacketOpenedMsgOrBuilder {
            private Builder() {
                super(RedpacketOpenedMsg.DEFAULT_INSTANCE);
            }

            public Builder clearConvId() {
                copyOnWrite();
                ((RedpacketOpenedMsg) this.instance).clearConvId();
                return this;
            }

            public Builder clearMsgId() {
                copyOnWrite();
                ((RedpacketOpenedMsg) this.instance).clearMsgId();
                return this;
            }

            public Builder clearRpId() {
                copyOnWrite();
                ((RedpacketOpenedMsg) this.instance).clearRpId();
                return this;
            }

            @Override
            public String getConvId() {
                return ((RedpacketOpenedMsg) this.instance).getConvId();
            }

            @Override
            public ByteString getConvIdBytes() {
                return ((RedpacketOpenedMsg) this.instance).getConvIdBytes();
            }

            @Override
            public long getMsgId() {
                return ((RedpacketOpenedMsg) this.instance).getMsgId();
            }

            @Override
            public String getRpId() {
                return ((RedpacketOpenedMsg) this.instance).getRpId();
            }

            @Override
            public ByteString getRpIdBytes() {
                return ((RedpacketOpenedMsg) this.instance).getRpIdBytes();
            }

            public Builder setConvId(String value) {
                copyOnWrite();
                ((RedpacketOpenedMsg) this.instance).setConvId(value);
                return this;
            }

            public Builder setConvIdBytes(ByteString value) {
                copyOnWrite();
                ((RedpacketOpenedMsg) this.instance).setConvIdBytes(value);
                return this;
            }

            public Builder setMsgId(long value) {
                copyOnWrite();
                ((RedpacketOpenedMsg) this.instance).setMsgId(value);
                return this;
            }

            public Builder setRpId(String value) {
                copyOnWrite();
                ((RedpacketOpenedMsg) this.instance).setRpId(value);
                return this;
            }

            public Builder setRpIdBytes(ByteString value) {
                copyOnWrite();
                ((RedpacketOpenedMsg) this.instance).setRpIdBytes(value);
                return this;
            }
        }

        private String convId_ = "";
        private long msgId_;
        private String rpId_ = "";
    }

    public interface RedpacketOpenedMsgOrBuilder extends MessageLiteOrBuilder {
        String getConvId();

        ByteString getConvIdBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        long getMsgId();

        String getRpId();

        ByteString getRpIdBytes();

        boolean isInitialized();
    }

    public enum GroupInviteType implements Internal.EnumLite {
        Invitor(0),
        Invitee(1),
        UNRECOGNIZED(-1);

        public static final int Invitee_VALUE = 1;
        public static final int Invitor_VALUE = 0;
        private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
            public Internal.EnumLite findValueByNumber(int number) {
                return findInviteTypeByNumber(number);
            }

            public GroupInviteType findInviteTypeByNumber(int number) {
                return GroupInviteType.forNumber(number);
            }
        };
        private final int value;

        GroupInviteType(int value) {
            this.value = value;
        }

        public static GroupInviteType forNumber(int number) {
            if (number == 0) {
                return Invitor;
            }
            if (number != 1) {
                return null;
            }
            return Invitee;
        }

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GroupInviteTypeVerifier.INSTANCE;
        }

        @Deprecated
        public static GroupInviteType valueOf(int number) {
            return forNumber(number);
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class GroupInviteTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new GroupInviteTypeVerifier();

            private GroupInviteTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return GroupInviteType.forNumber(number) != null;
            }
        }
    }

    public enum AuxiliaryType implements Internal.EnumLite {
        RedpacketOpened(0),
        Group(1),
        GroupKick(2),
        ClassJoinApply(3),
        AssistantConversationType(10),
        UNRECOGNIZED(-1);

        public static final int AssistantConversationType_VALUE = 10;
        public static final int ClassJoinApply_VALUE = 3;
        public static final int GroupKick_VALUE = 2;
        public static final int Group_VALUE = 1;
        public static final int RedpacketOpened_VALUE = 0;
        private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
            public Internal.EnumLite findValueByNumber(int number) {
                return findAuxiliaryTypeByNumber(number);
            }

            public AuxiliaryType findAuxiliaryTypeByNumber(int number) {
                return AuxiliaryType.forNumber(number);
            }
        };
        private final int value;

        AuxiliaryType(int value) {
            this.value = value;
        }

        public static AuxiliaryType forNumber(int number) {
            if (number == 0) {
                return RedpacketOpened;
            }
            if (number == 1) {
                return Group;
            }
            if (number == 2) {
                return GroupKick;
            }
            if (number == 3) {
                return ClassJoinApply;
            }
            if (number != 10) {
                return null;
            }
            return AssistantConversationType;
        }

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return AuxiliaryTypeVerifier.INSTANCE;
        }

        @Deprecated
        public static AuxiliaryType valueOf(int number) {
            return forNumber(number);
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class AuxiliaryTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new AuxiliaryTypeVerifier();

            private AuxiliaryTypeVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return AuxiliaryType.forNumber(number) != null;
            }
        }
    }
}
