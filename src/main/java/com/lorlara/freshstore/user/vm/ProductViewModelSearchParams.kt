/*
 * Single lazily created SortParams whose search text drives searchRecipeJob.
 */
package com.lorlara.freshstore.user.vm

val searchParams by lazy { ProductViewModel.SortParams() }
