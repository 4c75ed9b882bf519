/*
 * Wraps a UserVisitorProfile as the data payload of a DataBean.
 */
package com.ixtalio.qzhuli.bean

data class UserVisitorProfileBean(val data: UserVisitorProfile): DataBean() {
    override fun toString(): String = "UserProfileBean(data=$data)"
}
