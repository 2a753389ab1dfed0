/*
 * Builds an ordered list of sections from WatchRepo's loaders, adding a banner when the switch is
 * set and appending extras only with tracking consent.
 */
package com.sydevo.parent.repo

import com.sydevo.parent.api.LoadMode
import com.sydevo.parent.bean.WatchBannerData
import app.base.core.tracking.Tracking
import java.io.Serializable

suspend fun WatchRepo.loadData(inviteShareSwitch: Int, loadMode: LoadMode): List<Serializable> {
    val items: MutableList<Serializable> = if (inviteShareSwitch == 0) {
        mutableListOf(
            loadChildren(loadMode),
            loadTitle(loadMode),
            loadHeader(),
            loadDevices(loadMode),
            loadSchedules(loadMode),
            loadFooter(),
            loadMessages(loadMode),
        )
    } else {
        // Any nonzero switch puts WatchBannerData(true) third, right after the title, so every
        // later section moves down one slot.
        mutableListOf(
            loadChildren(loadMode),
            loadTitle(loadMode),
            WatchBannerData(true),
            loadHeader(),
            loadDevices(loadMode),
            loadSchedules(loadMode),
            loadFooter(),
            loadMessages(loadMode),
        )
    }


    // Extras are added last, and only when consent is not in the not-consented state.
    if (!Tracking.consent.isNotConsented) {
        items.add(loadExtras(loadMode))
    }

    return items.toList()
}
