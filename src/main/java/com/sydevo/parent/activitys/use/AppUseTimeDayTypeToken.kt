/*
 * Gives Gson the AppUseTimeDayBean type for reading day-usage JSON.
 */
package com.sydevo.parent.activitys.use

import com.sydevo.parent.repo.AppUseTimeDayBean
import com.google.gson.reflect.TypeToken

internal class AppUseTimeDayTypeToken : TypeToken<AppUseTimeDayBean>()
