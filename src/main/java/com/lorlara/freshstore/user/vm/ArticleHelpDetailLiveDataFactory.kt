/*
 * Exposes a single process-wide LiveData of article help detail lists to every MineViewModel,
 * created lazily on first read.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import com.lorlara.freshstore.user.entity.mine.ArticleHelpDetail

private val articleHelpDetailLiveDataHolder by lazy { MutableLiveData<List<ArticleHelpDetail>>() }

val MineViewModel.articleHelpDetailLiveData: MutableLiveData<List<ArticleHelpDetail>>
    get() = articleHelpDetailLiveDataHolder
