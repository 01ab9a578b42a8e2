/*
 * Serializes the review list to JSON with Gson and passes that string to api.orderCommit.
 */
package com.lorlara.freshstore.user.vm

import com.google.gson.Gson
import com.lorlara.freshstore.user.entity.order.EvaluateEntity

internal suspend fun OrderViewModel.requestOrderCommit(comment: List<EvaluateEntity>) =
    api.orderCommit(Gson().toJson(comment))
