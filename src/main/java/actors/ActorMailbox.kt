package actors

import channels.QueueChannel

/** An actor's queue: the messages sent to it wait in [messages] until it takes them or fails them. */
class ActorMailbox(@JvmField val messages: QueueChannel = QueueChannel())
