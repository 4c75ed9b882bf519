package com.zenranor.im.core;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Workflow {
  private Workflow() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * <pre>
   * 群聊申请入群（业务数据）
   * </pre>
   */
  public  static final class ClassJoinApplyWorkflow extends
      GeneratedMessageLite<
          ClassJoinApplyWorkflow, ClassJoinApplyWorkflow.Builder> implements
      ClassJoinApplyWorkflowOrBuilder {
    private ClassJoinApplyWorkflow() {
      classId_ = "";
      applicantCid_ = "";
      applicantName_ = "";
      reason_ = "";
    }
    public static final int CLASSID_FIELD_NUMBER = 1;
    private String classId_;
    /**
     * <pre>
     * 目标班级ID
     * </pre>
     *
     * <code>string classId = 1;</code>
     */
    @Override
    public String getClassId() {
      return classId_;
    }
    /**
     * <pre>
     * 目标班级ID
     * </pre>
     *
     * <code>string classId = 1;</code>
     */
    @Override
    public ByteString
        getClassIdBytes() {
      return ByteString.copyFromUtf8(classId_);
    }
    /**
     * <pre>
     * 目标班级ID
     * </pre>
     *
     * <code>string classId = 1;</code>
     */
    private void setClassId(
        String value) {
      value.getClass();

      classId_ = value;
    }
    /**
     * <pre>
     * 目标班级ID
     * </pre>
     *
     * <code>string classId = 1;</code>
     */
    private void clearClassId() {

      classId_ = getDefaultInstance().getClassId();
    }
    /**
     * <pre>
     * 目标班级ID
     * </pre>
     *
     * <code>string classId = 1;</code>
     */
    private void setClassIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      classId_ = value.toStringUtf8();

    }

    public static final int APPLICANTCID_FIELD_NUMBER = 2;
    private String applicantCid_;
    /**
     * <pre>
     * 申请人CID
     * </pre>
     *
     * <code>string applicantCid = 2;</code>
     */
    @Override
    public String getApplicantCid() {
      return applicantCid_;
    }
    /**
     * <pre>
     * 申请人CID
     * </pre>
     *
     * <code>string applicantCid = 2;</code>
     */
    @Override
    public ByteString
        getApplicantCidBytes() {
      return ByteString.copyFromUtf8(applicantCid_);
    }
    /**
     * <pre>
     * 申请人CID
     * </pre>
     *
     * <code>string applicantCid = 2;</code>
     */
    private void setApplicantCid(
        String value) {
      value.getClass();

      applicantCid_ = value;
    }
    /**
     * <pre>
     * 申请人CID
     * </pre>
     *
     * <code>string applicantCid = 2;</code>
     */
    private void clearApplicantCid() {

      applicantCid_ = getDefaultInstance().getApplicantCid();
    }
    /**
     * <pre>
     * 申请人CID
     * </pre>
     *
     * <code>string applicantCid = 2;</code>
     */
    private void setApplicantCidBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      applicantCid_ = value.toStringUtf8();

    }

    public static final int APPLICANTNAME_FIELD_NUMBER = 3;
    private String applicantName_;
    /**
     * <pre>
     * 申请人名称
     * </pre>
     *
     * <code>string applicantName = 3;</code>
     */
    @Override
    public String getApplicantName() {
      return applicantName_;
    }
    /**
     * <pre>
     * 申请人名称
     * </pre>
     *
     * <code>string applicantName = 3;</code>
     */
    @Override
    public ByteString
        getApplicantNameBytes() {
      return ByteString.copyFromUtf8(applicantName_);
    }
    /**
     * <pre>
     * 申请人名称
     * </pre>
     *
     * <code>string applicantName = 3;</code>
     */
    private void setApplicantName(
        String value) {
      value.getClass();

      applicantName_ = value;
    }
    /**
     * <pre>
     * 申请人名称
     * </pre>
     *
     * <code>string applicantName = 3;</code>
     */
    private void clearApplicantName() {

      applicantName_ = getDefaultInstance().getApplicantName();
    }
    /**
     * <pre>
     * 申请人名称
     * </pre>
     *
     * <code>string applicantName = 3;</code>
     */
    private void setApplicantNameBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      applicantName_ = value.toStringUtf8();

    }

    public static final int REASON_FIELD_NUMBER = 4;
    private String reason_;
    /**
     * <pre>
     * 申请理由
     * </pre>
     *
     * <code>string reason = 4;</code>
     */
    @Override
    public String getReason() {
      return reason_;
    }
    /**
     * <pre>
     * 申请理由
     * </pre>
     *
     * <code>string reason = 4;</code>
     */
    @Override
    public ByteString
        getReasonBytes() {
      return ByteString.copyFromUtf8(reason_);
    }
    /**
     * <pre>
     * 申请理由
     * </pre>
     *
     * <code>string reason = 4;</code>
     */
    private void setReason(
        String value) {
      value.getClass();

      reason_ = value;
    }
    /**
     * <pre>
     * 申请理由
     * </pre>
     *
     * <code>string reason = 4;</code>
     */
    private void clearReason() {

      reason_ = getDefaultInstance().getReason();
    }
    /**
     * <pre>
     * 申请理由
     * </pre>
     *
     * <code>string reason = 4;</code>
     */
    private void setReasonBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      reason_ = value.toStringUtf8();

    }

    public static final int APPLYTS_FIELD_NUMBER = 5;
    private long applyTs_;
    /**
     * <pre>
     * 申请时间戳
     * </pre>
     *
     * <code>int64 applyTs = 5;</code>
     */
    @Override
    public long getApplyTs() {
      return applyTs_;
    }
    /**
     * <pre>
     * 申请时间戳
     * </pre>
     *
     * <code>int64 applyTs = 5;</code>
     */
    private void setApplyTs(long value) {
      applyTs_ = value;
    }
    /**
     * <pre>
     * 申请时间戳
     * </pre>
     *
     * <code>int64 applyTs = 5;</code>
     */
    private void clearApplyTs() {

      applyTs_ = 0L;
    }

    public static ClassJoinApplyWorkflow parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ClassJoinApplyWorkflow parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ClassJoinApplyWorkflow parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ClassJoinApplyWorkflow parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ClassJoinApplyWorkflow parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ClassJoinApplyWorkflow parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ClassJoinApplyWorkflow parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ClassJoinApplyWorkflow parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ClassJoinApplyWorkflow parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ClassJoinApplyWorkflow parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ClassJoinApplyWorkflow parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ClassJoinApplyWorkflow parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ClassJoinApplyWorkflow prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 群聊申请入群（业务数据）
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ClassJoinApplyWorkflow, Builder> implements
        ClassJoinApplyWorkflowOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 目标班级ID
       * </pre>
       *
       * <code>string classId = 1;</code>
       */
      @Override
      public String getClassId() {
        return instance.getClassId();
      }
      /**
       * <pre>
       * 目标班级ID
       * </pre>
       *
       * <code>string classId = 1;</code>
       */
      @Override
      public ByteString
          getClassIdBytes() {
        return instance.getClassIdBytes();
      }
      /**
       * <pre>
       * 目标班级ID
       * </pre>
       *
       * <code>string classId = 1;</code>
       */
      public Builder setClassId(
          String value) {
        copyOnWrite();
        instance.setClassId(value);
        return this;
      }
      /**
       * <pre>
       * 目标班级ID
       * </pre>
       *
       * <code>string classId = 1;</code>
       */
      public Builder clearClassId() {
        copyOnWrite();
        instance.clearClassId();
        return this;
      }
      /**
       * <pre>
       * 目标班级ID
       * </pre>
       *
       * <code>string classId = 1;</code>
       */
      public Builder setClassIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setClassIdBytes(value);
        return this;
      }

      /**
       * <pre>
       * 申请人CID
       * </pre>
       *
       * <code>string applicantCid = 2;</code>
       */
      @Override
      public String getApplicantCid() {
        return instance.getApplicantCid();
      }
      /**
       * <pre>
       * 申请人CID
       * </pre>
       *
       * <code>string applicantCid = 2;</code>
       */
      @Override
      public ByteString
          getApplicantCidBytes() {
        return instance.getApplicantCidBytes();
      }
      /**
       * <pre>
       * 申请人CID
       * </pre>
       *
       * <code>string applicantCid = 2;</code>
       */
      public Builder setApplicantCid(
          String value) {
        copyOnWrite();
        instance.setApplicantCid(value);
        return this;
      }
      /**
       * <pre>
       * 申请人CID
       * </pre>
       *
       * <code>string applicantCid = 2;</code>
       */
      public Builder clearApplicantCid() {
        copyOnWrite();
        instance.clearApplicantCid();
        return this;
      }
      /**
       * <pre>
       * 申请人CID
       * </pre>
       *
       * <code>string applicantCid = 2;</code>
       */
      public Builder setApplicantCidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setApplicantCidBytes(value);
        return this;
      }

      /**
       * <pre>
       * 申请人名称
       * </pre>
       *
       * <code>string applicantName = 3;</code>
       */
      @Override
      public String getApplicantName() {
        return instance.getApplicantName();
      }
      /**
       * <pre>
       * 申请人名称
       * </pre>
       *
       * <code>string applicantName = 3;</code>
       */
      @Override
      public ByteString
          getApplicantNameBytes() {
        return instance.getApplicantNameBytes();
      }
      /**
       * <pre>
       * 申请人名称
       * </pre>
       *
       * <code>string applicantName = 3;</code>
       */
      public Builder setApplicantName(
          String value) {
        copyOnWrite();
        instance.setApplicantName(value);
        return this;
      }
      /**
       * <pre>
       * 申请人名称
       * </pre>
       *
       * <code>string applicantName = 3;</code>
       */
      public Builder clearApplicantName() {
        copyOnWrite();
        instance.clearApplicantName();
        return this;
      }
      /**
       * <pre>
       * 申请人名称
       * </pre>
       *
       * <code>string applicantName = 3;</code>
       */
      public Builder setApplicantNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setApplicantNameBytes(value);
        return this;
      }

      /**
       * <pre>
       * 申请理由
       * </pre>
       *
       * <code>string reason = 4;</code>
       */
      @Override
      public String getReason() {
        return instance.getReason();
      }
      /**
       * <pre>
       * 申请理由
       * </pre>
       *
       * <code>string reason = 4;</code>
       */
      @Override
      public ByteString
          getReasonBytes() {
        return instance.getReasonBytes();
      }
      /**
       * <pre>
       * 申请理由
       * </pre>
       *
       * <code>string reason = 4;</code>
       */
      public Builder setReason(
          String value) {
        copyOnWrite();
        instance.setReason(value);
        return this;
      }
      /**
       * <pre>
       * 申请理由
       * </pre>
       *
       * <code>string reason = 4;</code>
       */
      public Builder clearReason() {
        copyOnWrite();
        instance.clearReason();
        return this;
      }
      /**
       * <pre>
       * 申请理由
       * </pre>
       *
       * <code>string reason = 4;</code>
       */
      public Builder setReasonBytes(
          ByteString value) {
        copyOnWrite();
        instance.setReasonBytes(value);
        return this;
      }

      /**
       * <pre>
       * 申请时间戳
       * </pre>
       *
       * <code>int64 applyTs = 5;</code>
       */
      @Override
      public long getApplyTs() {
        return instance.getApplyTs();
      }
      /**
       * <pre>
       * 申请时间戳
       * </pre>
       *
       * <code>int64 applyTs = 5;</code>
       */
      public Builder setApplyTs(long value) {
        copyOnWrite();
        instance.setApplyTs(value);
        return this;
      }
      /**
       * <pre>
       * 申请时间戳
       * </pre>
       *
       * <code>int64 applyTs = 5;</code>
       */
      public Builder clearApplyTs() {
        copyOnWrite();
        instance.clearApplyTs();
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ClassJoinApplyWorkflow();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "classId_",
              "applicantCid_",
              "applicantName_",
              "reason_",
              "applyTs_",
            };
            String info =
                "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ClassJoinApplyWorkflow> parser = PARSER;
          if (parser == null) {
            synchronized (ClassJoinApplyWorkflow.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
       return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final ClassJoinApplyWorkflow DEFAULT_INSTANCE;
    static {
      ClassJoinApplyWorkflow defaultInstance = new ClassJoinApplyWorkflow();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ClassJoinApplyWorkflow.class, defaultInstance);
    }

    public static ClassJoinApplyWorkflow getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ClassJoinApplyWorkflow> PARSER;

    public static Parser<ClassJoinApplyWorkflow> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface ClassJoinApplyWorkflowOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 目标班级ID
     * </pre>
     *
     * <code>string classId = 1;</code>
     */
    String getClassId();
    /**
     * <pre>
     * 目标班级ID
     * </pre>
     *
     * <code>string classId = 1;</code>
     */
    ByteString
        getClassIdBytes();

    /**
     * <pre>
     * 申请人CID
     * </pre>
     *
     * <code>string applicantCid = 2;</code>
     */
    String getApplicantCid();
    /**
     * <pre>
     * 申请人CID
     * </pre>
     *
     * <code>string applicantCid = 2;</code>
     */
    ByteString
        getApplicantCidBytes();

    /**
     * <pre>
     * 申请人名称
     * </pre>
     *
     * <code>string applicantName = 3;</code>
     */
    String getApplicantName();
    /**
     * <pre>
     * 申请人名称
     * </pre>
     *
     * <code>string applicantName = 3;</code>
     */
    ByteString
        getApplicantNameBytes();

    /**
     * <pre>
     * 申请理由
     * </pre>
     *
     * <code>string reason = 4;</code>
     */
    String getReason();
    /**
     * <pre>
     * 申请理由
     * </pre>
     *
     * <code>string reason = 4;</code>
     */
    ByteString
        getReasonBytes();

    /**
     * <pre>
     * 申请时间戳
     * </pre>
     *
     * <code>int64 applyTs = 5;</code>
     */
    long getApplyTs();

    @Override
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
  }
  /**
   * <pre>
   * 万能卡片（Workflow）
   * </pre>
   */
  public  static final class WorkflowCard extends
      GeneratedMessageLite<
          WorkflowCard, WorkflowCard.Builder> implements
      WorkflowCardOrBuilder {
    private WorkflowCard() {
      workflowId_ = "";
      title_ = "";
      subtitle_ = "";
      imageUrl_ = "";
      desc_ = "";
      steps_ = emptyProtobufList();
    }
    public enum BusinessCase {
      CLASSJOINAPPLY(101),
      BUSINESS_NOT_SET(0);
      private final int value;
      private BusinessCase(int value) {
        this.value = value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static BusinessCase valueOf(int value) {
        return forNumber(value);
      }

      public static BusinessCase forNumber(int value) {
        switch (value) {
          case 101: return CLASSJOINAPPLY;
          case 0: return BUSINESS_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    @Override
    public BusinessCase
    getBusinessCase() {
      return BusinessCase.forNumber(
          businessCase_);
    }

    private void clearBusiness() {
      businessCase_ = 0;
      business_ = null;
    }

    private int businessCase_ = 0;
    private Object business_;
    public static final int WORKFLOWID_FIELD_NUMBER = 1;
    private String workflowId_;
    /**
     * <pre>
     * Workflow ID
     * </pre>
     *
     * <code>string workflowId = 1;</code>
     */
    @Override
    public String getWorkflowId() {
      return workflowId_;
    }
    /**
     * <pre>
     * Workflow ID
     * </pre>
     *
     * <code>string workflowId = 1;</code>
     */
    @Override
    public ByteString
        getWorkflowIdBytes() {
      return ByteString.copyFromUtf8(workflowId_);
    }
    /**
     * <pre>
     * Workflow ID
     * </pre>
     *
     * <code>string workflowId = 1;</code>
     */
    private void setWorkflowId(
        String value) {
      value.getClass();

      workflowId_ = value;
    }
    /**
     * <pre>
     * Workflow ID
     * </pre>
     *
     * <code>string workflowId = 1;</code>
     */
    private void clearWorkflowId() {

      workflowId_ = getDefaultInstance().getWorkflowId();
    }
    /**
     * <pre>
     * Workflow ID
     * </pre>
     *
     * <code>string workflowId = 1;</code>
     */
    private void setWorkflowIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      workflowId_ = value.toStringUtf8();

    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    @Override
    public String getTitle() {
      return title_;
    }
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    @Override
    public ByteString
        getTitleBytes() {
      return ByteString.copyFromUtf8(title_);
    }
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    private void setTitle(
        String value) {
      value.getClass();

      title_ = value;
    }
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    private void clearTitle() {

      title_ = getDefaultInstance().getTitle();
    }
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    private void setTitleBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      title_ = value.toStringUtf8();

    }

    public static final int SUBTITLE_FIELD_NUMBER = 3;
    private String subtitle_;
    /**
     * <pre>
     * 副标题
     * </pre>
     *
     * <code>string subtitle = 3;</code>
     */
    @Override
    public String getSubtitle() {
      return subtitle_;
    }
    /**
     * <pre>
     * 副标题
     * </pre>
     *
     * <code>string subtitle = 3;</code>
     */
    @Override
    public ByteString
        getSubtitleBytes() {
      return ByteString.copyFromUtf8(subtitle_);
    }
    /**
     * <pre>
     * 副标题
     * </pre>
     *
     * <code>string subtitle = 3;</code>
     */
    private void setSubtitle(
        String value) {
      value.getClass();

      subtitle_ = value;
    }
    /**
     * <pre>
     * 副标题
     * </pre>
     *
     * <code>string subtitle = 3;</code>
     */
    private void clearSubtitle() {

      subtitle_ = getDefaultInstance().getSubtitle();
    }
    /**
     * <pre>
     * 副标题
     * </pre>
     *
     * <code>string subtitle = 3;</code>
     */
    private void setSubtitleBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      subtitle_ = value.toStringUtf8();

    }

    public static final int IMAGE_URL_FIELD_NUMBER = 4;
    private String imageUrl_;
    /**
     * <pre>
     * 图片 URL（可选）
     * </pre>
     *
     * <code>string image_url = 4;</code>
     */
    @Override
    public String getImageUrl() {
      return imageUrl_;
    }
    /**
     * <pre>
     * 图片 URL（可选）
     * </pre>
     *
     * <code>string image_url = 4;</code>
     */
    @Override
    public ByteString
        getImageUrlBytes() {
      return ByteString.copyFromUtf8(imageUrl_);
    }
    /**
     * <pre>
     * 图片 URL（可选）
     * </pre>
     *
     * <code>string image_url = 4;</code>
     */
    private void setImageUrl(
        String value) {
      value.getClass();

      imageUrl_ = value;
    }
    /**
     * <pre>
     * 图片 URL（可选）
     * </pre>
     *
     * <code>string image_url = 4;</code>
     */
    private void clearImageUrl() {

      imageUrl_ = getDefaultInstance().getImageUrl();
    }
    /**
     * <pre>
     * 图片 URL（可选）
     * </pre>
     *
     * <code>string image_url = 4;</code>
     */
    private void setImageUrlBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      imageUrl_ = value.toStringUtf8();

    }

    public static final int CLASSJOINAPPLY_FIELD_NUMBER = 101;
    /**
     * <pre>
     * 业务数据（多态）
     * </pre>
     *
     * <code>ClassJoinApplyWorkflow classJoinApply = 101;</code>
     */
    @Override
    public boolean hasClassJoinApply() {
      return businessCase_ == 101;
    }
    /**
     * <pre>
     * 业务数据（多态）
     * </pre>
     *
     * <code>ClassJoinApplyWorkflow classJoinApply = 101;</code>
     */
    @Override
    public ClassJoinApplyWorkflow getClassJoinApply() {
      if (businessCase_ == 101) {
         return (ClassJoinApplyWorkflow) business_;
      }
      return ClassJoinApplyWorkflow.getDefaultInstance();
    }
    /**
     * <pre>
     * 业务数据（多态）
     * </pre>
     *
     * <code>ClassJoinApplyWorkflow classJoinApply = 101;</code>
     */
    private void setClassJoinApply(ClassJoinApplyWorkflow value) {
      value.getClass();
  business_ = value;
      businessCase_ = 101;
    }
    /**
     * <pre>
     * 业务数据（多态）
     * </pre>
     *
     * <code>ClassJoinApplyWorkflow classJoinApply = 101;</code>
     */
    private void mergeClassJoinApply(ClassJoinApplyWorkflow value) {
      value.getClass();
  if (businessCase_ == 101
            && business_ != ClassJoinApplyWorkflow.getDefaultInstance()) {
          business_ = ClassJoinApplyWorkflow.newBuilder((ClassJoinApplyWorkflow) business_)
              .mergeFrom(value).buildPartial();
        } else {
          business_ = value;
        }
  businessCase_ = 101;
    }
    /**
     * <pre>
     * 业务数据（多态）
     * </pre>
     *
     * <code>ClassJoinApplyWorkflow classJoinApply = 101;</code>
     */
    private void clearClassJoinApply() {
      if (businessCase_ == 101) {
        businessCase_ = 0;
        business_ = null;
      }
    }

    public static final int DESC_FIELD_NUMBER = 5;
    private String desc_;
    /**
     * <pre>
     * 描述
     * </pre>
     *
     * <code>string desc = 5;</code>
     */
    @Override
    public String getDesc() {
      return desc_;
    }
    /**
     * <pre>
     * 描述
     * </pre>
     *
     * <code>string desc = 5;</code>
     */
    @Override
    public ByteString
        getDescBytes() {
      return ByteString.copyFromUtf8(desc_);
    }
    /**
     * <pre>
     * 描述
     * </pre>
     *
     * <code>string desc = 5;</code>
     */
    private void setDesc(
        String value) {
      value.getClass();

      desc_ = value;
    }
    /**
     * <pre>
     * 描述
     * </pre>
     *
     * <code>string desc = 5;</code>
     */
    private void clearDesc() {

      desc_ = getDefaultInstance().getDesc();
    }
    /**
     * <pre>
     * 描述
     * </pre>
     *
     * <code>string desc = 5;</code>
     */
    private void setDescBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      desc_ = value.toStringUtf8();

    }

    public static final int STATE_FIELD_NUMBER = 6;
    private int state_;
    /**
     * <pre>
     * 当前状态
     * </pre>
     *
     * <code>WorkflowState state = 6;</code>
     */
    @Override public int getStateValue() {
      return state_;
    }
    /**
     * <pre>
     * 当前状态
     * </pre>
     *
     * <code>WorkflowState state = 6;</code>
     */
    @Override public WorkflowState getState() {
      WorkflowState result = WorkflowState.forNumber(state_);
      return result == null ? WorkflowState.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 当前状态
     * </pre>
     *
     * <code>WorkflowState state = 6;</code>
     */
    private void setStateValue(int value) {
      state_ = value;
    }
    /**
     * <pre>
     * 当前状态
     * </pre>
     *
     * <code>WorkflowState state = 6;</code>
     */
    private void setState(WorkflowState value) {
      state_ = value.getNumber();

    }
    /**
     * <pre>
     * 当前状态
     * </pre>
     *
     * <code>WorkflowState state = 6;</code>
     */
    private void clearState() {

      state_ = 0;
    }

    public static final int STEPS_FIELD_NUMBER = 7;
    private Internal.ProtobufList<WorkflowStep> steps_;
    /**
     * <pre>
     * 步骤时间线（可选）
     * </pre>
     *
     * <code>repeated WorkflowStep steps = 7;</code>
     */
    @Override
    public List<WorkflowStep> getStepsList() {
      return steps_;
    }
    /**
     * <pre>
     * 步骤时间线（可选）
     * </pre>
     *
     * <code>repeated WorkflowStep steps = 7;</code>
     */
    public List<? extends WorkflowStepOrBuilder>
        getStepsOrBuilderList() {
      return steps_;
    }
    /**
     * <pre>
     * 步骤时间线（可选）
     * </pre>
     *
     * <code>repeated WorkflowStep steps = 7;</code>
     */
    @Override
    public int getStepsCount() {
      return steps_.size();
    }
    /**
     * <pre>
     * 步骤时间线（可选）
     * </pre>
     *
     * <code>repeated WorkflowStep steps = 7;</code>
     */
    @Override
    public WorkflowStep getSteps(int index) {
      return (WorkflowStep) steps_.get(index);
    }
    /**
     * <pre>
     * 步骤时间线（可选）
     * </pre>
     *
     * <code>repeated WorkflowStep steps = 7;</code>
     */
    public WorkflowStepOrBuilder getStepsOrBuilder(
        int index) {
      return (WorkflowStepOrBuilder) steps_.get(index);
    }
    private void ensureStepsIsMutable() {
      Internal.ProtobufList<WorkflowStep> tmp = steps_;
      if (!tmp.isModifiable()) {
        steps_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <pre>
     * 步骤时间线（可选）
     * </pre>
     *
     * <code>repeated WorkflowStep steps = 7;</code>
     */
    private void setSteps(
        int index, WorkflowStep value) {
      value.getClass();
  ensureStepsIsMutable();
      steps_.set(index, value);
    }
    /**
     * <pre>
     * 步骤时间线（可选）
     * </pre>
     *
     * <code>repeated WorkflowStep steps = 7;</code>
     */
    private void addSteps(WorkflowStep value) {
      value.getClass();
  ensureStepsIsMutable();
      steps_.add(value);
    }
    /**
     * <pre>
     * 步骤时间线（可选）
     * </pre>
     *
     * <code>repeated WorkflowStep steps = 7;</code>
     */
    private void addSteps(
        int index, WorkflowStep value) {
      value.getClass();
  ensureStepsIsMutable();
      steps_.add(index, value);
    }
    /**
     * <pre>
     * 步骤时间线（可选）
     * </pre>
     *
     * <code>repeated WorkflowStep steps = 7;</code>
     */
    private void addAllSteps(
        Iterable<? extends WorkflowStep> values) {
      ensureStepsIsMutable();
      AbstractMessageLite.addAll(
          values, steps_);
    }
    /**
     * <pre>
     * 步骤时间线（可选）
     * </pre>
     *
     * <code>repeated WorkflowStep steps = 7;</code>
     */
    private void clearSteps() {
      steps_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 步骤时间线（可选）
     * </pre>
     *
     * <code>repeated WorkflowStep steps = 7;</code>
     */
    private void removeSteps(int index) {
      ensureStepsIsMutable();
      steps_.remove(index);
    }

    public static final int EXTRA_FIELD_NUMBER = 8;
    public static final class ExtraDefaultEntryHolder {
      static final MapEntryLite<String, String> defaultEntry;

      static {
        // Key and value are both strings.
        WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
        defaultEntry = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
      }

      private ExtraDefaultEntryHolder() {}
    }
      private MapFieldLite<
          String, String> extra_ =
        MapFieldLite.emptyMapField();
    private MapFieldLite<
        String, String> internalGetExtra() {
      return extra_;
    }
    private MapFieldLite<
        String, String> internalGetMutableExtra() {
      if (!extra_.isMutable()) {
        extra_ = extra_.mutableCopy();
       }
      return extra_;
    }

    @Override
    public int getExtraCount() {
      return internalGetExtra().size();
    }
    /**
     * <pre>
     * 扩展信息
     * </pre>
     *
     * <code>map&lt;string, string&gt; extra = 8;</code>
     */

    @Override
    public boolean containsExtra(
        String key) {
      key.getClass();
      return internalGetExtra().containsKey(key);
    }
    /**
     * Use {@link #getExtraMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getExtra() {
      return getExtraMap();
    }
    /**
     * <pre>
     * 扩展信息
     * </pre>
     *
     * <code>map&lt;string, string&gt; extra = 8;</code>
     */

    @Override

    public Map<String, String> getExtraMap() {
      return Collections.unmodifiableMap(
          internalGetExtra());
    }
    /**
     * <pre>
     * 扩展信息
     * </pre>
     *
     * <code>map&lt;string, string&gt; extra = 8;</code>
     */
    @Override

    public String getExtraOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      MapFieldLite<String, String> map =
          internalGetExtra();
      return map.containsKey(key) ? (String) map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * 扩展信息
     * </pre>
     *
     * <code>map&lt;string, string&gt; extra = 8;</code>
     */
    @Override

    public String getExtraOrThrow(
        String key) {
      key.getClass();
      MapFieldLite<String, String> map =
          internalGetExtra();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return (String) map.get(key);
    }

    private Map<String, String>
        getMutableExtraMap() {
      return internalGetMutableExtra();
    }

    public static WorkflowCard parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorkflowCard parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkflowCard parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorkflowCard parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkflowCard parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorkflowCard parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkflowCard parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkflowCard parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkflowCard parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkflowCard parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkflowCard parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkflowCard parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(WorkflowCard prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 万能卡片（Workflow）
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          WorkflowCard, Builder> implements
        WorkflowCardOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public BusinessCase
          getBusinessCase() {
        return instance.getBusinessCase();
      }

      public Builder clearBusiness() {
        copyOnWrite();
        instance.clearBusiness();
        return this;
      }


      /**
       * <pre>
       * Workflow ID
       * </pre>
       *
       * <code>string workflowId = 1;</code>
       */
      @Override
      public String getWorkflowId() {
        return instance.getWorkflowId();
      }
      /**
       * <pre>
       * Workflow ID
       * </pre>
       *
       * <code>string workflowId = 1;</code>
       */
      @Override
      public ByteString
          getWorkflowIdBytes() {
        return instance.getWorkflowIdBytes();
      }
      /**
       * <pre>
       * Workflow ID
       * </pre>
       *
       * <code>string workflowId = 1;</code>
       */
      public Builder setWorkflowId(
          String value) {
        copyOnWrite();
        instance.setWorkflowId(value);
        return this;
      }
      /**
       * <pre>
       * Workflow ID
       * </pre>
       *
       * <code>string workflowId = 1;</code>
       */
      public Builder clearWorkflowId() {
        copyOnWrite();
        instance.clearWorkflowId();
        return this;
      }
      /**
       * <pre>
       * Workflow ID
       * </pre>
       *
       * <code>string workflowId = 1;</code>
       */
      public Builder setWorkflowIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setWorkflowIdBytes(value);
        return this;
      }

      /**
       * <pre>
       * 标题
       * </pre>
       *
       * <code>string title = 2;</code>
       */
      @Override
      public String getTitle() {
        return instance.getTitle();
      }
      /**
       * <pre>
       * 标题
       * </pre>
       *
       * <code>string title = 2;</code>
       */
      @Override
      public ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      /**
       * <pre>
       * 标题
       * </pre>
       *
       * <code>string title = 2;</code>
       */
      public Builder setTitle(
          String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      /**
       * <pre>
       * 标题
       * </pre>
       *
       * <code>string title = 2;</code>
       */
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      /**
       * <pre>
       * 标题
       * </pre>
       *
       * <code>string title = 2;</code>
       */
      public Builder setTitleBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      /**
       * <pre>
       * 副标题
       * </pre>
       *
       * <code>string subtitle = 3;</code>
       */
      @Override
      public String getSubtitle() {
        return instance.getSubtitle();
      }
      /**
       * <pre>
       * 副标题
       * </pre>
       *
       * <code>string subtitle = 3;</code>
       */
      @Override
      public ByteString
          getSubtitleBytes() {
        return instance.getSubtitleBytes();
      }
      /**
       * <pre>
       * 副标题
       * </pre>
       *
       * <code>string subtitle = 3;</code>
       */
      public Builder setSubtitle(
          String value) {
        copyOnWrite();
        instance.setSubtitle(value);
        return this;
      }
      /**
       * <pre>
       * 副标题
       * </pre>
       *
       * <code>string subtitle = 3;</code>
       */
      public Builder clearSubtitle() {
        copyOnWrite();
        instance.clearSubtitle();
        return this;
      }
      /**
       * <pre>
       * 副标题
       * </pre>
       *
       * <code>string subtitle = 3;</code>
       */
      public Builder setSubtitleBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSubtitleBytes(value);
        return this;
      }

      /**
       * <pre>
       * 图片 URL（可选）
       * </pre>
       *
       * <code>string image_url = 4;</code>
       */
      @Override
      public String getImageUrl() {
        return instance.getImageUrl();
      }
      /**
       * <pre>
       * 图片 URL（可选）
       * </pre>
       *
       * <code>string image_url = 4;</code>
       */
      @Override
      public ByteString
          getImageUrlBytes() {
        return instance.getImageUrlBytes();
      }
      /**
       * <pre>
       * 图片 URL（可选）
       * </pre>
       *
       * <code>string image_url = 4;</code>
       */
      public Builder setImageUrl(
          String value) {
        copyOnWrite();
        instance.setImageUrl(value);
        return this;
      }
      /**
       * <pre>
       * 图片 URL（可选）
       * </pre>
       *
       * <code>string image_url = 4;</code>
       */
      public Builder clearImageUrl() {
        copyOnWrite();
        instance.clearImageUrl();
        return this;
      }
      /**
       * <pre>
       * 图片 URL（可选）
       * </pre>
       *
       * <code>string image_url = 4;</code>
       */
      public Builder setImageUrlBytes(
          ByteString value) {
        copyOnWrite();
        instance.setImageUrlBytes(value);
        return this;
      }

      /**
       * <pre>
       * 业务数据（多态）
       * </pre>
       *
       * <code>ClassJoinApplyWorkflow classJoinApply = 101;</code>
       */
      @Override
      public boolean hasClassJoinApply() {
        return instance.hasClassJoinApply();
      }
      /**
       * <pre>
       * 业务数据（多态）
       * </pre>
       *
       * <code>ClassJoinApplyWorkflow classJoinApply = 101;</code>
       */
      @Override
      public ClassJoinApplyWorkflow getClassJoinApply() {
        return instance.getClassJoinApply();
      }
      /**
       * <pre>
       * 业务数据（多态）
       * </pre>
       *
       * <code>ClassJoinApplyWorkflow classJoinApply = 101;</code>
       */
      public Builder setClassJoinApply(ClassJoinApplyWorkflow value) {
        copyOnWrite();
        instance.setClassJoinApply(value);
        return this;
        }
      /**
       * <pre>
       * 业务数据（多态）
       * </pre>
       *
       * <code>ClassJoinApplyWorkflow classJoinApply = 101;</code>
       */
      public Builder setClassJoinApply(
          ClassJoinApplyWorkflow.Builder builderForValue) {
        copyOnWrite();
        instance.setClassJoinApply((ClassJoinApplyWorkflow) builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 业务数据（多态）
       * </pre>
       *
       * <code>ClassJoinApplyWorkflow classJoinApply = 101;</code>
       */
      public Builder mergeClassJoinApply(ClassJoinApplyWorkflow value) {
        copyOnWrite();
        instance.mergeClassJoinApply(value);
        return this;
      }
      /**
       * <pre>
       * 业务数据（多态）
       * </pre>
       *
       * <code>ClassJoinApplyWorkflow classJoinApply = 101;</code>
       */
      public Builder clearClassJoinApply() {
        copyOnWrite();
        instance.clearClassJoinApply();
        return this;
      }

      /**
       * <pre>
       * 描述
       * </pre>
       *
       * <code>string desc = 5;</code>
       */
      @Override
      public String getDesc() {
        return instance.getDesc();
      }
      /**
       * <pre>
       * 描述
       * </pre>
       *
       * <code>string desc = 5;</code>
       */
      @Override
      public ByteString
          getDescBytes() {
        return instance.getDescBytes();
      }
      /**
       * <pre>
       * 描述
       * </pre>
       *
       * <code>string desc = 5;</code>
       */
      public Builder setDesc(
          String value) {
        copyOnWrite();
        instance.setDesc(value);
        return this;
      }
      /**
       * <pre>
       * 描述
       * </pre>
       *
       * <code>string desc = 5;</code>
       */
      public Builder clearDesc() {
        copyOnWrite();
        instance.clearDesc();
        return this;
      }
      /**
       * <pre>
       * 描述
       * </pre>
       *
       * <code>string desc = 5;</code>
       */
      public Builder setDescBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDescBytes(value);
        return this;
      }

      /**
       * <pre>
       * 当前状态
       * </pre>
       *
       * <code>WorkflowState state = 6;</code>
       */
      @Override public int getStateValue() {
        return instance.getStateValue();
      }
      /**
       * <pre>
       * 当前状态
       * </pre>
       *
       * <code>WorkflowState state = 6;</code>
       */
      public Builder setStateValue(int value) {
        copyOnWrite();
        instance.setStateValue(value);
        return this;
      }
      /**
       * <pre>
       * 当前状态
       * </pre>
       *
       * <code>WorkflowState state = 6;</code>
       */
      @Override public WorkflowState getState() {
        return instance.getState();
      }
      /**
       * <pre>
       * 当前状态
       * </pre>
       *
       * <code>WorkflowState state = 6;</code>
       */
      public Builder setState(WorkflowState value) {
        copyOnWrite();
        instance.setState(value);
        return this;
      }
      /**
       * <pre>
       * 当前状态
       * </pre>
       *
       * <code>WorkflowState state = 6;</code>
       */
      public Builder clearState() {
        copyOnWrite();
        instance.clearState();
        return this;
      }

      /**
       * <pre>
       * 步骤时间线（可选）
       * </pre>
       *
       * <code>repeated WorkflowStep steps = 7;</code>
       */
      @Override
      public List<WorkflowStep> getStepsList() {
        return Collections.unmodifiableList(
            ((WorkflowCard) instance).getStepsList());
      }
      /**
       * <pre>
       * 步骤时间线（可选）
       * </pre>
       *
       * <code>repeated WorkflowStep steps = 7;</code>
       */
      @Override
      public int getStepsCount() {
        return instance.getStepsCount();
      }/**
       * <pre>
       * 步骤时间线（可选）
       * </pre>
       *
       * <code>repeated WorkflowStep steps = 7;</code>
       */
      @Override
      public WorkflowStep getSteps(int index) {
        return instance.getSteps(index);
      }
      /**
       * <pre>
       * 步骤时间线（可选）
       * </pre>
       *
       * <code>repeated WorkflowStep steps = 7;</code>
       */
      public Builder setSteps(
          int index, WorkflowStep value) {
        copyOnWrite();
        instance.setSteps(index, value);
        return this;
      }
      /**
       * <pre>
       * 步骤时间线（可选）
       * </pre>
       *
       * <code>repeated WorkflowStep steps = 7;</code>
       */
      public Builder setSteps(
          int index, WorkflowStep.Builder builderForValue) {
        copyOnWrite();
        instance.setSteps(index, (WorkflowStep) builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 步骤时间线（可选）
       * </pre>
       *
       * <code>repeated WorkflowStep steps = 7;</code>
       */
      public Builder addSteps(WorkflowStep value) {
        copyOnWrite();
        instance.addSteps(value);
        return this;
      }
      /**
       * <pre>
       * 步骤时间线（可选）
       * </pre>
       *
       * <code>repeated WorkflowStep steps = 7;</code>
       */
      public Builder addSteps(
          int index, WorkflowStep value) {
        copyOnWrite();
        instance.addSteps(index, value);
        return this;
      }
      /**
       * <pre>
       * 步骤时间线（可选）
       * </pre>
       *
       * <code>repeated WorkflowStep steps = 7;</code>
       */
      public Builder addSteps(
          WorkflowStep.Builder builderForValue) {
        copyOnWrite();
        instance.addSteps((WorkflowStep) builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 步骤时间线（可选）
       * </pre>
       *
       * <code>repeated WorkflowStep steps = 7;</code>
       */
      public Builder addSteps(
          int index, WorkflowStep.Builder builderForValue) {
        copyOnWrite();
        instance.addSteps(index, (WorkflowStep) builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 步骤时间线（可选）
       * </pre>
       *
       * <code>repeated WorkflowStep steps = 7;</code>
       */
      public Builder addAllSteps(
          Iterable<? extends WorkflowStep> values) {
        copyOnWrite();
        instance.addAllSteps(values);
        return this;
      }
      /**
       * <pre>
       * 步骤时间线（可选）
       * </pre>
       *
       * <code>repeated WorkflowStep steps = 7;</code>
       */
      public Builder clearSteps() {
        copyOnWrite();
        instance.clearSteps();
        return this;
      }
      /**
       * <pre>
       * 步骤时间线（可选）
       * </pre>
       *
       * <code>repeated WorkflowStep steps = 7;</code>
       */
      public Builder removeSteps(int index) {
        copyOnWrite();
        instance.removeSteps(index);
        return this;
      }


      @Override
      public int getExtraCount() {
        return instance.getExtraMap().size();
      }
      /**
       * <pre>
       * 扩展信息
       * </pre>
       *
       * <code>map&lt;string, string&gt; extra = 8;</code>
       */

      @Override
      public boolean containsExtra(
          String key) {
        key.getClass();
        return instance.getExtraMap().containsKey(key);
      }
      /**
       * Use {@link #getExtraMap()} instead.
       */
      @Override
      @Deprecated
      public Map<String, String> getExtra() {
        return getExtraMap();
      }
      /**
       * <pre>
       * 扩展信息
       * </pre>
       *
       * <code>map&lt;string, string&gt; extra = 8;</code>
       */
      @Override

      public Map<String, String> getExtraMap() {
        return Collections.unmodifiableMap(
            instance.getExtraMap());
      }
      /**
       * <pre>
       * 扩展信息
       * </pre>
       *
       * <code>map&lt;string, string&gt; extra = 8;</code>
       */
      @Override

      public String getExtraOrDefault(
          String key,
          String defaultValue) {
        key.getClass();
        Map<String, String> map =
            instance.getExtraMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <pre>
       * 扩展信息
       * </pre>
       *
       * <code>map&lt;string, string&gt; extra = 8;</code>
       */
      @Override

      public String getExtraOrThrow(
          String key) {
        key.getClass();
        Map<String, String> map =
            instance.getExtraMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }

      public Builder clearExtra() {
        copyOnWrite();
        instance.getMutableExtraMap().clear();
        return this;
      }
      /**
       * <pre>
       * 扩展信息
       * </pre>
       *
       * <code>map&lt;string, string&gt; extra = 8;</code>
       */

      public Builder removeExtra(
          String key) {
        key.getClass();
        copyOnWrite();
        instance.getMutableExtraMap().remove(key);
        return this;
      }
      /**
       * <pre>
       * 扩展信息
       * </pre>
       *
       * <code>map&lt;string, string&gt; extra = 8;</code>
       */
      public Builder putExtra(
          String key,
          String value) {
        key.getClass();
        value.getClass();
        copyOnWrite();
        instance.getMutableExtraMap().put(key, value);
        return this;
      }
      /**
       * <pre>
       * 扩展信息
       * </pre>
       *
       * <code>map&lt;string, string&gt; extra = 8;</code>
       */

      public Builder putAllExtra(
          Map<String, String> values) {
        copyOnWrite();
        instance.getMutableExtraMap().putAll(values);
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new WorkflowCard();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "business_",
              "businessCase_",
              "workflowId_",
              "title_",
              "subtitle_",
              "imageUrl_",
              "desc_",
              "state_",
              "steps_",
              WorkflowStep.class,
              "extra_",
              ExtraDefaultEntryHolder.defaultEntry,
              ClassJoinApplyWorkflow.class,
            };
            String info =
                "\0\t\u0001\0\u0001e\t\u0001\u0001\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\f\u0007\u001b\b2e<\0";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<WorkflowCard> parser = PARSER;
          if (parser == null) {
            synchronized (WorkflowCard.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
       return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final WorkflowCard DEFAULT_INSTANCE;
    static {
      WorkflowCard defaultInstance = new WorkflowCard();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        WorkflowCard.class, defaultInstance);
    }

    public static WorkflowCard getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<WorkflowCard> PARSER;

    public static Parser<WorkflowCard> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface WorkflowCardOrBuilder extends
      MessageLiteOrBuilder {

    WorkflowCard.BusinessCase getBusinessCase();

    /**
     * <pre>
     * Workflow ID
     * </pre>
     *
     * <code>string workflowId = 1;</code>
     */
    String getWorkflowId();
    /**
     * <pre>
     * Workflow ID
     * </pre>
     *
     * <code>string workflowId = 1;</code>
     */
    ByteString
        getWorkflowIdBytes();

    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    String getTitle();
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    ByteString
        getTitleBytes();

    /**
     * <pre>
     * 副标题
     * </pre>
     *
     * <code>string subtitle = 3;</code>
     */
    String getSubtitle();
    /**
     * <pre>
     * 副标题
     * </pre>
     *
     * <code>string subtitle = 3;</code>
     */
    ByteString
        getSubtitleBytes();

    /**
     * <pre>
     * 图片 URL（可选）
     * </pre>
     *
     * <code>string image_url = 4;</code>
     */
    String getImageUrl();
    /**
     * <pre>
     * 图片 URL（可选）
     * </pre>
     *
     * <code>string image_url = 4;</code>
     */
    ByteString
        getImageUrlBytes();

    /**
     * <pre>
     * 业务数据（多态）
     * </pre>
     *
     * <code>ClassJoinApplyWorkflow classJoinApply = 101;</code>
     */
    boolean hasClassJoinApply();
    /**
     * <pre>
     * 业务数据（多态）
     * </pre>
     *
     * <code>ClassJoinApplyWorkflow classJoinApply = 101;</code>
     */
    ClassJoinApplyWorkflow getClassJoinApply();

    /**
     * <pre>
     * 描述
     * </pre>
     *
     * <code>string desc = 5;</code>
     */
    String getDesc();
    /**
     * <pre>
     * 描述
     * </pre>
     *
     * <code>string desc = 5;</code>
     */
    ByteString
        getDescBytes();

    /**
     * <pre>
     * 当前状态
     * </pre>
     *
     * <code>WorkflowState state = 6;</code>
     */
    int getStateValue();
    /**
     * <pre>
     * 当前状态
     * </pre>
     *
     * <code>WorkflowState state = 6;</code>
     */
    WorkflowState getState();

    /**
     * <pre>
     * 步骤时间线（可选）
     * </pre>
     *
     * <code>repeated WorkflowStep steps = 7;</code>
     */
    List<WorkflowStep>
        getStepsList();
    /**
     * <pre>
     * 步骤时间线（可选）
     * </pre>
     *
     * <code>repeated WorkflowStep steps = 7;</code>
     */
    WorkflowStep getSteps(int index);
    /**
     * <pre>
     * 步骤时间线（可选）
     * </pre>
     *
     * <code>repeated WorkflowStep steps = 7;</code>
     */
    int getStepsCount();

    int getExtraCount();
    /**
     * <pre>
     * 扩展信息
     * </pre>
     *
     * <code>map&lt;string, string&gt; extra = 8;</code>
     */
    boolean containsExtra(
        String key);
    /**
     * Use {@link #getExtraMap()} instead.
     */
    @Deprecated
    Map<String, String>
    getExtra();
    /**
     * <pre>
     * 扩展信息
     * </pre>
     *
     * <code>map&lt;string, string&gt; extra = 8;</code>
     */
    Map<String, String>
    getExtraMap();
    /**
     * <pre>
     * 扩展信息
     * </pre>
     *
     * <code>map&lt;string, string&gt; extra = 8;</code>
     */

    String getExtraOrDefault(
        String key,
        String defaultValue);
    /**
     * <pre>
     * 扩展信息
     * </pre>
     *
     * <code>map&lt;string, string&gt; extra = 8;</code>
     */

    String getExtraOrThrow(
        String key);

    @Override
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
  }
  /**
   * <pre>
   * 工作流步骤
   * </pre>
   */
  public  static final class WorkflowStep extends
      GeneratedMessageLite<
          WorkflowStep, WorkflowStep.Builder> implements
      WorkflowStepOrBuilder {
    private WorkflowStep() {
      stepId_ = "";
      title_ = "";
      desc_ = "";
      actions_ = emptyProtobufList();
    }
    public static final int STEPID_FIELD_NUMBER = 1;
    private String stepId_;
    /**
     * <pre>
     * 步骤 ID
     * </pre>
     *
     * <code>string stepId = 1;</code>
     */
    @Override
    public String getStepId() {
      return stepId_;
    }
    /**
     * <pre>
     * 步骤 ID
     * </pre>
     *
     * <code>string stepId = 1;</code>
     */
    @Override
    public ByteString
        getStepIdBytes() {
      return ByteString.copyFromUtf8(stepId_);
    }
    /**
     * <pre>
     * 步骤 ID
     * </pre>
     *
     * <code>string stepId = 1;</code>
     */
    private void setStepId(
        String value) {
      value.getClass();

      stepId_ = value;
    }
    /**
     * <pre>
     * 步骤 ID
     * </pre>
     *
     * <code>string stepId = 1;</code>
     */
    private void clearStepId() {

      stepId_ = getDefaultInstance().getStepId();
    }
    /**
     * <pre>
     * 步骤 ID
     * </pre>
     *
     * <code>string stepId = 1;</code>
     */
    private void setStepIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      stepId_ = value.toStringUtf8();

    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;
    /**
     * <pre>
     * 步骤标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    @Override
    public String getTitle() {
      return title_;
    }
    /**
     * <pre>
     * 步骤标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    @Override
    public ByteString
        getTitleBytes() {
      return ByteString.copyFromUtf8(title_);
    }
    /**
     * <pre>
     * 步骤标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    private void setTitle(
        String value) {
      value.getClass();

      title_ = value;
    }
    /**
     * <pre>
     * 步骤标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    private void clearTitle() {

      title_ = getDefaultInstance().getTitle();
    }
    /**
     * <pre>
     * 步骤标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    private void setTitleBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      title_ = value.toStringUtf8();

    }

    public static final int DESC_FIELD_NUMBER = 3;
    private String desc_;
    /**
     * <pre>
     * 步骤描述
     * </pre>
     *
     * <code>string desc = 3;</code>
     */
    @Override
    public String getDesc() {
      return desc_;
    }
    /**
     * <pre>
     * 步骤描述
     * </pre>
     *
     * <code>string desc = 3;</code>
     */
    @Override
    public ByteString
        getDescBytes() {
      return ByteString.copyFromUtf8(desc_);
    }
    /**
     * <pre>
     * 步骤描述
     * </pre>
     *
     * <code>string desc = 3;</code>
     */
    private void setDesc(
        String value) {
      value.getClass();

      desc_ = value;
    }
    /**
     * <pre>
     * 步骤描述
     * </pre>
     *
     * <code>string desc = 3;</code>
     */
    private void clearDesc() {

      desc_ = getDefaultInstance().getDesc();
    }
    /**
     * <pre>
     * 步骤描述
     * </pre>
     *
     * <code>string desc = 3;</code>
     */
    private void setDescBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      desc_ = value.toStringUtf8();

    }

    public static final int ACTIONS_FIELD_NUMBER = 4;
    private Internal.ProtobufList<WorkflowAction> actions_;
    /**
     * <pre>
     * 可用动作
     * </pre>
     *
     * <code>repeated WorkflowAction actions = 4;</code>
     */
    @Override
    public List<WorkflowAction> getActionsList() {
      return actions_;
    }
    /**
     * <pre>
     * 可用动作
     * </pre>
     *
     * <code>repeated WorkflowAction actions = 4;</code>
     */
    public List<? extends WorkflowActionOrBuilder>
        getActionsOrBuilderList() {
      return actions_;
    }
    /**
     * <pre>
     * 可用动作
     * </pre>
     *
     * <code>repeated WorkflowAction actions = 4;</code>
     */
    @Override
    public int getActionsCount() {
      return actions_.size();
    }
    /**
     * <pre>
     * 可用动作
     * </pre>
     *
     * <code>repeated WorkflowAction actions = 4;</code>
     */
    @Override
    public WorkflowAction getActions(int index) {
      return (WorkflowAction) actions_.get(index);
    }
    /**
     * <pre>
     * 可用动作
     * </pre>
     *
     * <code>repeated WorkflowAction actions = 4;</code>
     */
    public WorkflowActionOrBuilder getActionsOrBuilder(
        int index) {
      return (WorkflowActionOrBuilder) actions_.get(index);
    }
    private void ensureActionsIsMutable() {
      Internal.ProtobufList<WorkflowAction> tmp = actions_;
      if (!tmp.isModifiable()) {
        actions_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <pre>
     * 可用动作
     * </pre>
     *
     * <code>repeated WorkflowAction actions = 4;</code>
     */
    private void setActions(
        int index, WorkflowAction value) {
      value.getClass();
  ensureActionsIsMutable();
      actions_.set(index, value);
    }
    /**
     * <pre>
     * 可用动作
     * </pre>
     *
     * <code>repeated WorkflowAction actions = 4;</code>
     */
    private void addActions(WorkflowAction value) {
      value.getClass();
  ensureActionsIsMutable();
      actions_.add(value);
    }
    /**
     * <pre>
     * 可用动作
     * </pre>
     *
     * <code>repeated WorkflowAction actions = 4;</code>
     */
    private void addActions(
        int index, WorkflowAction value) {
      value.getClass();
  ensureActionsIsMutable();
      actions_.add(index, value);
    }
    /**
     * <pre>
     * 可用动作
     * </pre>
     *
     * <code>repeated WorkflowAction actions = 4;</code>
     */
    private void addAllActions(
        Iterable<? extends WorkflowAction> values) {
      ensureActionsIsMutable();
      AbstractMessageLite.addAll(
          values, actions_);
    }
    /**
     * <pre>
     * 可用动作
     * </pre>
     *
     * <code>repeated WorkflowAction actions = 4;</code>
     */
    private void clearActions() {
      actions_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 可用动作
     * </pre>
     *
     * <code>repeated WorkflowAction actions = 4;</code>
     */
    private void removeActions(int index) {
      ensureActionsIsMutable();
      actions_.remove(index);
    }

    public static final int STATE_FIELD_NUMBER = 5;
    private int state_;
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>WorkflowState state = 5;</code>
     */
    @Override public int getStateValue() {
      return state_;
    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>WorkflowState state = 5;</code>
     */
    @Override public WorkflowState getState() {
      WorkflowState result = WorkflowState.forNumber(state_);
      return result == null ? WorkflowState.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>WorkflowState state = 5;</code>
     */
    private void setStateValue(int value) {
      state_ = value;
    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>WorkflowState state = 5;</code>
     */
    private void setState(WorkflowState value) {
      state_ = value.getNumber();

    }
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>WorkflowState state = 5;</code>
     */
    private void clearState() {

      state_ = 0;
    }

    public static WorkflowStep parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorkflowStep parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkflowStep parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorkflowStep parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkflowStep parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorkflowStep parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkflowStep parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkflowStep parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkflowStep parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkflowStep parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkflowStep parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkflowStep parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(WorkflowStep prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 工作流步骤
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          WorkflowStep, Builder> implements
        WorkflowStepOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 步骤 ID
       * </pre>
       *
       * <code>string stepId = 1;</code>
       */
      @Override
      public String getStepId() {
        return instance.getStepId();
      }
      /**
       * <pre>
       * 步骤 ID
       * </pre>
       *
       * <code>string stepId = 1;</code>
       */
      @Override
      public ByteString
          getStepIdBytes() {
        return instance.getStepIdBytes();
      }
      /**
       * <pre>
       * 步骤 ID
       * </pre>
       *
       * <code>string stepId = 1;</code>
       */
      public Builder setStepId(
          String value) {
        copyOnWrite();
        instance.setStepId(value);
        return this;
      }
      /**
       * <pre>
       * 步骤 ID
       * </pre>
       *
       * <code>string stepId = 1;</code>
       */
      public Builder clearStepId() {
        copyOnWrite();
        instance.clearStepId();
        return this;
      }
      /**
       * <pre>
       * 步骤 ID
       * </pre>
       *
       * <code>string stepId = 1;</code>
       */
      public Builder setStepIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setStepIdBytes(value);
        return this;
      }

      /**
       * <pre>
       * 步骤标题
       * </pre>
       *
       * <code>string title = 2;</code>
       */
      @Override
      public String getTitle() {
        return instance.getTitle();
      }
      /**
       * <pre>
       * 步骤标题
       * </pre>
       *
       * <code>string title = 2;</code>
       */
      @Override
      public ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      /**
       * <pre>
       * 步骤标题
       * </pre>
       *
       * <code>string title = 2;</code>
       */
      public Builder setTitle(
          String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      /**
       * <pre>
       * 步骤标题
       * </pre>
       *
       * <code>string title = 2;</code>
       */
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      /**
       * <pre>
       * 步骤标题
       * </pre>
       *
       * <code>string title = 2;</code>
       */
      public Builder setTitleBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      /**
       * <pre>
       * 步骤描述
       * </pre>
       *
       * <code>string desc = 3;</code>
       */
      @Override
      public String getDesc() {
        return instance.getDesc();
      }
      /**
       * <pre>
       * 步骤描述
       * </pre>
       *
       * <code>string desc = 3;</code>
       */
      @Override
      public ByteString
          getDescBytes() {
        return instance.getDescBytes();
      }
      /**
       * <pre>
       * 步骤描述
       * </pre>
       *
       * <code>string desc = 3;</code>
       */
      public Builder setDesc(
          String value) {
        copyOnWrite();
        instance.setDesc(value);
        return this;
      }
      /**
       * <pre>
       * 步骤描述
       * </pre>
       *
       * <code>string desc = 3;</code>
       */
      public Builder clearDesc() {
        copyOnWrite();
        instance.clearDesc();
        return this;
      }
      /**
       * <pre>
       * 步骤描述
       * </pre>
       *
       * <code>string desc = 3;</code>
       */
      public Builder setDescBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDescBytes(value);
        return this;
      }

      /**
       * <pre>
       * 可用动作
       * </pre>
       *
       * <code>repeated WorkflowAction actions = 4;</code>
       */
      @Override
      public List<WorkflowAction> getActionsList() {
        return Collections.unmodifiableList(
            ((WorkflowStep) instance).getActionsList());
      }
      /**
       * <pre>
       * 可用动作
       * </pre>
       *
       * <code>repeated WorkflowAction actions = 4;</code>
       */
      @Override
      public int getActionsCount() {
        return instance.getActionsCount();
      }/**
       * <pre>
       * 可用动作
       * </pre>
       *
       * <code>repeated WorkflowAction actions = 4;</code>
       */
      @Override
      public WorkflowAction getActions(int index) {
        return instance.getActions(index);
      }
      /**
       * <pre>
       * 可用动作
       * </pre>
       *
       * <code>repeated WorkflowAction actions = 4;</code>
       */
      public Builder setActions(
          int index, WorkflowAction value) {
        copyOnWrite();
        instance.setActions(index, value);
        return this;
      }
      /**
       * <pre>
       * 可用动作
       * </pre>
       *
       * <code>repeated WorkflowAction actions = 4;</code>
       */
      public Builder setActions(
          int index, WorkflowAction.Builder builderForValue) {
        copyOnWrite();
        instance.setActions(index, (WorkflowAction) builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 可用动作
       * </pre>
       *
       * <code>repeated WorkflowAction actions = 4;</code>
       */
      public Builder addActions(WorkflowAction value) {
        copyOnWrite();
        instance.addActions(value);
        return this;
      }
      /**
       * <pre>
       * 可用动作
       * </pre>
       *
       * <code>repeated WorkflowAction actions = 4;</code>
       */
      public Builder addActions(
          int index, WorkflowAction value) {
        copyOnWrite();
        instance.addActions(index, value);
        return this;
      }
      /**
       * <pre>
       * 可用动作
       * </pre>
       *
       * <code>repeated WorkflowAction actions = 4;</code>
       */
      public Builder addActions(
          WorkflowAction.Builder builderForValue) {
        copyOnWrite();
        instance.addActions((WorkflowAction) builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 可用动作
       * </pre>
       *
       * <code>repeated WorkflowAction actions = 4;</code>
       */
      public Builder addActions(
          int index, WorkflowAction.Builder builderForValue) {
        copyOnWrite();
        instance.addActions(index, (WorkflowAction) builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 可用动作
       * </pre>
       *
       * <code>repeated WorkflowAction actions = 4;</code>
       */
      public Builder addAllActions(
          Iterable<? extends WorkflowAction> values) {
        copyOnWrite();
        instance.addAllActions(values);
        return this;
      }
      /**
       * <pre>
       * 可用动作
       * </pre>
       *
       * <code>repeated WorkflowAction actions = 4;</code>
       */
      public Builder clearActions() {
        copyOnWrite();
        instance.clearActions();
        return this;
      }
      /**
       * <pre>
       * 可用动作
       * </pre>
       *
       * <code>repeated WorkflowAction actions = 4;</code>
       */
      public Builder removeActions(int index) {
        copyOnWrite();
        instance.removeActions(index);
        return this;
      }

      /**
       * <pre>
       * 状态
       * </pre>
       *
       * <code>WorkflowState state = 5;</code>
       */
      @Override public int getStateValue() {
        return instance.getStateValue();
      }
      /**
       * <pre>
       * 状态
       * </pre>
       *
       * <code>WorkflowState state = 5;</code>
       */
      public Builder setStateValue(int value) {
        copyOnWrite();
        instance.setStateValue(value);
        return this;
      }
      /**
       * <pre>
       * 状态
       * </pre>
       *
       * <code>WorkflowState state = 5;</code>
       */
      @Override public WorkflowState getState() {
        return instance.getState();
      }
      /**
       * <pre>
       * 状态
       * </pre>
       *
       * <code>WorkflowState state = 5;</code>
       */
      public Builder setState(WorkflowState value) {
        copyOnWrite();
        instance.setState(value);
        return this;
      }
      /**
       * <pre>
       * 状态
       * </pre>
       *
       * <code>WorkflowState state = 5;</code>
       */
      public Builder clearState() {
        copyOnWrite();
        instance.clearState();
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new WorkflowStep();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "stepId_",
              "title_",
              "desc_",
              "actions_",
              WorkflowAction.class,
              "state_",
            };
            String info =
                "\0\u0005\0\0\u0001\u0005\u0005\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u001b\u0005\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<WorkflowStep> parser = PARSER;
          if (parser == null) {
            synchronized (WorkflowStep.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
       return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final WorkflowStep DEFAULT_INSTANCE;
    static {
      WorkflowStep defaultInstance = new WorkflowStep();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        WorkflowStep.class, defaultInstance);
    }

    public static WorkflowStep getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<WorkflowStep> PARSER;

    public static Parser<WorkflowStep> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface WorkflowStepOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 步骤 ID
     * </pre>
     *
     * <code>string stepId = 1;</code>
     */
    String getStepId();
    /**
     * <pre>
     * 步骤 ID
     * </pre>
     *
     * <code>string stepId = 1;</code>
     */
    ByteString
        getStepIdBytes();

    /**
     * <pre>
     * 步骤标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    String getTitle();
    /**
     * <pre>
     * 步骤标题
     * </pre>
     *
     * <code>string title = 2;</code>
     */
    ByteString
        getTitleBytes();

    /**
     * <pre>
     * 步骤描述
     * </pre>
     *
     * <code>string desc = 3;</code>
     */
    String getDesc();
    /**
     * <pre>
     * 步骤描述
     * </pre>
     *
     * <code>string desc = 3;</code>
     */
    ByteString
        getDescBytes();

    /**
     * <pre>
     * 可用动作
     * </pre>
     *
     * <code>repeated WorkflowAction actions = 4;</code>
     */
    List<WorkflowAction>
        getActionsList();
    /**
     * <pre>
     * 可用动作
     * </pre>
     *
     * <code>repeated WorkflowAction actions = 4;</code>
     */
    WorkflowAction getActions(int index);
    /**
     * <pre>
     * 可用动作
     * </pre>
     *
     * <code>repeated WorkflowAction actions = 4;</code>
     */
    int getActionsCount();

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>WorkflowState state = 5;</code>
     */
    int getStateValue();
    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>WorkflowState state = 5;</code>
     */
    WorkflowState getState();

    @Override
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
  }
  /**
   * <pre>
   * 工作流动作
   * </pre>
   */
  public  static final class WorkflowAction extends
      GeneratedMessageLite<
          WorkflowAction, WorkflowAction.Builder> implements
      WorkflowActionOrBuilder {
    private WorkflowAction() {
      label_ = "";
      action_ = "";
      url_ = "";
    }
    public static final int LABEL_FIELD_NUMBER = 1;
    private String label_;
    /**
     * <pre>
     * 按钮文案
     * </pre>
     *
     * <code>string label = 1;</code>
     */
    @Override
    public String getLabel() {
      return label_;
    }
    /**
     * <pre>
     * 按钮文案
     * </pre>
     *
     * <code>string label = 1;</code>
     */
    @Override
    public ByteString
        getLabelBytes() {
      return ByteString.copyFromUtf8(label_);
    }
    /**
     * <pre>
     * 按钮文案
     * </pre>
     *
     * <code>string label = 1;</code>
     */
    private void setLabel(
        String value) {
      value.getClass();

      label_ = value;
    }
    /**
     * <pre>
     * 按钮文案
     * </pre>
     *
     * <code>string label = 1;</code>
     */
    private void clearLabel() {

      label_ = getDefaultInstance().getLabel();
    }
    /**
     * <pre>
     * 按钮文案
     * </pre>
     *
     * <code>string label = 1;</code>
     */
    private void setLabelBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      label_ = value.toStringUtf8();

    }

    public static final int ACTION_FIELD_NUMBER = 2;
    private String action_;
    /**
     * <pre>
     * 客户端动作
     * </pre>
     *
     * <code>string action = 2;</code>
     */
    @Override
    public String getAction() {
      return action_;
    }
    /**
     * <pre>
     * 客户端动作
     * </pre>
     *
     * <code>string action = 2;</code>
     */
    @Override
    public ByteString
        getActionBytes() {
      return ByteString.copyFromUtf8(action_);
    }
    /**
     * <pre>
     * 客户端动作
     * </pre>
     *
     * <code>string action = 2;</code>
     */
    private void setAction(
        String value) {
      value.getClass();

      action_ = value;
    }
    /**
     * <pre>
     * 客户端动作
     * </pre>
     *
     * <code>string action = 2;</code>
     */
    private void clearAction() {

      action_ = getDefaultInstance().getAction();
    }
    /**
     * <pre>
     * 客户端动作
     * </pre>
     *
     * <code>string action = 2;</code>
     */
    private void setActionBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      action_ = value.toStringUtf8();

    }

    public static final int URL_FIELD_NUMBER = 3;
    private String url_;
    /**
     * <pre>
     * 目标 URL
     * </pre>
     *
     * <code>string url = 3;</code>
     */
    @Override
    public String getUrl() {
      return url_;
    }
    /**
     * <pre>
     * 目标 URL
     * </pre>
     *
     * <code>string url = 3;</code>
     */
    @Override
    public ByteString
        getUrlBytes() {
      return ByteString.copyFromUtf8(url_);
    }
    /**
     * <pre>
     * 目标 URL
     * </pre>
     *
     * <code>string url = 3;</code>
     */
    private void setUrl(
        String value) {
      value.getClass();

      url_ = value;
    }
    /**
     * <pre>
     * 目标 URL
     * </pre>
     *
     * <code>string url = 3;</code>
     */
    private void clearUrl() {

      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <pre>
     * 目标 URL
     * </pre>
     *
     * <code>string url = 3;</code>
     */
    private void setUrlBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      url_ = value.toStringUtf8();

    }

    public static final int PERSISTENT_FIELD_NUMBER = 4;
    private boolean persistent_;
    /**
     * <pre>
     * 是否常驻按钮
     * </pre>
     *
     * <code>bool persistent = 4;</code>
     */
    @Override
    public boolean getPersistent() {
      return persistent_;
    }
    /**
     * <pre>
     * 是否常驻按钮
     * </pre>
     *
     * <code>bool persistent = 4;</code>
     */
    private void setPersistent(boolean value) {

      persistent_ = value;
    }
    /**
     * <pre>
     * 是否常驻按钮
     * </pre>
     *
     * <code>bool persistent = 4;</code>
     */
    private void clearPersistent() {

      persistent_ = false;
    }

    public static WorkflowAction parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorkflowAction parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkflowAction parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorkflowAction parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkflowAction parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WorkflowAction parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WorkflowAction parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkflowAction parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkflowAction parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkflowAction parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WorkflowAction parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WorkflowAction parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(WorkflowAction prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 工作流动作
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          WorkflowAction, Builder> implements
        WorkflowActionOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 按钮文案
       * </pre>
       *
       * <code>string label = 1;</code>
       */
      @Override
      public String getLabel() {
        return instance.getLabel();
      }
      /**
       * <pre>
       * 按钮文案
       * </pre>
       *
       * <code>string label = 1;</code>
       */
      @Override
      public ByteString
          getLabelBytes() {
        return instance.getLabelBytes();
      }
      /**
       * <pre>
       * 按钮文案
       * </pre>
       *
       * <code>string label = 1;</code>
       */
      public Builder setLabel(
          String value) {
        copyOnWrite();
        instance.setLabel(value);
        return this;
      }
      /**
       * <pre>
       * 按钮文案
       * </pre>
       *
       * <code>string label = 1;</code>
       */
      public Builder clearLabel() {
        copyOnWrite();
        instance.clearLabel();
        return this;
      }
      /**
       * <pre>
       * 按钮文案
       * </pre>
       *
       * <code>string label = 1;</code>
       */
      public Builder setLabelBytes(
          ByteString value) {
        copyOnWrite();
        instance.setLabelBytes(value);
        return this;
      }

      /**
       * <pre>
       * 客户端动作
       * </pre>
       *
       * <code>string action = 2;</code>
       */
      @Override
      public String getAction() {
        return instance.getAction();
      }
      /**
       * <pre>
       * 客户端动作
       * </pre>
       *
       * <code>string action = 2;</code>
       */
      @Override
      public ByteString
          getActionBytes() {
        return instance.getActionBytes();
      }
      /**
       * <pre>
       * 客户端动作
       * </pre>
       *
       * <code>string action = 2;</code>
       */
      public Builder setAction(
          String value) {
        copyOnWrite();
        instance.setAction(value);
        return this;
      }
      /**
       * <pre>
       * 客户端动作
       * </pre>
       *
       * <code>string action = 2;</code>
       */
      public Builder clearAction() {
        copyOnWrite();
        instance.clearAction();
        return this;
      }
      /**
       * <pre>
       * 客户端动作
       * </pre>
       *
       * <code>string action = 2;</code>
       */
      public Builder setActionBytes(
          ByteString value) {
        copyOnWrite();
        instance.setActionBytes(value);
        return this;
      }

      /**
       * <pre>
       * 目标 URL
       * </pre>
       *
       * <code>string url = 3;</code>
       */
      @Override
      public String getUrl() {
        return instance.getUrl();
      }
      /**
       * <pre>
       * 目标 URL
       * </pre>
       *
       * <code>string url = 3;</code>
       */
      @Override
      public ByteString
          getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <pre>
       * 目标 URL
       * </pre>
       *
       * <code>string url = 3;</code>
       */
      public Builder setUrl(
          String value) {
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }
      /**
       * <pre>
       * 目标 URL
       * </pre>
       *
       * <code>string url = 3;</code>
       */
      public Builder clearUrl() {
        copyOnWrite();
        instance.clearUrl();
        return this;
      }
      /**
       * <pre>
       * 目标 URL
       * </pre>
       *
       * <code>string url = 3;</code>
       */
      public Builder setUrlBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUrlBytes(value);
        return this;
      }

      /**
       * <pre>
       * 是否常驻按钮
       * </pre>
       *
       * <code>bool persistent = 4;</code>
       */
      @Override
      public boolean getPersistent() {
        return instance.getPersistent();
      }
      /**
       * <pre>
       * 是否常驻按钮
       * </pre>
       *
       * <code>bool persistent = 4;</code>
       */
      public Builder setPersistent(boolean value) {
        copyOnWrite();
        instance.setPersistent(value);
        return this;
      }
      /**
       * <pre>
       * 是否常驻按钮
       * </pre>
       *
       * <code>bool persistent = 4;</code>
       */
      public Builder clearPersistent() {
        copyOnWrite();
        instance.clearPersistent();
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new WorkflowAction();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "label_",
              "action_",
              "url_",
              "persistent_",
            };
            String info =
                "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<WorkflowAction> parser = PARSER;
          if (parser == null) {
            synchronized (WorkflowAction.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
       return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final WorkflowAction DEFAULT_INSTANCE;
    static {
      WorkflowAction defaultInstance = new WorkflowAction();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        WorkflowAction.class, defaultInstance);
    }

    public static WorkflowAction getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<WorkflowAction> PARSER;

    public static Parser<WorkflowAction> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface WorkflowActionOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 按钮文案
     * </pre>
     *
     * <code>string label = 1;</code>
     */
    String getLabel();
    /**
     * <pre>
     * 按钮文案
     * </pre>
     *
     * <code>string label = 1;</code>
     */
    ByteString
        getLabelBytes();

    /**
     * <pre>
     * 客户端动作
     * </pre>
     *
     * <code>string action = 2;</code>
     */
    String getAction();
    /**
     * <pre>
     * 客户端动作
     * </pre>
     *
     * <code>string action = 2;</code>
     */
    ByteString
        getActionBytes();

    /**
     * <pre>
     * 目标 URL
     * </pre>
     *
     * <code>string url = 3;</code>
     */
    String getUrl();
    /**
     * <pre>
     * 目标 URL
     * </pre>
     *
     * <code>string url = 3;</code>
     */
    ByteString
        getUrlBytes();

    /**
     * <pre>
     * 是否常驻按钮
     * </pre>
     *
     * <code>bool persistent = 4;</code>
     */
    boolean getPersistent();

    @Override
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
  }
  /**
   * Protobuf enum {@code WorkflowState}
   */
  public enum WorkflowState
      implements Internal.EnumLite {
    WORKFLOW_PENDING(0),
    WORKFLOW_APPROVED(1),
    WORKFLOW_REJECTED(2),
    WORKFLOW_COMPLETED(3),
    WORKFLOW_EXPIRED(4),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>WORKFLOW_PENDING = 0;</code>
     */
    public static final int WORKFLOW_PENDING_VALUE = 0;
    /**
     * <code>WORKFLOW_APPROVED = 1;</code>
     */
    public static final int WORKFLOW_APPROVED_VALUE = 1;
    /**
     * <code>WORKFLOW_REJECTED = 2;</code>
     */
    public static final int WORKFLOW_REJECTED_VALUE = 2;
    /**
     * <code>WORKFLOW_COMPLETED = 3;</code>
     */
    public static final int WORKFLOW_COMPLETED_VALUE = 3;
    /**
     * <code>WORKFLOW_EXPIRED = 4;</code>
     */
    public static final int WORKFLOW_EXPIRED_VALUE = 4;


    @Override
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
    public static WorkflowState valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static WorkflowState forNumber(int value) {
      switch (value) {
        case 0: return WORKFLOW_PENDING;
        case 1: return WORKFLOW_APPROVED;
        case 2: return WORKFLOW_REJECTED;
        case 3: return WORKFLOW_COMPLETED;
        case 4: return WORKFLOW_EXPIRED;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<WorkflowState>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        WorkflowState> internalValueMap =
          new Internal.EnumLiteMap<WorkflowState>() {
            @Override
            public WorkflowState findValueByNumber(int number) {
              return WorkflowState.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return WorkflowStateVerifier.INSTANCE;
    }

    public static final class WorkflowStateVerifier implements
         Internal.EnumVerifier {
            static final Internal.EnumVerifier
                INSTANCE = new WorkflowStateVerifier();

            private WorkflowStateVerifier() {}

            @Override
            public boolean isInRange(int number) {
              return WorkflowState.forNumber(number) != null;
            }
          };

    private final int value;

    private WorkflowState(int value) {
      this.value = value;
    }

  }


}
