package com.quatatec.babycare.vm_action.loading

/** An action started (true) or ended (false). */
data class ActionLoading(val isLoading: Boolean)
