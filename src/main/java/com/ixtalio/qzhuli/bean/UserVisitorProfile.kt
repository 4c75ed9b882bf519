/*
 * Pairs a list of user profiles with a list of visitor profiles.
 */
package com.ixtalio.qzhuli.bean

data class UserVisitorProfile(val users:List<ClientProfile>,val visitors:List<ClientProfile>)
