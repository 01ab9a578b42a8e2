/*
 * Holds article help lists in one top-level LiveData that every MineViewModel instance shares
 * through an extension property.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData
import com.lorlara.freshstore.user.entity.mine.ArticleHelp

private val articleHelpLiveDataHolder by lazy { MutableLiveData<List<ArticleHelp>>() }

val MineViewModel.articleHelpLiveData: MutableLiveData<List<ArticleHelp>>
    get() = articleHelpLiveDataHolder
