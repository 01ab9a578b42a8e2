/*
 * Loads one page of products of the given type, restarting from page 1 or appending to the held
 * list. It reports each page's outcome through listStatusLiveData, with the view model's page
 * field as the shared cursor.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.entity.ListStatusParams
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct
import com.lorlara.library.config.Constant

internal class HomeActionListCoroutine(
    private val viewModel: HomeViewModel,
    private val restart: Boolean,
    private val type: Int) {

    suspend fun invoke(){
        if(restart)viewModel.page = 1
        val list = viewModel.fetchData({
            viewModel.api.productList(type, page = viewModel.page, size = Constant.Config.SIZE)
        },{
            viewModel.handleThrowable(it)
            // The page is not advanced on failure, so the next call requests the same page again.
            viewModel.listStatusLiveData.postValue(
                (viewModel.listStatusLiveData.value?: ListStatusParams()).failure(viewModel.page)
            )
        }) as MutableList<HomeDiscountProduct>?
        list?.let { listData ->
            viewModel.listLiveData.postValue(
                if(restart)listData
                else viewModel.listLiveData.value?.apply { addAll(listData) }
            )
            viewModel.listStatusLiveData.postValue(
                (viewModel.listStatusLiveData.value?: ListStatusParams()).success(viewModel.page, listData.size)
            )
            // Advances only after a successful load; for example, page 3 returning 10 items posts
            // success(3, 10) and leaves page at 4.
            viewModel.page++
        }
    }
}
