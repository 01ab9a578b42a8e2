/*
 * Shows the product list of one topic, optionally filtered by category. newInstance stores the
 * topic id and category id in the arguments, initData reads them back and asks HomeViewModel for
 * the list, and initObserver feeds listLiveData into the adapter. Quantity edits in a row go to
 * the view model, and cart change events from LiveDataBus patch row quantities in place.
 */
package com.lorlara.freshstore.user.entity.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorlara.freshstore.user.adapter.home.HomeFeatureAdapter2
import com.lorlara.freshstore.user.databinding.FragmentTopicChildBinding
import com.lorlara.freshstore.user.ui.product.ProductDetailActivity
import com.lorlara.freshstore.user.vm.HomeViewModel
import com.lorlara.freshstore.user.base.ViewModelFragment
import com.lorlara.library.config.Constant
import com.lorlara.library.event.LiveDataBus
import com.lorlara.library.event.ProductCartChangeEvent

/**
 * 专题二级页面
 *
 */
class TopicChildFragment : ViewModelFragment<HomeViewModel, FragmentTopicChildBinding>() {
    /**
     * The callback reaches viewModel only when a row reports a change, so it can be created before
     * the view model is resolved.
     */
    private val productAdapter = HomeFeatureAdapter2() { num: Int, position: Int, value: String?, selectId: String, stock: Int ->

        viewModel.numChange(value, num, position, selectId, stock)
        true
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentTopicChildBinding {
        return FragmentTopicChildBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            rvProduct.run {
                // Rows whose product id is null ignore the click.
                productAdapter.setOnItemClickListener { _, _, position ->
                    productAdapter.data[position].id?.let { ProductDetailActivity.start(requireContext(), it, true) }
                }
                adapter = productAdapter
                //动画取消
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            }
        }
    }

    companion object {
        /**
         * 新建
         * @param id 是专题id
         * @param cateId 是分类id
         * @return TopicChildFragment
         */
        fun newInstance(id:String,cateId:String?):TopicChildFragment{

            val fragment = TopicChildFragment()
            fragment.arguments = bundleOf(
                Constant.Key.EXTRA_INDEX to id,
                Constant.Key.EXTRA_ID to cateId
            )
            return fragment
        }
    }

    override fun initData() {
        arguments?.let {
            val index = it.getString(Constant.Key.EXTRA_INDEX)
            val id = it.getString(Constant.Key.EXTRA_ID)
            // A missing topic id is sent as an empty string, while a missing category id stays
            // null.
            viewModel.topicProductList(index ?: "",id)
        }
    }

    override val viewModel: HomeViewModel by viewModels()

    override fun initObserver() {
        super.initObserver()
        viewModel.listLiveData.observe(viewLifecycleOwner){
            productAdapter.setDiffNewData(it)
        }

        //修改后商品数量变化监听
        LiveDataBus.toObserve<ProductCartChangeEvent>(ProductCartChangeEvent::class.java).observe(viewLifecycleOwner) {
            //商品数量变化
            for (position in productAdapter.data.indices){
                // A null goodsId resets every row's quantity to zero, and the loop keeps going so
                // each row is redrawn.
                if (it.goodsId == null){
                    productAdapter.data[position].num=0
                    productAdapter.notifyItemChanged(position)
                }
                else if (productAdapter.data[position].id == it.goodsId) {
                    productAdapter.data[position].num= it.num

                    productAdapter.notifyItemChanged(position)
                    break
                }
            }
        }
    }

}
