package app.parent.core.bus

/** A message on the app-wide event bus (EventViewModel), e.g. "login". MessageEvent points here too. */
class BusEvent(val type: String)
