package com.lorlara.freshstore.user.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorlara.freshstore.user.api.MineApi
import com.lorlara.freshstore.user.entity.ListStatusParams
import com.lorlara.freshstore.user.entity.login.InitEntity
import com.lorlara.freshstore.user.entity.login.ShareEntity
import com.lorlara.freshstore.user.entity.mine.AboutEntity
import com.lorlara.freshstore.user.entity.mine.ArticleHelp
import com.lorlara.freshstore.user.entity.mine.ArticleHelpDetail
import com.lorlara.freshstore.user.entity.mine.Balance
import com.lorlara.freshstore.user.entity.mine.MemberCenterEntity
import com.lorlara.freshstore.user.entity.mine.MineMSGBean
import com.lorlara.freshstore.user.entity.mine.MoneyLogEntity
import com.lorlara.freshstore.user.entity.order.UserInvite
import com.lorlara.library.base.BaseViewModel
import com.lorlara.library.config.Constant
import com.lorlara.library.event.DisposableLiveData
import com.lorlara.library.network.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MineViewModel : BaseViewModel() {

    /**
     * The client is built on first use, not when the ViewModel is created.
     */
    private val api: MineApi by lazy { HttpClient.create(MineApi::class.java)  }

    val aboutLiveData: MutableLiveData<AboutEntity> by lazy { MutableLiveData<AboutEntity>() }

    fun about(){
        viewModelScope.launch (Dispatchers.IO) {
            // The ?. skips posting when fetchData yields null, leaving the previous value in
            // place.
            fetchData { api.getAbout() }?.apply {
               aboutLiveData.postValue(this)
            }
        }
    }

    /**
     * Kotlin's lazy is synchronized by default, so IO-thread posts and main-thread observers get
     * the same instance.
     */
    val memberInfoLiveData: MutableLiveData<MemberCenterEntity> by lazy { createMemberInfoLiveData() }

    private fun createMemberInfoLiveData() = MutableLiveData<MemberCenterEntity>()

    val msgInfoLiveData: MutableLiveData<MineMSGBean> by lazy { createMsgInfoLiveData() }

    private fun createMsgInfoLiveData() = MutableLiveData<MineMSGBean>()


    val userBalanceLiveData: MutableLiveData<Balance> by lazy { createUserBalanceLiveData() }

    private fun createUserBalanceLiveData() = MutableLiveData<Balance>()



    val listStatusLiveData: DisposableLiveData<ListStatusParams> by lazy { createListStatusLiveData() }

    private fun createListStatusLiveData() = DisposableLiveData<ListStatusParams>()

    val userMoneyListLiveData: MutableLiveData<List<MoneyLogEntity>> by lazy { createUserMoneyListLiveData() }

    private fun createUserMoneyListLiveData() = MutableLiveData<List<MoneyLogEntity>>()


    fun share(){
        viewModelScope.launch(Dispatchers.IO) {
            loadShare()
        }
    }

    private suspend fun loadShare(){
        fetchData { api.share() }.apply {
            shareLiveData.postValue(this)
        }
    }

    val shareLiveData: MutableLiveData<ShareEntity> by lazy { createShareLiveData() }

    private fun createShareLiveData() = MutableLiveData<ShareEntity>()

    val busquli: MutableLiveData<InitEntity> by lazy { createBusquli() }

    private fun createBusquli() = MutableLiveData<InitEntity>()

    fun getBusQua(){
        viewModelScope.launch(Dispatchers.IO) {
            loadBusQua()
        }
    }

    private suspend fun loadBusQua(){
        fetchData { HttpClient.getApi<SysApi>().init() }.apply {
            busquli.postValue(this)
        }
    }

    fun userIndex(){
        with(Constant.token) {
            if (!this.isNullOrBlank()) {
                viewModelScope.launch (Dispatchers.IO) {
                    loadUserIndex()
                }
            }else {
                // With no token, nothing is requested and observers get null at once; setValue
                // must run on the main thread, so this branch needs a main-thread caller.
                memberInfoLiveData.value = null
            }
        }
    }

    private suspend fun loadUserIndex(){
        fetchData { api.userIndex() }?.apply {
            memberInfoLiveData.postValue(this)
        }
    }

    fun userMSG(){
        with(Constant.token) {
            if (!this.isNullOrBlank()) {
                viewModelScope.launch (Dispatchers.IO) {
                    loadUserMSG()
                }
            }else {
                // Same rule as userIndex: a missing or blank token clears the message data
                // synchronously instead of requesting it.
                msgInfoLiveData.value = null
            }
        }
    }

    private suspend fun loadUserMSG(){
        fetchData { api.userMsg() }?.apply {
            msgInfoLiveData.postValue(this)
        }
    }

    fun userBalance(){
        // Launched without a dispatcher, so this runs on viewModelScope's default main dispatcher.
        viewModelScope.launch {
            loadUserBalance()
        }
    }

    private suspend fun loadUserBalance(){
        fetchData { api.userGetUserBalance() }?.apply {
            userBalanceLiveData.postValue(this)
        }
    }

    /**
     * One counter serves every type; switching type without restart continues from the current
     * page.
     */
    private var page = 1;

    fun userMoneyLog(type:Int,restart:Boolean = false){
        // The page is reset here on the calling thread, before the coroutine starts, so the
        // restarted load always asks for page 1.
        if (restart) page = 1
        viewModelScope.launch (Dispatchers.IO) {
            loadUserMoneyLog(type,restart)
        }
    }

    private suspend fun loadUserMoneyLog(type:Int,restart: Boolean){
        fetchData { api.getUserMoneyLog("500", page, type, "") }?.apply {
            // the page only advances when the last load returned items
            if (this.data.isNotEmpty()){
                page += 1
            }
            // After a non-empty first page, page is already 2, so the third flag is true only when
            // page 1 came back empty. For example, restart with 10 items gives page 2 and false,
            // while restart with 0 items gives page 1 and true.
            listStatusLiveData.postValue(ListStatusParams(this.data.isNotEmpty(),isRefresh = restart, page <= 1))
            userMoneyListLiveData.postValue(this.data)
        }
    }

    fun userRecharge(activity: Activity, id:String, payType:Int){
        // Runs on viewModelScope's main dispatcher; the Activity is handed to the pay helper from
        // there.
        viewModelScope.launch {
            loadUserRecharge(id, payType, activity)
        }
    }

    private  suspend fun loadUserRecharge(id:String, payType:Int, activity: Activity){
        // The label lets the payment callbacks below reach this response's data, since `this`
        // inside them is not the response.
        fetchData { api.userRecharge("50000", payType.toString(), id) }?.apply weChatPay@ {
            if (this.payMethodEnum == "WXpay"){
                // Success refreshes the balance; a failure resyncs it unless the error text
                // contains 已取消.
                WeChatHelper.get().pay(activity,{
                    this@MineViewModel.userBalance()
                },{error ->
                    printLogD("微信充值失败")
                    if (!error.contains("已取消")) this@MineViewModel.synchronizeBalance()
                },this@weChatPay.data)

            }else if (this.payMethodEnum == "aliPay"){
                textLiveData.postValue("尚未开通")
            }
        }
    }

    val articleHelpLiveData: MutableLiveData<List<ArticleHelp>> by lazy { createArticleHelpLiveData() }

    private fun createArticleHelpLiveData() = MutableLiveData<List<ArticleHelp>>()

    fun articleHelp(){
        viewModelScope.launch (Dispatchers.IO) {
            fetchData { api.articleHelp() }?.apply {
                articleHelpLiveData.postValue(this)
            }
        }
    }

    val articleHelpDetailLiveData: MutableLiveData<List<ArticleHelpDetail>> by lazy { createArticleHelpDetailLiveData() }

    private fun createArticleHelpDetailLiveData() = MutableLiveData<List<ArticleHelpDetail>>()

    fun articleHelpDetail(id:String){
        viewModelScope.launch (Dispatchers.IO) {
            loadArticleHelpDetail(id)
        }
    }

    private suspend fun loadArticleHelpDetail(id:String){
        fetchArticleHelpDetail(id)?.apply {
            articleHelpDetailLiveData.postValue(this)
        }
    }

    private suspend fun fetchArticleHelpDetail(id:String) =
        fetchData { api.articleHelpDetail(id) }




    val userProfileLiveData: DisposableLiveData<Any> by lazy { createUserProfileLiveData() }

    private fun createUserProfileLiveData() = DisposableLiveData<Any>()

    fun saveUserProfile(nickName:String){
        viewModelScope.launch {
            loadSaveUserProfile(nickName)
        }
    }

    private suspend fun loadSaveUserProfile(nickName:String){
        // Only a null token skips the request; a blank token is still sent.
        Constant.token?.apply {
            fetchData { api.saveUserProfile(nickName) }?.apply {
                // User info is reloaded before the success text and the event are posted, so
                // observers of the event see refreshed info.
                Repository.loadUserInfo()
                textLiveData.postValue("更新成功")
                // A new Any() is posted each time, so every success is a distinct value.
                userProfileLiveData.postValue(Any())
            }
        }
    }

    /**
     * Verify, bind and check requests all post here, so an observer cannot tell which request
     * produced a value.
     */
    val checkCodeLiveData: DisposableLiveData<String> by lazy { createCheckCodeLiveData() }

    private fun createCheckCodeLiveData() = DisposableLiveData<String>()

    fun sendVerifyCode(mobile:String){
        viewModelScope.launch {
            loadSendVerifyCode(mobile)
        }
    }

    private suspend fun loadSendVerifyCode(mobile:String){
        fetchData { api.sendVerifyCode(mobile) }?.apply {
            checkCodeLiveData.postValue(this)
        }
    }

    fun sendBindCode(mobile:String){
        viewModelScope.launch {
            loadSendBindCode(mobile)
        }
    }

    private suspend fun loadSendBindCode(mobile:String){
        fetchData { api.sendBindCode(mobile) }?.apply {
            checkCodeLiveData.postValue(this)
        }
    }

    fun checkCode(mobile:String,captcha:String){
        viewModelScope.launch (Dispatchers.IO) {
            loadCheckCode(mobile,captcha)
        }
    }

    private suspend fun loadCheckCode(mobile:String, captcha:String){
        fetchData { api.checkCode(captcha, mobile) }.apply {
            checkCodeLiveData.postValue(this)
        }
    }

    fun changeMobile(newMobile:String,captcha:String,old_captcha:String){
        viewModelScope.launch (Dispatchers.IO) {
            loadChangeMobile(newMobile,captcha,old_captcha)
        }
    }

    private suspend fun loadChangeMobile(newMobile:String,captcha:String,code:String){
        fetchData { api.changeMobile(newMobile, captcha, code) }?.apply {
            Repository.loadUserInfo()
            // The message shown is the response's own string form.
            textLiveData.postValue(toString())
            userProfileLiveData.postValue(Any())
        }
    }

    val userInviteLiveData: MutableLiveData<UserInvite> by lazy { createUserInviteLiveData() }

    private fun createUserInviteLiveData() = MutableLiveData<UserInvite>()

    fun userInvite(){
        viewModelScope.launch (Dispatchers.IO) {
            loadUserInvite()
        }
    }

    private suspend fun loadUserInvite(){
        fetchData { api.getUserInvite() }.apply {
            userInviteLiveData.postValue(this)
        }
    }

    val userLoginOutLiveData: DisposableLiveData<Any> by lazy { createUserLoginOutLiveData() }

    private fun createUserLoginOutLiveData() = DisposableLiveData<Any>()

    fun userAccountOff(){
        viewModelScope.launch (Dispatchers.IO) {
            loadUserAccountOff()
        }
    }

    private suspend fun loadUserAccountOff(){
        fetchData { api.userAccountOff() }.apply {
            userLoginOutLiveData.postValue(this)
        }
    }


}
