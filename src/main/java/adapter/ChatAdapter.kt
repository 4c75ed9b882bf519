package adapter

/** The chat screen's list adapter, under the name the chat screen and its holders use. */
typealias ChatAdapter = MsgAdapter
