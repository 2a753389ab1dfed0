/*
 * Starts a coroutine in the activity's lifecycle scope that calls
 * RealTimeLocationRepo.queryLocation, so the job is cancelled when the activity is destroyed.
 */
package com.sydevo.parent.vm

import androidx.lifecycle.lifecycleScope
import com.sydevo.parent.activitys.location.repo.RealTimeLocationRepo
import com.quatatec.babycare.base.base.BaseActivity
import kotlinx.coroutines.launch

private val list8 =
    { it: BaseActivity -> it.lifecycleScope.launch { RealTimeLocationRepo.queryLocation() } }
