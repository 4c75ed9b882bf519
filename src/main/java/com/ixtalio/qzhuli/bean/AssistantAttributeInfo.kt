/*
 * Attribute value of an agent, keyed by agent_id and an optional attribute_id.
 */
package com.ixtalio.qzhuli.bean

data class AssistantAttributeInfo(val id:Int, val title:String?,val value:String?, val agent_id:Int, val file_path:String?, val attribute_id:Int?)
