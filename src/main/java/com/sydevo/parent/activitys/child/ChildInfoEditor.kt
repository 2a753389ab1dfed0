package com.sydevo.parent.activitys.child

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sydevo.parent.databinding.LayoutEditChildInfoBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The form that edits the child's nickname, gender, grade and birthday, with the launch-mode row. */
class ChildInfoEditor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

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

    var mData: ChildInfo = ChildInfo()
        get() = field.apply { nickName = binding.etNickName.text?.toString() }
        set(value) {
            field = value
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
    }

    fun setLaunchModelClick(listener: LaunchModelListener) {
        binding.groupLaunchModel.setOnClickListener { listener.onLaunchModelClick() }
    }

    /** Shows [mData] again. */
    fun reload() {
        val data = mData
        binding.etNickName.setText(data.nickName)
        binding.tvGradeValue.text = data.grade ?: ""
        binding.tvBirthdayValue.text = data.birthday?.let { SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(it) } ?: ""
        setGender(data.gender)
    }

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
        const val SELECTED = 0xFFFFBD43.toInt()
        const val NORMAL = 0xFF333333.toInt()
    }
}
