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

public final class ConversationOuterClass {
	private ConversationOuterClass() {}

	public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {}

	public enum ConversationType implements Internal.EnumLite {
		Single(0),
		Multiple(1),
		Sys(2),
		Mch(3),
		UNRECOGNIZED(-1);

		public static final int Single_VALUE = 0;
		public static final int Multiple_VALUE = 1;
		public static final int Sys_VALUE = 2;
		public static final int Mch_VALUE = 3;

		@Override
		public final int getNumber() {
			if (this == UNRECOGNIZED) {
				throw new IllegalArgumentException(
						"Can't get the number of an unknown enum value.");
			}
			return value;
		}

		@Deprecated
		public static ConversationType valueOf(int value) {
			return forNumber(value);
		}

		public static ConversationType forNumber(int value) {
			switch (value) {
				case 0: return Single;
				case 1: return Multiple;
				case 2: return Sys;
				case 3: return Mch;
				default: return null;
			}
		}

		public static Internal.EnumLiteMap<ConversationType>
				internalGetValueMap() {
			return internalValueMap;
		}
		private static final Internal.EnumLiteMap<
				ConversationType> internalValueMap =
						new Internal.EnumLiteMap<ConversationType>() {
							public ConversationType findValueByNumber(int number) {
								return ConversationType.forNumber(number);
							}
						};

		public static Internal.EnumVerifier internalGetVerifier() {
			return ConversationTypeVerifier.INSTANCE;
		}

		public static final class ConversationTypeVerifier implements
				Internal.EnumVerifier {
			static final Internal.EnumVerifier INSTANCE = new ConversationTypeVerifier();

			private ConversationTypeVerifier() {}

			@Override
			public boolean isInRange(int number) {
				return ConversationType.forNumber(number) != null;
			}
		}

		private final int value;
		private ConversationType(int value) {
			this.value = value;
		}
	}

	public interface MchInfoOrBuilder extends
			MessageLiteOrBuilder {

		String getTitle();
		ByteString
				getTitleBytes();

		String getAvatar();
		ByteString
				getAvatarBytes();

		@Override
		MessageLite getDefaultInstanceForType();

		boolean isInitialized();
	}

	public static final class MchInfo extends
			GeneratedMessageLite<
					MchInfo, MchInfo.Builder> implements
			MchInfoOrBuilder {
		private MchInfo() {
			title_ = "";
			avatar_ = "";
		}
		public static final int TITLE_FIELD_NUMBER = 1;
		private String title_;

		@Override
		public String getTitle() {
			return title_;
		}

		@Override
		public ByteString
				getTitleBytes() {
			return ByteString.copyFromUtf8(title_);
		}

		private void setTitle(
				String value) {
			value.getClass();

			title_ = value;
		}

		private void clearTitle() {

			title_ = getDefaultInstance().getTitle();
		}

		private void setTitleBytes(
				ByteString value) {
			checkByteStringIsUtf8(value);
			title_ = value.toStringUtf8();

		}

		public static final int AVATAR_FIELD_NUMBER = 2;
		private String avatar_;

		@Override
		public String getAvatar() {
			return avatar_;
		}

		@Override
		public ByteString
				getAvatarBytes() {
			return ByteString.copyFromUtf8(avatar_);
		}

		private void setAvatar(
				String value) {
			value.getClass();

			avatar_ = value;
		}

		private void clearAvatar() {

			avatar_ = getDefaultInstance().getAvatar();
		}

		private void setAvatarBytes(
				ByteString value) {
			checkByteStringIsUtf8(value);
			avatar_ = value.toStringUtf8();

		}

		public static MchInfo parseFrom(
				ByteBuffer data)

				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static MchInfo parseFrom(
				CodedInputStream input)

				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}

