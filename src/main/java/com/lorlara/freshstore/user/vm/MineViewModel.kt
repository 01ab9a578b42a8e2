/*
 * Serves the account screens. It fetches about info, member and message summaries, balance, money
 * logs, help articles, invite and share data, and it saves the profile, sends and checks
 * verification codes, changes the mobile number and turns off the account. Each public method
 * launches a coroutine in viewModelScope that runs a suspend loader. Loaders wrap their request in
 * fetchData and post a non-null result to a lazily created LiveData that the screens observe. The
 * only state kept between calls is the page counter for money logs, apart from the LiveData values
 * themselves.
 */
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
     * Created on first use through HttpClient.create and shared by the about, help list and help
     * detail loads; the other requests build their own request objects or use HttpClient.getApi.
     */
    internal val api: MineApi by lazy { HttpClient.create(MineApi::class.java)  }

    val aboutLiveData: MutableLiveData<AboutEntity> by lazy { MutableLiveData<AboutEntity>() }

    fun about(){
        viewModelScope.launch (Dispatchers.IO) {
            // postValue is used because this runs on the IO dispatcher, and it is reached only
            // when fetchData returns non-null, so a null result leaves the previous value in place
            // for observers.
            fetchData { api.getAbout() }?.apply {
               aboutLiveData.postValue(this)
            }
        }
    }

    val memberInfoLiveData: MutableLiveData<MemberCenterEntity> by lazy { createMemberInfoLiveData() }

    private fun createMemberInfoLiveData() = MutableLiveData<MemberCenterEntity>()

    val msgInfoLiveData: MutableLiveData<MineMSGBean> by lazy { createMsgInfoLiveData() }

    private fun createMsgInfoLiveData() = MutableLiveData<MineMSGBean>()


    val userBalanceLiveData: MutableLiveData<Balance> by lazy { createUserBalanceLiveData() }

    private fun createUserBalanceLiveData() = MutableLiveData<Balance>()



    val listStatusLiveData: DisposableLiveData<ListStatusParams> by lazy { createListStatusLiveData() }

    private fun createListStatusLiveData() = DisposableLiveData<ListStatusParams>()

    val userMoneyListLiveData: MutableLiveData<MutableList<MoneyLogEntity>> by lazy { createUserMoneyListLiveData() }

    private fun createUserMoneyListLiveData() = MutableLiveData<MutableList<MoneyLogEntity>>()


    fun share(){
        viewModelScope.launch(Dispatchers.IO) {
            loadShare()
        }
    }

    val shareLiveData: MutableLiveData<ShareEntity> by lazy { createShareLiveData() }

    private fun createShareLiveData() = MutableLiveData<ShareEntity>()

    /**
     * Filled by loadBusQua with the result of the init call made through HttpClient.getApi rather
     * than through the api field.
     */
    val busquli: MutableLiveData<InitEntity> by lazy { createBusquli() }

    private fun createBusquli() = MutableLiveData<InitEntity>()

    fun getBusQua(){
        viewModelScope.launch(Dispatchers.IO) {
            loadBusQua()
        }
    }

    private suspend fun loadBusQua(){
        fetchData { HttpClient.getApi<SysApi>().init() }?.apply {
            busquli.postValue(this)
        }
    }

    fun userIndex(){
        // With a null or blank token no request is launched, and observers get null at once
        // instead of stale member data.
        with(Constant.token) {
            if (!this.isNullOrBlank()) {
                viewModelScope.launch (Dispatchers.IO) {
                    loadUserIndex()
                }
            }else {
                // setValue works only on the main thread, so userIndex must be called from the
                // main thread whenever the token is missing.
                memberInfoLiveData.value = null
            }
        }
    }

    private suspend fun loadUserIndex(){
        // The request object takes this view model and is invoked as a function; the qualified
        // this names the view model explicitly inside the fetchData lambda.
        fetchData { UserIndexRequest(this@MineViewModel)() }?.apply {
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
                // Same rule as in userIndex: a missing token publishes null synchronously, so
                // userMSG must also be called from the main thread.
                msgInfoLiveData.value = null
            }
        }
    }

    private suspend fun loadUserMSG(){
        fetchData { UserMsgRequest(this@MineViewModel)() }?.apply {
            msgInfoLiveData.postValue(this)
        }
    }

    fun userBalance(){
        // No dispatcher is given, so this runs on viewModelScope's default Main.immediate
        // dispatcher; postValue still delivers the result.
        viewModelScope.launch {
            loadUserBalance()
        }
    }

    private suspend fun loadUserBalance(){
        fetchData { UserBalanceRequest(this@MineViewModel)() }?.apply {
            userBalanceLiveData.postValue(this)
        }
    }

    /**
     * Shared by every userMoneyLog call. A restart sets it back to 1 whatever its earlier value,
     * for example after page 3 was reached.
     */
    internal var page = 1;

    fun userMoneyLog(type:Int,restart:Boolean = false){
        // The reset runs on the caller's thread before the coroutine is launched, so the page is
        // already 1 when userMoneyLogBody starts.
        if (restart) page = 1
        viewModelScope.launch (Dispatchers.IO) {
            userMoneyLogBody(type,restart)
        }
    }

    /**
     * The activity is handed straight to userRechargeBody, and the coroutine runs on the scope's
     * default main dispatcher, not IO.
     */
    fun userRecharge(activity: Activity, id:String, payType:Int){
        viewModelScope.launch {
            userRechargeBody(id, payType, activity)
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

    /**
     * The expression body returns fetchData's nullable result, which loadArticleHelpDetail posts
     * only when it is non-null.
     */
    private suspend fun fetchArticleHelpDetail(id:String) =
        fetchData { api.articleHelpDetail(id) }




    val userProfileLiveData: DisposableLiveData<Any> by lazy { createUserProfileLiveData() }

    private fun createUserProfileLiveData() = DisposableLiveData<Any>()

    /**
     * Runs on the scope's default main dispatcher and delegates to loadSaveUserProfile.
     */
    fun saveUserProfile(nickName:String){
        viewModelScope.launch {
            loadSaveUserProfile(nickName)
        }
    }

    /**
     * The code check posts the captcha here and the mobile change the new mobile; sending a code
     * only starts the countdown.
     */
    val checkCodeLiveData: DisposableLiveData<String> by lazy { createCheckCodeLiveData() }

    private fun createCheckCodeLiveData() = DisposableLiveData<String>()

    /**
     * sendVerifyCode and sendBindCode differ only in the loader they call, and both run on the
     * scope's default dispatcher.
     */
    fun sendVerifyCode(mobile:String){
        viewModelScope.launch {
            loadSendVerifyCode(mobile)
        }
    }

    fun sendBindCode(mobile:String){
        viewModelScope.launch {
            loadSendBindCode(mobile)
        }
    }

    /**
     * Unlike sending a code, the check runs on the IO dispatcher.
     */
    fun checkCode(mobile:String,captcha:String){
        viewModelScope.launch (Dispatchers.IO) {
            loadCheckCode(mobile,captcha)
        }
    }

    /**
     * Takes the new number, its captcha and the old captcha, and runs on the IO dispatcher like
     * checkCode.
     */
    fun changeMobile(newMobile:String,captcha:String,old_captcha:String){
        viewModelScope.launch (Dispatchers.IO) {
            loadChangeMobile(newMobile,captcha,old_captcha)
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
        // Same pattern as the other loaders: the request is built with this view model, and the
        // invite data is posted only when it is non-null.
        fetchData { UserInviteRequest(this@MineViewModel)() }?.apply {
            userInviteLiveData.postValue(this)
        }
    }

    val userLoginOutLiveData: DisposableLiveData<Any> by lazy { createUserLoginOutLiveData() }

    private fun createUserLoginOutLiveData() = DisposableLiveData<Any>()

    /**
     * Delegates to loadUserAccountOff on the IO dispatcher; userLoginOutLiveData is the stream
     * declared just above for this action.
     */
    fun userAccountOff(){
        viewModelScope.launch (Dispatchers.IO) {
            loadUserAccountOff()
        }
    }


}
