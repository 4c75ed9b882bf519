package com.ixtalio.qzhuli.bean

import com.ixtalio.common.bean.VisitorInfo

/**
 * 用户游客
 */
data class VisitorDataBean(val data: VisitorInfo): DataBean()
