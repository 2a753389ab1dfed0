/*
 * Calls RealTimeLocationRepo.reportLocation in the activity's lifecycle scope, running only while
 * the lifecycle is at least CREATED and pausing when it falls below that.
 */
package com.sydevo.parent.vm

import androidx.lifecycle.lifecycleScope
import com.sydevo.parent.activitys.location.repo.RealTimeLocationRepo
import com.quatatec.babycare.base.base.BaseActivity

private val list9 = {
        it: BaseActivity ->
    it.lifecycleScope.launchWhenCreated { RealTimeLocationRepo.reportLocation() }
}
