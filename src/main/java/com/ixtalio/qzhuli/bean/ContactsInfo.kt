/*
 * Groups friend links, phone contacts and class data into one contacts payload.
 */
package com.ixtalio.qzhuli.bean

data class ContactsInfo(
    val links: List<FriendInfo>,
    val contacts: List<PhoneContacts>,
    val classes: List<ClassData>
)
