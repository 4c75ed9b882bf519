package com.zenranor.im.core;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.k0;
import com.google.protobuf.o0_2;
import com.google.protobuf.u_2;
import com.google.protobuf.volatile__2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MsgOuterClass {

    public interface CardActionOrBuilder extends MessageLiteOrBuilder {
        String getLabel();

        ByteString getLabelBytes();

        String getAction();

        ByteString getActionBytes();

        String getUrl();

        ByteString getUrlBytes();

        boolean isInitialized();

        @Override
        MessageLite getDefaultInstanceForType();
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
            static final u_2 defaultEntry;

            static {
                k0 stringType = o0_2.STRING;
                defaultEntry = new u_2(stringType, stringType);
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
    }
}
