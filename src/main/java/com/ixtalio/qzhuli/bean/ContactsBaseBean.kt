package com.ixtalio.qzhuli.bean

/**
 * Wraps a list of contacts under a single data property.
 */
data class ContactsBaseBean(val data: List<ContactBaseInfo>)
