/*
 * Hosts the address screens in a navigation container and can also act as an address picker.
 * SelectAddressContract launches it with EXTRA_INDEX 1, which initData turns into isSelectMode on
 * the AddressViewModel; any other or absent value (default 0) leaves it off. Each
 * addressChangeLiveData emission pops the navigation back stack. setResult returns the chosen
 * address with RESULT_OK, and parseResult reads it back.
 */
package com.lorlara.freshstore.user.ui.mine

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.navigation.findNavController
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.ActivityAddressBinding
import com.lorlara.freshstore.user.entity.mine.AddressEntity
import com.lorlara.freshstore.user.vm.AddressViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.library.config.Constant
import com.lorlara.library.extension.single

class AddressActivity : ViewModelActivity<AddressViewModel, ActivityAddressBinding>() {
    /**
     * Looked up on first use rather than at construction, when the activity has no views yet.
     */
    private val navController by lazy { findNavController(R.id.addressContainer) }

    override val viewModel: AddressViewModel by viewModels()

    override fun createBinding(): ActivityAddressBinding =
        ActivityAddressBinding.inflate(layoutInflater)

    override fun initData() {
        viewModel.isSelectMode = intent.getIntExtra(Constant.Key.EXTRA_INDEX, 0) == 1
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.addressChangeLiveData.observe(this) {
            navController.popBackStack()
        }
    }

    /**
     * Puts the item under EXTRA_DATA and closes the screen, which hands the address back to
     * whoever launched it through the contract.
     */
    fun setResult(item: AddressEntity) {
        setResult(RESULT_OK, Intent().putExtra(Constant.Key.EXTRA_DATA, item))
        finish()
    }

    class SelectAddressContract : ActivityResultContract<Any?, AddressEntity?>() {

        override fun createIntent(context: Context, input: Any?): Intent {
            // The input is ignored. Every launch opens in select mode.
            return Intent(context, AddressActivity::class.java)
                .putExtra(Constant.Key.EXTRA_INDEX, 1)
                .single()
        }

        override fun parseResult(resultCode: Int, intent: Intent?): AddressEntity? {
            return if (resultCode == RESULT_OK) {
                // The safe cast yields null when the intent or extra is missing or of another
                // type. The caller therefore sees null both on cancel and on a missing item.
                intent?.getSerializableExtra(Constant.Key.EXTRA_DATA) as? AddressEntity
            } else {
                null
            }
        }
    }
}
