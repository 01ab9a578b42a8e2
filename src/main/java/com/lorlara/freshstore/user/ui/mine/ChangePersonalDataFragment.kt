/*
 * Lets a signed-in user view and edit their profile, change the avatar, open the mobile-number
 * screen and sign out. It shares the activity-scoped MineViewModel: initData asks it for the
 * profile with userIndex, and memberInfoLiveData feeds the result to the layout binding. Tapping
 * the avatar runs takePictureLauncher, a lateinit field set in initRequest, which must run before
 * that tap. When permission is granted, an image picker opens and its result comes back through
 * onActivityResult. Saving sends only the nickname. The picked avatar is just recorded on the
 * current profile as needUpload.
 */
package com.lorlara.freshstore.user.ui.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.FragmentChangePersonalDataBinding
import com.lorlara.freshstore.user.popup.SignOutPopupWindow
import com.lorlara.freshstore.user.ui.home.HomeActivity
import com.lorlara.freshstore.user.vm.MineViewModel
import com.lorlara.freshstore.user.base.ViewModelFragment
import com.lorlara.library.config.Constant
import com.lorlara.library.entity.UploadEntity
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.TokenChangeEvent
import com.lorlara.library.extension.loadCircleImage
import com.lorlara.library.kit.request.RequestLauncherWrapper
import com.lorlara.library.utils.SelectImgUtils
import com.luck.picture.lib.PictureSelector

class ChangePersonalDataFragment : ViewModelFragment<MineViewModel, FragmentChangePersonalDataBinding>() {
    /**
     * Request code passed to the image picker and checked in onActivityResult, so only avatar
     * picks are handled there.
     */
    private val requestAvatar = 1001
    private val navController: NavController by lazy { findNavController() }
    private val permissions =
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    private lateinit var takePictureLauncher: RequestLauncherWrapper

    /**
     * Built lazily on the first sign-out tap. Confirming clears the stored token, posts a
     * logged-out TokenChangeEvent, then switches the home screen tab.
     */
    private val signOutPopupWindow: SignOutPopupWindow by lazy {
        SignOutPopupWindow(requireContext()) {
            Constant.token = null
            LiveDataBus.post(TokenChangeEvent(false))
            // Switch the home screen to tab index 4
            HomeActivity.tabSelect(requireContext(), 4)
        }
    }

    override val viewModel: MineViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChangePersonalDataBinding {
        return FragmentChangePersonalDataBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            tvSignOut.setOnClickListener {
                signOutPopupWindow.showPopupWindow()
                signOutPopupWindow.setTitle(getString(R.string.sign_out_tips))
            }
            tvSave.setOnClickListener {
                // A null or blank nickname, such as "  ", only shows a prompt and nothing is
                // saved.
                etNickname.text?.toString().let { nickname ->
                    if (nickname.isNullOrBlank()) {
                        showMessage(getString(R.string.please_input_nickname))
                    } else {
                        viewModel.saveUserProfile(nickname)
                    }
                }
            }
            llMobile.setOnClickListener {
                navController.navigate(R.id.toModify)
            }
            ivAvatar.setOnClickListener {
                takePictureLauncher.launch(permissions)
            }
        }
    }

    override fun initData() {
        viewModel.userIndex()
    }

    override fun initObserver() {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed.
        // executePendingBindings applies the model at once instead of on the next frame.
        viewModel.memberInfoLiveData.observe(viewLifecycleOwner) { model ->
            binding.model = model
            binding.executePendingBindings()
        }
    }

    override fun initRequest() {
        takePictureLauncher = createPermissionLauncher(onGrant = {
            SelectImgUtils().selectPic(this, requestAvatar)
        }, onDeny = {
            showMessage(R.string.permission_deny)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestAvatar) {
                // Each returned image is shown and recorded in turn, so if several come back the
                // last one wins. If no profile has loaded yet, the image is still shown but
                // needUpload is not set.
                PictureSelector.obtainMultipleResult(data).forEach {
                    binding.ivAvatar.loadCircleImage(it.realPath)
                    viewModel.memberInfoLiveData.value?.needUpload = UploadEntity(it.realPath)
                }
            }

        }

    }

}
