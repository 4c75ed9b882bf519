package com.zenranor.im.core;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;
import org.junit.Test;

/** The chat jobs send and receive these messages over the IM WebSocket: what is encoded must parse back the same. */
public class ImMessagesTest {

    @Test
    public void requestWithMessageSurvivesTheWire() throws Exception {
        MsgOuterClass.Msg msg = MsgOuterClass.Msg.newBuilder()
                .setConversationId("c-1")
                .setCid("u-1")
                .setType(MsgOuterClass.MsgType.Text)
                .setRole(MsgOuterClass.Role.forNumber(1))
                .setBlob(ByteString.copyFromUtf8("你好 hello"))
                .addExtraContents(MsgOuterClass.ExtraContent.newBuilder()
                        .setContent(ByteString.copyFromUtf8("doc"))
                        .putMetadata("doc_id", "42"))
                .build();
        Im.IMRequest request = (Im.IMRequest) Im.IMRequest.newBuilder()
                .setCid("u-1")
                .setOperation(Im.IMOperation.ConversationQuery)
                .setTs(1700000000123L)
                .setMsg(msg)
                .build();

        Im.IMRequest back = Im.IMRequest.parseFrom(request.toByteArray());

        assertEquals(Im.IMOperation.ConversationQuery, back.getOperation());
        assertEquals(1700000000123L, back.getTs());
        assertEquals("c-1", back.getMsg().getConversationId());
        assertEquals(MsgOuterClass.MsgType.Text, back.getMsg().getType());
        assertEquals("你好 hello", back.getMsg().getBlob().toStringUtf8());
        assertEquals("42", back.getMsg().getExtraContents(0).getMetadataOrThrow("doc_id"));
        assertEquals(request, back);
    }
}
