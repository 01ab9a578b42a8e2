/*
 * Shows a message-center screen whose rows open separate message categories. Four rows navigate
 * within the navigation graph, and the service row starts a standalone activity. Each time the
 * fragment resumes while added and visible, it asks the view model to reload the message-center
 * summary. The observer set up in initObserver binds each emitted summary into the layout.
 */
package com.lorlara.freshstore.user.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.databinding.FragmentMessageBinding
import com.lorlara.freshstore.user.ui.web.CustomServiceActivity
import com.lorlara.freshstore.user.vm.MessageViewModel
import com.lorlara.freshstore.user.base.ViewModelFragment

class MessageFragment : ViewModelFragment<MessageViewModel, FragmentMessageBinding>() {
    /**
     * Resolved lazily on the first click, after the view exists, because finding the controller
     * needs the fragment attached to a navigation host.
     */
    private val navController by lazy { findNavController() }
    override val viewModel: MessageViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMessageBinding = FragmentMessageBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.clOrderMessage.setOnClickListener {
            navController.navigate(R.id.toOrderMessage)
        }
        binding.clArrivalReminder.setOnClickListener {
            navController.navigate(R.id.toArrivalMessage)
        }
        binding.clMyAssets.setOnClickListener {
            navController.navigate(R.id.toAssetsMessage)
        }
        binding.clPromotions.setOnClickListener {
            navController.navigate(R.id.toPromotionMessage)
        }
        binding.clServiceMessage.setOnClickListener {
            startActivity(Intent(requireContext(), CustomServiceActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs for a fragment hidden by a show/hide transaction, so this check skips
        // the reload while the screen is not on display.
        if (isAdded && !isHidden) {
            viewModel.messageCenter()
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.messageCenterLiveData.observe(viewLifecycleOwner) {
            binding.model = it
            // Applies the new model at once rather than on the next frame, so the shown data
            // matches the latest emission.
            binding.executePendingBindings()
        }
    }


}
