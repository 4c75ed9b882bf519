/*
 * Describes one conversation entry: its type, latest text, unread count, nickname, extra data and
 * creation time.
 */
package com.ixtalio.qzhuli.bean

data class ConversationInfo(
    val id: Int,
    val conversationType: Int = 0,
    val latestText: String,
    val unReadMsgCnt: Int,
    val nickName: String,
    val extra: String,
    // 创建的时间
    val createTime: Long
)
