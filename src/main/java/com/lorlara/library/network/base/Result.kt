package com.lorlara.library.network.base

/** A [BaseResult] carrying data. */
class Result<T>(var data: T? = null) : BaseResult()
