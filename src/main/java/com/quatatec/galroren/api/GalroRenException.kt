package com.quatatec.galroren.api

/** A misuse of the push SDK (not initialised, no host set). */
class GalroRenException(message: String) : RuntimeException(message)
