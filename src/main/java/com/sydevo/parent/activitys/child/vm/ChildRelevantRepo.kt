/*
 * Wraps child-related server calls (load profile, create, unbind, unbind feedback, update, reset
 * binding) in launchApi and returns each nullable result to the caller. Every method passes two
 * lambdas: the request, and an error handler that calls handleException, shows its error message
 * with ToastUtils and returns true. The class holds no state, so the calls do not depend on each
 * other's order.
 */
package com.sydevo.parent.activitys.child.vm

import com.sydevo.parent.api.apiService
import com.sydevo.parent.bean.ChildProfileBeanV3
import com.sydevo.parent.bean.ChildProfileParamV3
import com.sydevo.parent.bean.ChildUpdateBeanV3
import com.sydevo.parent.bean.ChildUpdateParamV3
import com.sydevo.parent.bean.CreateChildParamV3
import com.sydevo.parent.bean.FeedbackSuggestV3
import com.sydevo.parent.repo.InviteCodeParam
import com.quatatec.babycare.babycare_net.ApiException
import com.quatatec.babycare.babycare_net.handleException
import com.quatatec.babycare.net.launchApi
import com.quatatec.plus.statistic.toast.ToastUtils
import app.base.core.config.AppConfig

class ChildRelevantRepo {
   /**
    * Reads the child id from AppConfig at call time, so it loads whichever child id is stored
    * there.
    */
   suspend fun loadChildProfile(): ChildProfileBeanV3? {
        return launchApi({
            apiService().loadChildProfile(ChildProfileParamV3(AppConfig.Companion.getChildId()))
        }, {
            it.handleException(onError = { errorMsg ->
                ToastUtils.show(errorMsg)
            })
            true
        })
    }


    /**
     * A server error code is forwarded to codeError through handleException's codeError branch,
     * whose lambda returns true; other failures still show a toast.
     */
    suspend fun createChild(
        error: (msg: String) -> Unit = {},
        codeError: (http: ApiException) -> Unit = {}
    ): ChildProfileBeanV3? {
        return launchApi({
            // The child is created with fixed values, a name string and two zeros, which callers
            // cannot change.
            apiService().createChild(
                CreateChildParamV3("您的孩子", 0, 0)
            )
        }, {
            it.handleException(codeError = {
                codeError(it)
                true
            }, onError = { errorMsg ->
                ToastUtils.show(errorMsg)
            })
            true
        })
    }


    /**
     * Unbinds the child whose id AppConfig holds, sending that id inside an InviteCodeParam.
     */
    suspend fun unbindChild(): Any? {
        return launchApi({
            apiService().unbindChild(
                InviteCodeParam(AppConfig.Companion.getChildId())
            )
        }, {
            it.handleException(onError = { errorMsg ->
                ToastUtils.show(errorMsg)
            })
            true
        })
    }


    /**
     * Sends only the unbind type and description, with no child id attached.
     */
    suspend fun unbindChildSuggest(
        unbind_type: Int,
        unbind_desc: String
    ): Any? {
        return launchApi({
            apiService().unbindChildSuggest(
                FeedbackSuggestV3(unbind_type, unbind_desc)
            )
        }, {
            it.handleException(onError = { errorMsg ->
                ToastUtils.show(errorMsg)
            })
            true
        })
    }

    /**
     * The caller builds the whole update request.
     */
    suspend fun childUpdate(param: ChildUpdateParamV3): ChildUpdateBeanV3? {
        return launchApi({
            apiService().childUpdate(param)
        }, {
            it.handleException(onError = { errorMsg ->
                ToastUtils.show(errorMsg)
            })
            true
        })
    }


    /**
     * The caller chooses which child profile to reset.
     */
    suspend fun resetBind(param: ChildProfileParamV3): Any? {
        return launchApi({
            apiService().resetBind(param)
        }, {
            it.handleException(onError = { errorMsg ->
                ToastUtils.show(errorMsg)
            })
            true
        })
    }


}