		public static MchInfo parseDelimitedFrom(
				InputStream input)

				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(
					DEFAULT_INSTANCE, input);
		}

		public static Builder newBuilder() {
			return (MchInfo.Builder) DEFAULT_INSTANCE.createBuilder();
		}

		public static final class Builder extends
				GeneratedMessageLite.Builder<
						MchInfo, Builder> implements
				MchInfoOrBuilder {

			private Builder() {
				super(DEFAULT_INSTANCE);
			}

			@Override
			public String getTitle() {
				return instance.getTitle();
			}

			@Override
			public ByteString
					getTitleBytes() {
				return instance.getTitleBytes();
			}

			public Builder setTitle(
					String value) {
				copyOnWrite();
				instance.setTitle(value);
				return this;
			}

			public Builder clearTitle() {
				copyOnWrite();
				instance.clearTitle();
				return this;
			}

			public Builder setTitleBytes(
					ByteString value) {
				copyOnWrite();
				instance.setTitleBytes(value);
				return this;
			}

			@Override
			public String getAvatar() {
				return instance.getAvatar();
			}

			@Override
			public ByteString
					getAvatarBytes() {
				return instance.getAvatarBytes();
			}

			public Builder setAvatar(
					String value) {
				copyOnWrite();
				instance.setAvatar(value);
				return this;
			}

			public Builder clearAvatar() {
				copyOnWrite();
				instance.clearAvatar();
				return this;
			}

			public Builder setAvatarBytes(
					ByteString value) {
				copyOnWrite();
				instance.setAvatarBytes(value);
				return this;
			}

		}

		@Override
		public final Object dynamicMethod(
				GeneratedMessageLite.MethodToInvoke method,
				Object arg0, Object arg1) {
			// dispatch on the ordinal of the requested operation
			switch (method.ordinal()) {
				case 0: {
					return (byte) 1;
				}
				case 1: {
					return null;
				}
				case 2: {
					Object[] objects = new Object[] {
							"title_",
							"avatar_",
					};
					String info =
							"\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
									"\u0208";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case 3: {
					return new MchInfo();
				}
				case 4: {
					return new Builder();
				}
				case 5: {
					return DEFAULT_INSTANCE;
				}
				case 6: {
					Parser<MchInfo> parser = PARSER;
					if (parser == null) {
						synchronized (MchInfo.class) {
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
			}
			throw new UnsupportedOperationException();
		}

		public static MchInfo parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static MchInfo parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static MchInfo parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static MchInfo parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static MchInfo parseFrom(InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static MchInfo parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static MchInfo parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static MchInfo parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static MchInfo parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Builder newBuilder(MchInfo prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		public static MchInfo getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile Parser<MchInfo> PARSER;

		public static Parser<MchInfo> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
		static {
			MchInfo defaultInstance = new MchInfo();
			DEFAULT_INSTANCE = defaultInstance;
			GeneratedMessageLite.registerDefaultInstance(
					MchInfo.class, defaultInstance);
		}

		private static final MchInfo DEFAULT_INSTANCE;
	}

	public interface ConversationOrBuilder extends
			MessageLiteOrBuilder {

		String getId();
		ByteString
				getIdBytes();

		String getName();
		ByteString
				getNameBytes();

		int getTypeValue();
		ConversationType getType();

		List<String> getCidsList();

		int getCidsCount();

		String getCids(int index);
		ByteString
				getCidsBytes(int index);

		String getCreator();
		ByteString
				getCreatorBytes();

		int getVersion();

		List<String> getMembersList();

		int getMembersCount();

		String getMembers(int index);
		ByteString
				getMembersBytes(int index);

		List<MemNick> getNicksList();

		MemNick getNicks(int index);

		int getNicksCount();

		ByteString getExtra();

		@Override
		MessageLite getDefaultInstanceForType();

		boolean isInitialized();
	}

	public static final class Conversation extends
			GeneratedMessageLite<
					Conversation, Conversation.Builder> implements
			ConversationOrBuilder {
		private Conversation() {
			id_ = "";
			name_ = "";
			cids_ = emptyProtobufList();
			creator_ = "";
			members_ = emptyProtobufList();
			nicks_ = emptyProtobufList();
			extra_ = ByteString.EMPTY;
		}
		public static final int ID_FIELD_NUMBER = 1;
		private String id_;

		@Override
		public String getId() {
			return id_;
		}

		@Override
		public ByteString
				getIdBytes() {
			return ByteString.copyFromUtf8(id_);
		}

		private void setId(
				String value) {
			value.getClass();

			id_ = value;
		}

		private void clearId() {

			id_ = getDefaultInstance().getId();
		}

		private void setIdBytes(
				ByteString value) {
			checkByteStringIsUtf8(value);
			id_ = value.toStringUtf8();

		}

		public static final int NAME_FIELD_NUMBER = 2;
		private String name_;

		@Override
		public String getName() {
			return name_;
		}

		@Override
		public ByteString
				getNameBytes() {
			return ByteString.copyFromUtf8(name_);
		}

		private void setName(
				String value) {
			value.getClass();

			name_ = value;
		}

		private void clearName() {

			name_ = getDefaultInstance().getName();
		}

		private void setNameBytes(
				ByteString value) {
			checkByteStringIsUtf8(value);
			name_ = value.toStringUtf8();

		}

		public static final int TYPE_FIELD_NUMBER = 3;
		private int type_;

		@Override
		public int getTypeValue() {
			return type_;
		}
		@Override
		public ConversationType getType() {
			ConversationType result = ConversationType.forNumber(type_);
			return result == null ? ConversationType.UNRECOGNIZED : result;
		}

		private void setTypeValue(int value) {
			type_ = value;
		}

		private void setType(ConversationType value) {
			type_ = value.getNumber();
		}

		private void clearType() {

			type_ = 0;
		}

		public static final int CIDS_FIELD_NUMBER = 4;
		private Internal.ProtobufList<String> cids_;

		@Override
		public List<String>
				getCidsList() {
			return cids_;
		}

		@Override
		public int getCidsCount() {
			return cids_.size();
		}

		@Override
		public String getCids(int index) {
			return cids_.get(index);
		}

		@Override
		public ByteString
				getCidsBytes(int index) {
			return ByteString.copyFromUtf8(
					cids_.get(index));
		}

		private void ensureCidsIsMutable() {
			Internal.ProtobufList<String> tmp = cids_;
			if (!tmp.isModifiable()) {
				cids_ =
						GeneratedMessageLite.mutableCopy(tmp);
			}
		}

		private void setCids(
				int index, String value) {
			value.getClass();
			ensureCidsIsMutable();
			cids_.set(index, value);
		}

		private void addCids(
				String value) {
			value.getClass();
			ensureCidsIsMutable();
			cids_.add(value);
		}

		private void addAllCids(
				Iterable<String> values) {
			ensureCidsIsMutable();
			AbstractMessageLite.addAll(
					values, cids_);
		}

		private void clearCids() {
			cids_ = emptyProtobufList();
		}

		private void addCidsBytes(
				ByteString value) {
			checkByteStringIsUtf8(value);
			ensureCidsIsMutable();
			cids_.add(value.toStringUtf8());

		}

		public static final int CREATOR_FIELD_NUMBER = 5;
		private String creator_;

		@Override
		public String getCreator() {
			return creator_;
		}

		@Override
		public ByteString
				getCreatorBytes() {
			return ByteString.copyFromUtf8(creator_);
		}

		private void setCreator(
				String value) {
			value.getClass();

			creator_ = value;
		}

		private void clearCreator() {

			creator_ = getDefaultInstance().getCreator();
		}

		private void setCreatorBytes(
				ByteString value) {
			checkByteStringIsUtf8(value);
			creator_ = value.toStringUtf8();

		}

		public static final int VERSION_FIELD_NUMBER = 6;
		private int version_;

		@Override
		public int getVersion() {
			return version_;
		}

		private void setVersion(int value) {

			version_ = value;
		}

		private void clearVersion() {

			version_ = 0;
		}

		public static final int MEMBERS_FIELD_NUMBER = 7;
		private Internal.ProtobufList<String> members_;

		@Override
		public List<String>
				getMembersList() {
			return members_;
		}

		@Override
		public int getMembersCount() {
			return members_.size();
		}

		@Override
		public String getMembers(int index) {
			return members_.get(index);
		}

		@Override
		public ByteString
				getMembersBytes(int index) {
			return ByteString.copyFromUtf8(
					members_.get(index));
		}

		private void ensureMembersIsMutable() {
			Internal.ProtobufList<String> tmp = members_;
			if (!tmp.isModifiable()) {
				members_ =
						GeneratedMessageLite.mutableCopy(tmp);
			}
		}

		private void setMembers(
				int index, String value) {
			value.getClass();
			ensureMembersIsMutable();
			members_.set(index, value);
		}

		private void addMembers(
				String value) {
			value.getClass();
			ensureMembersIsMutable();
			members_.add(value);
		}

		private void addAllMembers(
				Iterable<String> values) {
			ensureMembersIsMutable();
			AbstractMessageLite.addAll(
					values, members_);
		}

		private void clearMembers() {
			members_ = emptyProtobufList();
		}

		private void addMembersBytes(
				ByteString value) {
			checkByteStringIsUtf8(value);
			ensureMembersIsMutable();
			members_.add(value.toStringUtf8());

		}

		public static final int NICKS_FIELD_NUMBER = 8;
		private Internal.ProtobufList<MemNick> nicks_;

		@Override
		public List<MemNick> getNicksList() {
			return nicks_;
		}

		public List<? extends MemNickOrBuilder>
				getNicksOrBuilderList() {
			return nicks_;
		}

		@Override
		public int getNicksCount() {
			return nicks_.size();
		}
		@Override
		public MemNick getNicks(int index) {
			return nicks_.get(index);
		}

		public MemNickOrBuilder getNicksOrBuilder(
				int index) {
			return nicks_.get(index);
		}

		private void ensureNicksIsMutable() {
			Internal.ProtobufList<MemNick> tmp = nicks_;
			if (!tmp.isModifiable()) {
				nicks_ =
						GeneratedMessageLite.mutableCopy(tmp);
			}
		}

		private void setNicks(
				int index, MemNick value) {
			value.getClass();
			ensureNicksIsMutable();
			nicks_.set(index, value);
		}

		private void addNicks(MemNick value) {
			value.getClass();
			ensureNicksIsMutable();
			nicks_.add(value);
		}

		private void addNicks(
				int index, MemNick value) {
			value.getClass();
			ensureNicksIsMutable();
			nicks_.add(index, value);
		}

		private void addAllNicks(
				Iterable<? extends MemNick> values) {
			ensureNicksIsMutable();
			AbstractMessageLite.addAll(
					values, nicks_);
		}

		private void clearNicks() {
			nicks_ = emptyProtobufList();
		}

		private void removeNicks(int index) {
			ensureNicksIsMutable();
			nicks_.remove(index);
		}

		public static final int EXTRA_FIELD_NUMBER = 9;
		private ByteString extra_;

		@Override
		public ByteString getExtra() {
			return extra_;
		}

		private void setExtra(ByteString value) {
			value.getClass();

			extra_ = value;
		}

		private void clearExtra() {

			extra_ = getDefaultInstance().getExtra();
		}

		public static Conversation parseFrom(
				ByteBuffer data)

				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static Conversation parseFrom(
				CodedInputStream input)

				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}

		public static Conversation parseDelimitedFrom(
				InputStream input)

				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(
					DEFAULT_INSTANCE, input);
		}

		public static Builder newBuilder() {
			return (Conversation.Builder) DEFAULT_INSTANCE.createBuilder();
		}

		public static final class Builder extends
				GeneratedMessageLite.Builder<
						Conversation, Builder> implements
				ConversationOrBuilder {

			private Builder() {
				super(DEFAULT_INSTANCE);
			}

			@Override
			public String getId() {
				return instance.getId();
			}

			@Override
			public ByteString
					getIdBytes() {
				return instance.getIdBytes();
			}

			public Builder setId(
					String value) {
				copyOnWrite();
				instance.setId(value);
				return this;
			}

			public Builder clearId() {
				copyOnWrite();
				instance.clearId();
				return this;
			}

			public Builder setIdBytes(
					ByteString value) {
				copyOnWrite();
				instance.setIdBytes(value);
				return this;
			}

			@Override
			public String getName() {
				return instance.getName();
			}

			@Override
			public ByteString
					getNameBytes() {
				return instance.getNameBytes();
			}

			public Builder setName(
					String value) {
				copyOnWrite();
				instance.setName(value);
				return this;
			}

			public Builder clearName() {
				copyOnWrite();
				instance.clearName();
				return this;
			}

			public Builder setNameBytes(
					ByteString value) {
				copyOnWrite();
				instance.setNameBytes(value);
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
			public ConversationType getType() {
				return instance.getType();
			}

			public Builder setType(ConversationType value) {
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
			public List<String>
					getCidsList() {
				return Collections.unmodifiableList(
						instance.getCidsList());
			}

			@Override
			public int getCidsCount() {
				return instance.getCidsCount();
			}
			@Override
			public String getCids(int index) {
				return instance.getCids(index);
			}

			@Override
			public ByteString
					getCidsBytes(int index) {
				return instance.getCidsBytes(index);
			}

			public Builder setCids(
					int index, String value) {
				copyOnWrite();
				instance.setCids(index, value);
				return this;
			}

			public Builder addCids(
					String value) {
				copyOnWrite();
				instance.addCids(value);
				return this;
			}

			public Builder addAllCids(
					Iterable<String> values) {
				copyOnWrite();
				instance.addAllCids(values);
				return this;
			}

			public Builder clearCids() {
				copyOnWrite();
				instance.clearCids();
				return this;
			}

			public Builder addCidsBytes(
					ByteString value) {
				copyOnWrite();
				instance.addCidsBytes(value);
				return this;
			}

			@Override
			public String getCreator() {
				return instance.getCreator();
			}

			@Override
			public ByteString
					getCreatorBytes() {
				return instance.getCreatorBytes();
			}

			public Builder setCreator(
					String value) {
				copyOnWrite();
				instance.setCreator(value);
				return this;
			}

			public Builder clearCreator() {
				copyOnWrite();
				instance.clearCreator();
				return this;
			}

			public Builder setCreatorBytes(
					ByteString value) {
				copyOnWrite();
				instance.setCreatorBytes(value);
				return this;
			}

			@Override
			public int getVersion() {
				return instance.getVersion();
			}

			public Builder setVersion(int value) {
				copyOnWrite();
				instance.setVersion(value);
				return this;
			}

			public Builder clearVersion() {
				copyOnWrite();
				instance.clearVersion();
				return this;
			}

			@Override
			public List<String>
					getMembersList() {
				return Collections.unmodifiableList(
						instance.getMembersList());
			}

			@Override
			public int getMembersCount() {
				return instance.getMembersCount();
			}
			@Override
			public String getMembers(int index) {
				return instance.getMembers(index);
			}

			@Override
			public ByteString
					getMembersBytes(int index) {
				return instance.getMembersBytes(index);
			}

			public Builder setMembers(
					int index, String value) {
				copyOnWrite();
				instance.setMembers(index, value);
				return this;
			}

			public Builder addMembers(
					String value) {
				copyOnWrite();
				instance.addMembers(value);
				return this;
			}

			public Builder addAllMembers(
					Iterable<String> values) {
				copyOnWrite();
				instance.addAllMembers(values);
				return this;
			}

			public Builder clearMembers() {
				copyOnWrite();
				instance.clearMembers();
				return this;
			}

			public Builder addMembersBytes(
					ByteString value) {
				copyOnWrite();
				instance.addMembersBytes(value);
				return this;
			}

			@Override
			public List<MemNick> getNicksList() {
				return Collections.unmodifiableList(
						instance.getNicksList());
			}

			@Override
			public int getNicksCount() {
				return instance.getNicksCount();
			}
			@Override
			public MemNick getNicks(int index) {
				return instance.getNicks(index);
			}

			public Builder setNicks(
					int index, MemNick value) {
				copyOnWrite();
				instance.setNicks(index, value);
				return this;
			}

			public Builder setNicks(
					int index, MemNick.Builder builderForValue) {
				copyOnWrite();
				instance.setNicks(index,
						builderForValue.build());
				return this;
			}

			public Builder addNicks(MemNick value) {
				copyOnWrite();
				instance.addNicks(value);
				return this;
			}

			public Builder addNicks(
					int index, MemNick value) {
				copyOnWrite();
				instance.addNicks(index, value);
				return this;
			}

			public Builder addNicks(
					MemNick.Builder builderForValue) {
				copyOnWrite();
				instance.addNicks(builderForValue.build());
				return this;
			}

			public Builder addNicks(
					int index, MemNick.Builder builderForValue) {
				copyOnWrite();
				instance.addNicks(index,
						builderForValue.build());
				return this;
			}

			public Builder addAllNicks(
					Iterable<? extends MemNick> values) {
				copyOnWrite();
				instance.addAllNicks(values);
				return this;
			}

			public Builder clearNicks() {
				copyOnWrite();
				instance.clearNicks();
				return this;
			}

			public Builder removeNicks(int index) {
				copyOnWrite();
				instance.removeNicks(index);
				return this;
			}

			@Override
			public ByteString getExtra() {
				return instance.getExtra();
			}

			public Builder setExtra(ByteString value) {
				copyOnWrite();
				instance.setExtra(value);
				return this;
			}

			public Builder clearExtra() {
				copyOnWrite();
				instance.clearExtra();
				return this;
			}

		}

		@Override
		public final Object dynamicMethod(
				GeneratedMessageLite.MethodToInvoke method,
				Object arg0, Object arg1) {
			// dispatch on the ordinal of the requested operation
			switch (method.ordinal()) {
				case 0: {
					return (byte) 1;
				}
				case 1: {
					return null;
				}
				case 2: {
					Object[] objects = new Object[] {
							"id_",
							"name_",
							"type_",
							"cids_",
							"creator_",
							"version_",
							"members_",
							"nicks_",
							MemNick.class,
							"extra_",
					};
					String info =
							"\u0000\t\u0000\u0000\u0001\t\t\u0000\u0003\u0000\u0001\u0208\u0002\u0208\u0003" +
									"\f\u0004\u021a\u0005\u0208\u0006\u0004\u0007\u021a\b\u001b\t\n";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case 3: {
					return new Conversation();
				}
				case 4: {
					return new Builder();
				}
				case 5: {
					return DEFAULT_INSTANCE;
				}
				case 6: {
					Parser<Conversation> parser = PARSER;
					if (parser == null) {
						synchronized (Conversation.class) {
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
			}
			throw new UnsupportedOperationException();
		}

		public static Conversation parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static Conversation parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static Conversation parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static Conversation parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static Conversation parseFrom(InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static Conversation parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static Conversation parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static Conversation parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static Conversation parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Builder newBuilder(Conversation prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		public static Conversation getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile Parser<Conversation> PARSER;

		public static Parser<Conversation> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
		static {
			Conversation defaultInstance = new Conversation();
			DEFAULT_INSTANCE = defaultInstance;
			GeneratedMessageLite.registerDefaultInstance(
					Conversation.class, defaultInstance);
		}

		private static final Conversation DEFAULT_INSTANCE;
	}

	public interface MemNickOrBuilder extends
			MessageLiteOrBuilder {

		String getCid();

		ByteString
				getCidBytes();

		String getNick();

		ByteString
				getNickBytes();

		@Override
		MessageLite getDefaultInstanceForType();

		boolean isInitialized();
	}

	public static final class MemNick extends
			GeneratedMessageLite<
					MemNick, MemNick.Builder> implements
			MemNickOrBuilder {
		private MemNick() {
			cid_ = "";
			nick_ = "";
		}
		public static final int CID_FIELD_NUMBER = 1;
		private String cid_;

		@Override
		public String getCid() {
			return cid_;
		}

		@Override
		public ByteString
				getCidBytes() {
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

		public static final int NICK_FIELD_NUMBER = 2;
		private String nick_;

		@Override
		public String getNick() {
			return nick_;
		}

		@Override
		public ByteString
				getNickBytes() {
			return ByteString.copyFromUtf8(nick_);
		}

		private void setNick(
				String value) {
			value.getClass();

			nick_ = value;
		}

		private void clearNick() {

			nick_ = getDefaultInstance().getNick();
		}

		private void setNickBytes(
				ByteString value) {
			checkByteStringIsUtf8(value);
			nick_ = value.toStringUtf8();

		}

		public static MemNick parseFrom(
				ByteBuffer data)

				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static MemNick parseFrom(
				CodedInputStream input)

				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}

		public static MemNick parseDelimitedFrom(
				InputStream input)

				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(
					DEFAULT_INSTANCE, input);
		}

		public static Builder newBuilder() {
			return (MemNick.Builder) DEFAULT_INSTANCE.createBuilder();
		}

		public static final class Builder extends
				GeneratedMessageLite.Builder<
						MemNick, Builder> implements
				MemNickOrBuilder {

			private Builder() {
				super(DEFAULT_INSTANCE);
			}

			@Override
			public String getCid() {
				return instance.getCid();
			}

			@Override
			public ByteString
					getCidBytes() {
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
			public String getNick() {
				return instance.getNick();
			}

			@Override
			public ByteString
					getNickBytes() {
				return instance.getNickBytes();
			}

			public Builder setNick(
					String value) {
				copyOnWrite();
				instance.setNick(value);
				return this;
			}

			public Builder clearNick() {
				copyOnWrite();
				instance.clearNick();
				return this;
			}

			public Builder setNickBytes(
					ByteString value) {
				copyOnWrite();
				instance.setNickBytes(value);
				return this;
			}

		}

		@Override
		public final Object dynamicMethod(
				GeneratedMessageLite.MethodToInvoke method,
				Object arg0, Object arg1) {
			// dispatch on the ordinal of the requested operation
			switch (method.ordinal()) {
				case 0: {
					return (byte) 1;
				}
				case 1: {
					return null;
				}
				case 2: {
					Object[] objects = new Object[] {
							"cid_",
							"nick_",
					};
					String info =
							"\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
									"\u0208";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case 3: {
					return new MemNick();
				}
				case 4: {
					return new Builder();
				}
				case 5: {
					return DEFAULT_INSTANCE;
				}
				case 6: {
					Parser<MemNick> parser = PARSER;
					if (parser == null) {
						synchronized (MemNick.class) {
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
			}
			throw new UnsupportedOperationException();
		}

		public static MemNick parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static MemNick parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static MemNick parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static MemNick parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static MemNick parseFrom(InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static MemNick parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static MemNick parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static MemNick parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static MemNick parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Builder newBuilder(MemNick prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		public static MemNick getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile Parser<MemNick> PARSER;

		public static Parser<MemNick> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
		static {
			MemNick defaultInstance = new MemNick();
			DEFAULT_INSTANCE = defaultInstance;
			GeneratedMessageLite.registerDefaultInstance(
					MemNick.class, defaultInstance);
		}

		private static final MemNick DEFAULT_INSTANCE;
	}

	public interface ConversationListOrBuilder extends
			MessageLiteOrBuilder {

		int getLimit();

		List<Conversation> getConvsList();

		Conversation getConvs(int index);

		int getConvsCount();

		@Override
		MessageLite getDefaultInstanceForType();

		boolean isInitialized();
	}

	public static final class ConversationList extends
			GeneratedMessageLite<
					ConversationList, ConversationList.Builder> implements
			ConversationListOrBuilder {
		private ConversationList() {
			convs_ = emptyProtobufList();
		}
		public static final int LIMIT_FIELD_NUMBER = 1;
		private int limit_;

		@Override
		public int getLimit() {
			return limit_;
		}

		private void setLimit(int value) {

			limit_ = value;
		}

		private void clearLimit() {

			limit_ = 0;
		}

		public static final int CONVS_FIELD_NUMBER = 2;
		private Internal.ProtobufList<Conversation> convs_;

		@Override
		public List<Conversation> getConvsList() {
			return convs_;
		}

		public List<? extends ConversationOrBuilder>
				getConvsOrBuilderList() {
			return convs_;
		}

		@Override
		public int getConvsCount() {
			return convs_.size();
		}
		@Override
		public Conversation getConvs(int index) {
			return convs_.get(index);
		}

		public ConversationOrBuilder getConvsOrBuilder(
				int index) {
			return convs_.get(index);
		}

		private void ensureConvsIsMutable() {
			Internal.ProtobufList<Conversation> tmp = convs_;
			if (!tmp.isModifiable()) {
				convs_ =
						GeneratedMessageLite.mutableCopy(tmp);
			}
		}

		private void setConvs(
				int index, Conversation value) {
			value.getClass();
			ensureConvsIsMutable();
			convs_.set(index, value);
		}

		private void addConvs(Conversation value) {
			value.getClass();
			ensureConvsIsMutable();
			convs_.add(value);
		}

		private void addConvs(
				int index, Conversation value) {
			value.getClass();
			ensureConvsIsMutable();
			convs_.add(index, value);
		}

		private void addAllConvs(
				Iterable<? extends Conversation> values) {
			ensureConvsIsMutable();
			AbstractMessageLite.addAll(
					values, convs_);
		}

		private void clearConvs() {
			convs_ = emptyProtobufList();
		}

		private void removeConvs(int index) {
			ensureConvsIsMutable();
			convs_.remove(index);
		}

		public static ConversationList parseFrom(
				ByteBuffer data)

				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}

		public static ConversationList parseFrom(
				CodedInputStream input)

				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}

		public static ConversationList parseDelimitedFrom(
				InputStream input)

				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(
					DEFAULT_INSTANCE, input);
		}

		public static Builder newBuilder() {
			return (ConversationList.Builder) DEFAULT_INSTANCE.createBuilder();
		}

		public static final class Builder extends
				GeneratedMessageLite.Builder<
						ConversationList, Builder> implements
				ConversationListOrBuilder {

			private Builder() {
				super(DEFAULT_INSTANCE);
			}

			@Override
			public int getLimit() {
				return instance.getLimit();
			}

			public Builder setLimit(int value) {
				copyOnWrite();
				instance.setLimit(value);
				return this;
			}

			public Builder clearLimit() {
				copyOnWrite();
				instance.clearLimit();
				return this;
			}

			@Override
			public List<Conversation> getConvsList() {
				return Collections.unmodifiableList(
						instance.getConvsList());
			}

			@Override
			public int getConvsCount() {
				return instance.getConvsCount();
			}
			@Override
			public Conversation getConvs(int index) {
				return instance.getConvs(index);
			}

			public Builder setConvs(
					int index, Conversation value) {
				copyOnWrite();
				instance.setConvs(index, value);
				return this;
			}

			public Builder setConvs(
					int index, Conversation.Builder builderForValue) {
				copyOnWrite();
				instance.setConvs(index,
						builderForValue.build());
				return this;
			}

			public Builder addConvs(Conversation value) {
				copyOnWrite();
				instance.addConvs(value);
				return this;
			}

			public Builder addConvs(
					int index, Conversation value) {
				copyOnWrite();
				instance.addConvs(index, value);
				return this;
			}

			public Builder addConvs(
					Conversation.Builder builderForValue) {
				copyOnWrite();
				instance.addConvs(builderForValue.build());
				return this;
			}

			public Builder addConvs(
					int index, Conversation.Builder builderForValue) {
				copyOnWrite();
				instance.addConvs(index,
						builderForValue.build());
				return this;
			}

			public Builder addAllConvs(
					Iterable<? extends Conversation> values) {
				copyOnWrite();
				instance.addAllConvs(values);
				return this;
			}

			public Builder clearConvs() {
				copyOnWrite();
				instance.clearConvs();
				return this;
			}

			public Builder removeConvs(int index) {
				copyOnWrite();
				instance.removeConvs(index);
				return this;
			}

		}

		@Override
		public final Object dynamicMethod(
				GeneratedMessageLite.MethodToInvoke method,
				Object arg0, Object arg1) {
			// dispatch on the ordinal of the requested operation
			switch (method.ordinal()) {
				case 0: {
					return (byte) 1;
				}
				case 1: {
					return null;
				}
				case 2: {
					Object[] objects = new Object[] {
							"limit_",
							"convs_",
							Conversation.class,
					};
					String info =
							"\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0004\u0002" +
									"\u001b";
					return newMessageInfo(DEFAULT_INSTANCE, info, objects);
				}
				case 3: {
					return new ConversationList();
				}
				case 4: {
					return new Builder();
				}
				case 5: {
					return DEFAULT_INSTANCE;
				}
				case 6: {
					Parser<ConversationList> parser = PARSER;
					if (parser == null) {
						synchronized (ConversationList.class) {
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
			}
			throw new UnsupportedOperationException();
		}

		public static ConversationList parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static ConversationList parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static ConversationList parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static ConversationList parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static ConversationList parseFrom(InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static ConversationList parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static ConversationList parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static ConversationList parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static ConversationList parseFrom(
				ByteBuffer data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Builder newBuilder(ConversationList prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		public static ConversationList getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile Parser<ConversationList> PARSER;

		public static Parser<ConversationList> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
		static {
			ConversationList defaultInstance = new ConversationList();
			DEFAULT_INSTANCE = defaultInstance;
			GeneratedMessageLite.registerDefaultInstance(
					ConversationList.class, defaultInstance);
		}

		private static final ConversationList DEFAULT_INSTANCE;
	}
}
