package lib.app.core.grade

/** School grades: the names the child form offers and the codes the server takes. */
val selectorMap: Map<String, Int> = linkedMapOf(
    "幼儿园" to 1, "一年级" to 2, "二年级" to 3, "三年级" to 4, "四年级" to 5, "五年级" to 6, "六年级" to 7,
    "初一" to 8, "初二" to 9, "初三" to 10, "高一" to 11, "高二" to 12, "高三" to 13, "其他" to 14,
)

object GradeUtil {
    fun code(name: String?) = selectorMap[name] ?: selectorMap.getValue("其他")
    fun limitGrade(name: String?) = code(name)
    fun gradeFormatter(code: Int) = selectorMap.entries.firstOrNull { it.value == code }?.key ?: "其他"
}
