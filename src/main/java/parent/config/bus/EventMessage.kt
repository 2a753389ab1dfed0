package parent.config.bus

/** A keyed number on the app-wide event bus, e.g. ("use_time_total", seconds). */
class EventMessage(val key: String, val value: Long)
