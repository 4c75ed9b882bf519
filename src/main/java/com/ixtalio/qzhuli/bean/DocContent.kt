/*
 * Maps a document's JSON doc_id, content and title, renaming doc_id to docId.
 */
package com.ixtalio.qzhuli.bean

import com.google.gson.annotations.SerializedName

data class DocContent(
    @SerializedName("doc_id")
    val docId: String,
    val content: String,
    val title: String
)
