package app.base.core.tracking

import com.sydevo.parent.utils.isAgreeProtocol
import com.sydevo.parent.utils.prefs

/** The user's consent, as the agreement dialog recorded it (`Tracking.consent.isNotConsented`). */
object Tracking {
    val consent get() = this

    val isNotConsented get() = !isAgreeProtocol(prefs())
}
