/*
 * Lazily builds one RecipeApi client through HttpClient, shared package-wide.
 */
package com.lorlara.freshstore.user.vm

import com.lorlara.freshstore.user.api.RecipeApi
import com.lorlara.library.network.HttpClient

val recipeApi by lazy { HttpClient.create(RecipeApi::class.java) }
