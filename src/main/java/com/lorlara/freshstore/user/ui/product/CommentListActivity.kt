/*
 * Shows the comments for one goods item, whose id arrives as the EXTRA_ID intent extra, in a list
 * with pull-to-refresh and load-more. The initial load and a refresh call fetchData with restart
 * set to true, and load-more calls it with false. Each call goes to ProductViewModel.commentList
 * with that id. Results come back through two LiveData streams: one carries the comment list for
 * the adapter, and the other carries status updates for the refresh layout and adapter. The
 * observers are registered in initObserver, so they take effect only after that hook runs.
 */
package com.lorlara.freshstore.user.ui.product

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.lorlara.freshstore.user.adapter.product.CommentListAdapter
import com.lorlara.freshstore.user.databinding.ActivityCommentListBinding
import com.lorlara.freshstore.user.entity.ListStatusParams
import com.lorlara.freshstore.user.entity.home.CommentEntity
import com.lorlara.freshstore.user.vm.ProductViewModel
import com.lorlara.freshstore.user.base.ViewModelActivity
import com.lorlara.library.config.Constant
import com.lorlara.library.extension.newTask
import com.lorlara.library.extension.singleTop
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CommentListActivity : ViewModelActivity<ProductViewModel, ActivityCommentListBinding>() {

    /**
     * The same adapter instance serves the RecyclerView, the load-more listener and both
     * observers.
     */
    private val commentAdapter = CommentListAdapter()

    override val viewModel: ProductViewModel by viewModels()

    override fun createBinding(): ActivityCommentListBinding {
        return ActivityCommentListBinding.inflate(layoutInflater)
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                fetchData(true)
            }
        })
        binding.rvComment.adapter = commentAdapter
        // Load-more passes restart as false, so the view model is asked to continue the current
        // list rather than start over.
        commentAdapter.loadMoreModule.isEnableLoadMore = true
        commentAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                fetchData(false)
            }
        })
    }

    override fun initData() {
        fetchData(true)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.commentsLiveData.observe(this, object : Observer<List<CommentEntity>> {
            override fun onChanged(list: List<CommentEntity>) {
                // The list is copied into a new mutable list before it is handed to the adapter,
                // which diffs it against the rows it already shows.
                commentAdapter.setDiffNewData(list.toMutableList())
            }
        })
        viewModel.listStatusLiveData.observe(this, object : Observer<ListStatusParams> {
            override fun onChanged(params: ListStatusParams) {
                // Each status update is given both the refresh layout and the adapter.
                params.restoreView(binding.refreshLayout, commentAdapter)
            }
        })
    }

    private fun fetchData(restart: Boolean) {
        // When the extra is missing, no request is made, so the refresh and load-more indicators
        // get no status update from this call.
        intent.getStringExtra(Constant.Key.EXTRA_ID)?.also {
            viewModel.commentList(it, restart)
        }
    }

    companion object {
        fun start(context: Context, goodsId: String) {
            val intent = Intent(context, CommentListActivity::class.java).putExtra(
                Constant.Key.EXTRA_ID, goodsId
            ).singleTop()
            // newTask() is applied only for a non-Activity context, since Android needs a new task
            // to start an activity from one.
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
        }
    }
}
