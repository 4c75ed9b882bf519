package com.ixtalio.qzhuli.bean

import z2.for__2

/**
 * Only docId carries the annotation; content and title keep their own names.
 */
data class DocContent(
    @for__2("doc_id")
    val docId: String,
    val content: String,
    val title: String
)
