/*
 * Asks the user to confirm deleting a safety area, and sets the title, text and button labels in
 * code. The right button calls IDelete.onDelete and then closes the dialog, while the left button
 * and the map area only close it.
 */
package com.sydevo.parent.dialogFragments

import android.os.Bundle
import android.view.View
import app.extension.onClick as click
import app.ui.text.setTitleBold
import com.sydevo.parent.databinding.DialogDeleteBinding
import com.quatatec.babycare.base.binding.BindingDialogFragment
import core.tags.callback.IDelete

/**
 * The callback lives only in the constructor, so a fragment the system rebuilds with the
 * no-argument constructor gets null here.
 */
class DeleteDialogFragment(private val iDelete: IDelete? = null) : BindingDialogFragment<DialogDeleteBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system (a turn), it has lost what it deletes, so it closes.
        if (iDelete == null) dismissAllowingStateLoss()
        binding.tvLeft.setTitleBold()
        binding.tvRight.setTitleBold()
        binding.tvContent.text = "确定要删除此安全区域吗？"
        binding.tvContent.setTitleBold()
        binding.tvLeft.text = "取消"
        binding.tvRight.text = "确定"
        binding.tvLeft.click {
            dismissAllowingStateLoss()
        }
        binding.tvRight.click {
            // The callback runs before the dialog closes, and with a null callback nothing is
            // deleted.
            iDelete?.onDelete()
            dismissAllowingStateLoss()
        }
        binding.rlMap.click {
            dismissAllowingStateLoss()
        }

    }
}
