package com.quatatec.babycare.tabmodel

/** A tab of the bottom bar, known by its tag. */
interface Tab {
    val tag: String
}
