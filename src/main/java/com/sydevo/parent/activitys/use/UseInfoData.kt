package com.sydevo.parent.activitys.use

/** The weekly-report banner row of the usage tab. */
data class UseInfoData(val title: String)
