package com.sydevo.parent.activitys.member

import androidx.annotation.DrawableRes

// The rows of the member center's list (MemberCenterVM.loadData) and the feature tiles of its last row.

data class MemberItem1BinderBean(val title: String)

data class MemberItem3BinderBean(val title: String)

data class MemberItem31BinderBean(@DrawableRes val icon: Int, val title: String, val desc: String)
