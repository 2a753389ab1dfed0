/*
 * Wraps four named MMKV stores ("default", "parent", "child", "persistent") behind one abstract
 * class. Each store is opened lazily on first use, and that instance keeps reusing it. encodeValue
 * and the decode methods ask the subclass's getDataType() on every call which store to use and
 * send the read or write there through mmkvGetType. clearData and removeKey take the store as an
 * argument instead, and every operation writes a log line.
 */
package com.sydevo.parent.mmkv

import com.tencent.mmkv.MMKV

import com.quatatec.plus.statistic.logger.Logger as LogUtil

abstract class XNmmkv {

    //懒加载，相同的id只会new一次
    private val mmkvDefaultLazy by lazy { MMKV.mmkvWithID("default")!! }
    private val mmkvParentLazy by lazy { MMKV.mmkvWithID("parent")!! }
    private val mmkvChildLazy by lazy { MMKV.mmkvWithID("child")!! }
    private val mmkvPersistentLazy by lazy { MMKV.mmkvWithID("persistent")!! }

    /**
     * mmkv  默认存储空间
     */
    fun getMmkvDefault(): MMKV {
        return mmkvDefaultLazy
    }

    /**
     * mmkv  家长存储空间
     */
    fun getMmkvParent(): MMKV {
        return mmkvParentLazy
    }

    /**
     * mmkv  儿童存储空间
     */
    fun getMmkvChild(): MMKV {
        return mmkvChildLazy
    }

    /**
     * mmkv  永久存储空间
     */
    fun getMmkvPersistent(): MMKV {
        return mmkvPersistentLazy
    }

    /**
     * 选择 mmkv 空间
     */
    private fun mmkvGetType(mmkvType: MmkvDataType): MMKV {
        // This when has no else branch, so it must cover every MmkvDataType case, and a new case
        // needs a branch here.
        return when (mmkvType) {
            MmkvDataType.DATA_TYPE_DEFAULT -> getMmkvDefault()
            MmkvDataType.DATA_TYPE_PARENT -> getMmkvParent()
            MmkvDataType.DATA_TYPE_CHILD -> getMmkvChild()
            MmkvDataType.DATA_TYPE_PERSISTENT -> getMmkvPersistent()
        }
    }

    /**
     * 清理数据
     * @param mmkvType  mmkv  具体哪个空间
     */
    fun clearData(mmkvType: MmkvDataType) {
        // This wipes every key in the chosen store, not just the keys this subclass wrote.
        mmkvGetType(mmkvType).clearAll()
        LogUtil.log("MMKV --> clearAll")
    }

    /**
     * 移除某个键   key
     * @param mmkvType  mmkv  具体哪个空间
     * @param key
     */
    fun removeKey(mmkvType: MmkvDataType, key: String) {
        mmkvGetType(mmkvType).removeValueForKey(key)
        LogUtil.log("移除某个key对  removeKey --> $key")
    }


    //通用转码方法
    fun encodeValue(key: String, ob: Any) {
        val anyText: String
        // The store is looked up again on each call, so the write goes to whatever getDataType()
        // returns at that moment.
        val mmkv = mmkvGetType(getDataType())
        when (ob) {
            is String -> {
                anyText = "String"
                mmkv.encode(key, ob)
            }
            is Int -> {
                anyText = "Int"
                mmkv.encode(key, ob)
            }
            is Boolean -> {
                anyText = "Boolean"
                mmkv.encode(key, ob)
            }
            is Float -> {
                anyText = "Float"
                mmkv.encode(key, ob)
            }
            is Long -> {
                anyText = "Long"
                mmkv.encode(key, ob)
            }
            is Double -> {
                anyText = "Double"
                mmkv.encode(key, ob)
            }
            is ByteArray -> {
                anyText = "ByteArray"
                mmkv.encode(key, ob)
            }
            else -> {
                anyText = "default"
                mmkv.encode(key, ob.toString())
            }
        }

        LogUtil.log(
            "encode\n         key   = ${key} \n         any   = ${anyText} \n         value = ${ob}"
        )
    }


    /**
     * Boolean
     */
    fun decodeBoolean(key: String, default: Boolean = false): Boolean {
        // MMKV hands back the default when the key is absent from the chosen store.
        val booleanVal = mmkvGetType(getDataType()).decodeBool(key, default)
        LogUtil.log(
            "decodeBoolean\n           key = ${key} \n           any = Boolean \n         value = ${booleanVal}"
        )

        return booleanVal
    }

    /**
     * Int
     */
    fun decodeInt(key: String, default: Int = 0): Int {
        val intVal = mmkvGetType(getDataType()).decodeInt(key, default)
        LogUtil.log(
            "decodeInt\n           key = ${key} \n           any = int \n         value = ${intVal}"
        )
        return intVal
    }

    /**
     * Long
     */
    fun decodeLong(key: String, default: Long = 0L): Long {
        val longVal = mmkvGetType(getDataType()).decodeLong(key, default)
        LogUtil.log(
            "decodeLong\n           key = ${key} \n           any = Long \n         value = ${longVal}"
        )
        return longVal
    }

    /**
     * String
     */
    fun decodeString(key: String, default: String = ""): String {
        // The default is used when the key is absent, but a null result from MMKV becomes ""
        // rather than the default.
        val stringVal = mmkvGetType(getDataType()).decodeString(key, default).let { it ?: "" }
        LogUtil.log(
            "decodeString\n           key = ${key} \n           any = String \n         value = ${stringVal}"
        )
        return stringVal
    }


    /**
     * The subclass decides which store its encode and decode calls use.
     */
    abstract fun getDataType(): MmkvDataType
}
