package com.lorlara.freshstore.user.adapter.home

import com.lorlara.freshstore.user.adapter.mine.CollectionMenuAdapter

/** The recipe lists diff recipes the way the collected-recipe list does. */
typealias RecipeDiffCallback = CollectionMenuAdapter.CollectionDiffCallback
