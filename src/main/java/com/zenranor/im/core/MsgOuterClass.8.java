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
import java.util.Map;

public final class MsgOuterClass {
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
      static final u_2 defaultEntry;

      static {
        k0 stringType = o0_2.STRING;
        defaultEntry = new u_2(stringType, stringType);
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
                        new volatile__2();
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
                        new volatile__2();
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

}
