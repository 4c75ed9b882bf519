/*
 * Holds one friend link: link id, friend name, uid, nickname and avatar.
 */
package com.ixtalio.qzhuli.bean

data class FriendInfo(
    val link_id: Int,
    val friend_name: String,
    val uid: String,
    val nickname: String,
    val avatar: String,
)
