package com.ixtalio.qzhuli.bean

import app.im.ConversationInfo2

/** ApiBeansKt.toUserProfile in the extension form the Kotlin callers use. */
fun ClientProfile.toUserProfile(): ConversationInfo2 = ApiBeansKt.toUserProfile(this)
