package com.coder.framework.base

import androidx.fragment.app.FragmentActivity

/**
 * The page handed to BaseAdapter and its holders.
 */
interface BaseInterface {
    val activity: FragmentActivity?
}
