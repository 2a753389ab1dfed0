package app.member.binder

/**
 * Formats a duration given in seconds as a gift label: whole months (30 days) or days,
 * otherwise hours/minutes/seconds.
 */
fun formatGiftDuration(totalSeconds:Long):String {
    val days = totalSeconds / (3600 * 24)
    val hours = totalSeconds % (3600 * 24) / 3600
    val minutes = totalSeconds % (3600 * 24) % 3600 / 60
    val seconds = totalSeconds % (3600 * 24) % 3600 % 60

    // Days win over everything: 90000 s is 1 day 1 hour and gives only "1天".
    val label = when {
        days > 0 -> {
            // A multiple of 30 days shows as months, e.g. 5184000 s is 60 days, "2个月".
            if( days % 30 ==0L){
                "${days/30}个月"
            }else{
                "$days"+"天"
            }

        }
        hours > 0 -> "${hours}小时${minutes}分钟${seconds}秒"
        minutes > 0 -> "${minutes}分钟${seconds}秒"
        else -> "${seconds}秒"
    }
    return "赠送$label"
}
