/*
 * Holds one contact as a name and phone pair.
 */
package com.ixtalio.qzhuli.bean

data class ContactBaseInfo(
    val name: String,
    val phone: String,
)
