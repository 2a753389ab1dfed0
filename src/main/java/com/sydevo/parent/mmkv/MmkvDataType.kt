package com.sydevo.parent.mmkv

/** The four MMKV spaces of XNmmkv. */
enum class MmkvDataType { DATA_TYPE_DEFAULT, DATA_TYPE_PARENT, DATA_TYPE_CHILD, DATA_TYPE_PERSISTENT }
