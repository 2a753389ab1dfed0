/*
 * A compound view that edits one ChildInfo in place. Gender taps, the grade dialog and the
 * birthday wheels write straight into mData. The nickname lives in the EditText and is copied into
 * mData each time mData is read. Setting mData replaces the object and calls reload to show it.
 * reload, the dialogs and setGender all read through the getter, so every read also syncs the
 * nickname. The launch-mode row does nothing until setLaunchModelClick gives it a listener.
 */
package com.sydevo.parent.activitys.child

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.sydevo.parent.databinding.ItemGradeBinding
import com.sydevo.parent.databinding.LayoutBirthdaySelectorBinding
import com.sydevo.parent.databinding.LayoutEditChildInfoBinding
import com.sydevo.parent.databinding.PopGradeBinding
import com.sydevo.parent.widget.TimeSelector
import lib.app.core.grade.selectorMap
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The form that edits the child's nickname, gender, grade and birthday, with the launch-mode row. */
class ChildInfoEditor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * A gender of 0, the default, leaves both boy and girl unselected.
     */
    data class ChildInfo(
        var nickName: String? = null,
        var gender: Int = 0,
        var grade: String? = null,
        var birthday: Date? = null
    ) {
        fun nonNullNickName(): String = nickName ?: ""
    }

    interface LaunchModelListener {
        fun onLaunchModelClick()
    }

    private val binding: LayoutEditChildInfoBinding

    /**
     * The getter returns the same object each time, so a caller that keeps it sees later edits.
     */
    var mData: ChildInfo = ChildInfo()
        get() = field.apply { nickName = binding.etNickName.text?.toString() }
        set(value) {
            field = value
            binding.etNickName.setText(value.nickName)
            reload()
        }

    init {
        orientation = VERTICAL
        binding = LayoutEditChildInfoBinding.inflate(LayoutInflater.from(context), this)
        binding.tvNickname.text = "昵称"
        binding.tvGender.text = "性别"
        binding.tvGradeLabel.text = "年级"
        binding.tvBirthdayLabel.text = "生日"
        binding.tvLaunchModel.text = "启动模式"
        binding.tvBoy.setOnClickListener { setGender(GENDER_BOY) }
        binding.tvGirl.setOnClickListener { setGender(GENDER_GIRL) }
        binding.groupGrade.setOnClickListener { showGradePicker() }
        binding.groupBirthday.setOnClickListener { showBirthdayPicker() }
    }

    /**
     * Replaces any earlier listener on the launch-mode row.
     */
    fun setLaunchModelClick(listener: LaunchModelListener) {
        binding.groupLaunchModel.setOnClickListener { listener.onLaunchModelClick() }
    }

    /** Shows [mData] again. */
    fun reload() {
        val data = mData
        binding.etNickName.setText(data.nickName)
        binding.tvGradeValue.text = data.grade ?: ""
        // A missing grade or birthday shows as empty text; birthdays print as yyyy-MM-dd.
        binding.tvBirthdayValue.text = data.birthday?.let { SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(it) } ?: ""
        setGender(data.gender)
    }

    /** The grades in a list; the one tapped is taken on "确定". */
    private fun showGradePicker() {
        val pop = PopGradeBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context).apply { setContentView(pop.root) }
        val grades = selectorMap.keys.toList()
        // indexOf gives -1 when the grade is null or not among the keys, so no row is highlighted
        // and 确定 leaves the grade unchanged.
        var picked = grades.indexOf(mData.grade)
        pop.rvGrade.layoutManager = LinearLayoutManager(context)
        pop.rvGrade.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = grades.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ItemGradeBinding.inflate(LayoutInflater.from(context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = ItemGradeBinding.bind(holder.itemView)
                item.tvGrade.text = grades[position]
                item.tvGrade.setTextColor(if (position == picked) SELECTED else NORMAL)
                item.viewTop.isVisible = position == picked
                item.viewBottom.isVisible = position == picked
                holder.itemView.setOnClickListener {
                    // The position is read when the row is tapped, and the full refresh moves the
                    // highlight from the old row to the new one.
                    picked = holder.bindingAdapterPosition
                    notifyDataSetChanged()
                }
            }
        }
        pop.tvCancel.setOnClickListener { dialog.dismiss() }
        pop.tvSure.setOnClickListener {
            if (picked >= 0) {
                mData.grade = grades[picked]
                binding.tvGradeValue.text = mData.grade
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /** Year, month and day wheels, starting at the birthday shown (or today). */
    private fun showBirthdayPicker() {
        val picker = LayoutBirthdaySelectorBinding.inflate(LayoutInflater.from(context))
        listOf(picker.hour, picker.min, picker.second).forEach { it.isVisible = false }
        val calendar = Calendar.getInstance().apply { mData.birthday?.let { time = it } }
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        // The year wheel holds thisYear - 30 through thisYear, 31 entries. A stored year outside
        // that range makes indexOf return -1, and coerceAtLeast(0) then starts the wheel at the
        // oldest year.
        val years = (thisYear - 30..thisYear).toList()
        picker.year.setup(years.map { "${it}年" }, years.indexOf(calendar.get(Calendar.YEAR)).coerceAtLeast(0))
        // Calendar months are 0-based like the wheel index; days are 1-based, so the day index is
        // one less.
        picker.month.setup((1..12).map { "${it}月" }, calendar.get(Calendar.MONTH))
        picker.day.setup((1..31).map { "${it}日" }, calendar.get(Calendar.DAY_OF_MONTH) - 1)
        AlertDialog.Builder(context).setView(picker.root).setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val date = Calendar.getInstance().apply {
                    // clear() drops the time fields, so the birthday falls at midnight. The first
                    // of the picked month is set before the day so that getActualMaximum sees that
                    // month. The day is then clamped to the month's length; for example, 31 picked
                    // for February gives February's last day.
                    clear()
                    set(years[picker.year.currentItem], picker.month.currentItem, 1)
                    set(Calendar.DAY_OF_MONTH, minOf(picker.day.currentItem + 1, getActualMaximum(Calendar.DAY_OF_MONTH)))
                }
                mData.birthday = date.time
                reload()
            }.show()
    }

    private fun WheelView.setup(items: List<String>, current: Int) {
        setCyclic(false)
        adapter = TimeSelector.ItemAdapter(items)
        currentItem = current
    }

    /**
     * Updates the model and both labels together; a value other than 1 or 2 leaves both
     * unselected.
     */
    private fun setGender(gender: Int) {
        mData.gender = gender
        binding.tvBoy.isSelected = gender == GENDER_BOY
        binding.tvGirl.isSelected = gender == GENDER_GIRL
        binding.tvBoy.setTextColor(if (gender == GENDER_BOY) SELECTED else NORMAL)
        binding.tvGirl.setTextColor(if (gender == GENDER_GIRL) SELECTED else NORMAL)
    }

    private companion object {
        const val GENDER_BOY = 1
        const val GENDER_GIRL = 2
        /**
         * Text colours for the chosen entry and for the others.
         */
        const val SELECTED = 0xFFFFBD43.toInt()
        const val NORMAL = 0xFF333333.toInt()
    }
}
