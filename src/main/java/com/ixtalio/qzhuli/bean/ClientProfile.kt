/*
 * Holds a client's profile as Gson reads it from JSON, with @SerializedName renaming keys such as
 * suggest_status to recommendStatus and link_num to friendNumber. Defaults fill any missing keys.
 */
package com.ixtalio.qzhuli.bean

import com.google.gson.annotations.SerializedName

data class ClientProfile(
    val id: String = "",
    val uid: String = "",
    val cid: String = "",
    var nickname: String = "",              //昵称
    val avatar: String = "",
    var remark: String = "",                //备注
    var agent: AgentProfile = AgentProfile(),//代理
    @SerializedName("contact_num") var contactNum: Int = 0,
    @SerializedName("push_status") var pushStatus: Int = 1,
    @SerializedName("suggest_status") var recommendStatus: Int = 1,// 推荐状态
    @SerializedName("status") val status: Int = UserStatus.NORMAL.status, // 用户状态

    // link_num 关联的人数
    @SerializedName("link_num") var friendNumber: Int = 0,

    @SerializedName("use_contact") var hasUploadedContact: Int = 0,// 已经上传
    @SerializedName("in_parent") var teenModel: Int = 0,
    @SerializedName("in_parent_message_num") var limitMessageNum: Int = 0,
) {
    /**
     * Builds a text summary of the first nine properties in order. The status, link, contact
     * upload and parent fields are left out.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("id: ").append(id)
            append(", uid: ").append(uid)
            append(", cid: ").append(cid)
            append(", nick:").append(nickname)
            append(", avatar:").append(avatar)
            append(", remark:").append(remark)
            // StringBuilder.append(Any) calls the agent's own toString here.
            append(", agent:").append(agent)
            append(", contact_num:").append(contactNum)
            append(", push_status:").append(pushStatus)
        }.toString()
    }
}
