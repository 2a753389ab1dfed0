/*
 * Loads a child's profile into LiveData and saves edits, both through a repository keyed by a
 * lazily read child id. Saving switches back to the main thread before it touches preferences and
 * the activity.
 */
package com.sydevo.parent.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.sydevo.parent.repo.ChildProfileBean
import com.sydevo.parent.repo.EditChildInfoRepo
import com.sydevo.parent.utils.getChildId
import com.sydevo.parent.utils.preferences
import com.sydevo.parent.utils.saveGenderFlag
import com.sydevo.parent.activitys.child.ChildInfoEditor
import com.coder.framework.base.BaseActivity
import com.coder.framework.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditChildInfoViewModel() : BaseViewModel() {
  val data = MutableLiveData<ChildProfileBean>()

  val cid by lazy { preferences().getChildId() }
  val repo by lazy { EditChildInfoRepo() }
  /**
   * 保存孩子信息
   */
  fun childUpdate(info: ChildInfoEditor.ChildInfo, context: BaseActivity) {
    ioScope.launch {
      val bean = repo.childUpdate(info,context)
      withContext(Dispatchers.Main){
        // A null response or a null ok counts as failure, so nothing is saved and the screen stays
        // open.
        if(bean?.ok == true){
          // Gender 1 saves true; any other value saves false.
          preferences().saveGenderFlag(info.gender == 1)
          context.showToast("保存成功")
          context.finish()
        }
      }
    }
  }

  /**
   * 加载孩子信息
   * @param context Context
   */
  fun loadData(context: Context) {
    this.withDataLoading {
      // postValue suits this IO thread; the !! calls throw if the profile or its data is null.
      withContext(Dispatchers.IO) {
        // 个人信息
        data.postValue(repo.childProfile(cid,context)!!.data!!)
      }
    }
  }
}
