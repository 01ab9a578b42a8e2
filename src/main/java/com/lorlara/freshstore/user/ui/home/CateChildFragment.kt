/*
 * Shows the child categories of one parent category as a list and opens a product list for the
 * tapped entry. newInstance packs the child list, the parent id and the parent name into the
 * arguments. initData reads the list back, appends one extra entry with no id whose label is built
 * from the parent name, and gives it to the adapter. The click handler set in onViewCreated sends
 * an entry with a blank or null id to the parent-category product list, and any other entry to its
 * own sub-category list.
 */
package com.lorlara.freshstore.user.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.home.CateChildAdapter
import com.lorlara.freshstore.user.databinding.FragmentCateChildBinding
import com.lorlara.freshstore.user.entity.home.CateChildEntity
import com.lorlara.freshstore.user.vm.HomeViewModel
import com.lorlara.freshstore.user.base.ViewModelFragment
import com.lorlara.library.config.Constant

class CateChildFragment :
    ViewModelFragment<HomeViewModel, FragmentCateChildBinding>() {

    companion object {

        /**
         * The inputs are kept in the arguments bundle, not in fields, so the fragment reads them
         * back from arguments later.
         */
        fun newInstance(
            parentCategoryId: String?,
            parentCateName: String?,
            list: List<CateChildEntity>?
        ): CateChildFragment {
            return CateChildFragment().apply {
                val bundle = bundleOf(
                    Pair(Constant.Key.EXTRA_DATA, list),
                    Pair(Constant.Key.EXTRA_ID, parentCategoryId),
                    Pair(Constant.Key.EXTRA_TITLE, parentCateName)
                )
                arguments = bundle
            }
        }
    }

    /**
     * This adapter is filled in initData, and click positions index into its data.
     */
    private val cateAdapter = CateChildAdapter()

    override val viewModel: HomeViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCateChildBinding {
        return FragmentCateChildBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvCate.apply {
            adapter = cateAdapter
        }
        cateAdapter.setOnItemClickListener { _, _, position ->
            val data = cateAdapter.data[position]
            // Entries without a category id stand for the whole parent category
            if (data.category_id.isNullOrBlank()) {
                // The parent name and id come from the arguments set in newInstance, and a missing
                // value becomes an empty string.
                ProductListActivity.startFirstCate(
                    requireContext(),
                    arguments?.getString(Constant.Key.EXTRA_TITLE) ?: "",
                    arguments?.getString(Constant.Key.EXTRA_ID) ?: "",
                )
            } else {
                ProductListActivity.startSecondCate(
                    requireContext(),
                    data.category_name ?: "",
                    data.category_id ?: ""
                )
            }
        }
    }

    override fun initData() {
        val cateName = arguments?.getString(Constant.Key.EXTRA_TITLE)
        arguments?.getParcelableArrayList<CateChildEntity>(Constant.Key.EXTRA_DATA)?.apply {
            // The extra entry goes last, so the "all" row is always at the bottom, and its null id
            // sends a tap to startFirstCate.
            add(CateChildEntity(null, getString(R.string.all_format, cateName)))
            cateAdapter.setNewInstance(this)
        }
    }
}
