/*
 * Shared, lazily created LiveData holding the accumulated cookbook search results.
 */
package com.lorlara.freshstore.user.vm

import androidx.lifecycle.MutableLiveData

import com.lorlara.freshstore.user.entity.recipe.CookbookEntity

val recipeListLiveData by lazy { MutableLiveData<MutableList<CookbookEntity>>() }
