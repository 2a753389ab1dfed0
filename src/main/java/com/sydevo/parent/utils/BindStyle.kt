package com.sydevo.parent.utils

/** Which "bind your child first" dialog a click shows (delayClickNeedBind). */
enum class BindStyle { NORMAL, LOCK, SLEEP, SCREENSHOT, ANTI }
