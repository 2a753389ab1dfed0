/*
 * Holds constant JSON samples for daily app usage, weekly usage by weekday and time-limit
 * settings.
 */
package app.sample

/**
 * The total equals the sum of the per-app values: 19800 + 7200 + 6240 = 33240.
 */
const val todayUseData = """{"aggs":{"use_time_total":33240},"apps_using_time":[{"use_time":19800,"app_info":{"name":"王者荣耀","package":"","icon":"http://static.example/app/package/icon/com.tencent.tmgp.sgame.png?t=1608711275"}},{"use_time":7200,"app_info":{"name":"微信","package":"","icon":"http://static.example/app/package/icon/com.tencent.mm.png?t=1608711282"}},{"use_time":6240,"app_info":{"name":"QQ","package":"","icon":"http://static.example/app/package/icon/com.tencent.mobileqq.png?t=1608806472"}}]}}"""

/**
 * Each weekday has its own value, while use_time is 0.
 */
const val weekUseData = """{"year_week":202049,"use_time":0,"monday":3000,"tuesday":5800,"wednesday":5100,"thursday":5100,"friday":1500,"saturday":1600,"sunday":2300,"child_id":-1}"""
/**
 * Only the daily and sleep rules are enabled; the sleep window 22:00 to 06:00 ends earlier than it
 * starts, so it spans midnight.
 */
const val preventAppData = """{"remind_parent":{"install_new":true},"time_limits":{"meta":{"mode":1},"conf":{"daily":{"disabled":false,"items":[{"start_time":"20:00","end_time":"22:00"}]},"monday":{"disabled":true,"items":null},"tuesday":{"disabled":true,"items":null},"wednesday":{"disabled":true,"items":null},"thursday":{"disabled":true,"items":null},"friday":{"disabled":true,"items":null},"saturday":{"disabled":true,"items":null},"sunday":{"disabled":true,"items":null},"sleep":{"disabled":false,"items":[{"start_time":"22:00","end_time":"06:00"}]}}}}"""
