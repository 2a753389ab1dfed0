package com.sydevo.parent.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.coder.framework.base.BaseData
import com.coder.framework.base.BaseViewModel
import com.sydevo.parent.activitys.login.vm.LoginViewModel
import com.sydevo.parent.repo.PhoneLoginBean
import com.sydevo.parent.repo.VerifyRepo
import com.sydevo.parent.repo.VerifySmsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The SMS-code sign-in: sends the code to the phone, then signs in with it. */
class VerifyViewModel(private val repo: VerifyRepo) : BaseViewModel() {
    private val verifySmsData = MutableLiveData<BaseData<VerifySmsBean>?>()
    private val loginData = MutableLiveData<BaseData<PhoneLoginBean>>()

    fun getVerifySmsData(): MutableLiveData<BaseData<VerifySmsBean>?> = verifySmsData

    fun loginResult(): MutableLiveData<BaseData<PhoneLoginBean>> = loginData

    fun sendVerifySms(phone: String, context: Context) {
        ioScope.launch { verifySmsData.postValue(repo.verifySms(phone, context)) }
    }

    /**
     * Answers only when the server answered: a failed request has shown its message already. A sign-in
     * starts its session as every sign-in does before the screen goes on.
     */
    fun login(phone: String, code: String, context: Context) {
        ioScope.launch {
            repo.phoneLogin(phone, code, context)?.let {
                it.data?.takeIf { _ -> it.code == 200000 }?.let { data -> withContext(Dispatchers.Main) { LoginViewModel.startSession(data) } }
                loginData.postValue(it)
            }
        }
    }
}
