package com.lorlara.library.widget.number

/**
 * Callbacks of a NumberView. operationType is NumberView.OPERATION_ADD (1) for "+" and
 * NumberView.OPERATION_SUB (2) for "−".
 */
interface OnNumberChangeListener {

    /**
     * Asked before the view shows afterChange. Returning true takes the change over: the view keeps
     * its number, and the caller sets the new one later (setCurrentNumber or the binding). With
     * false the view shows afterChange itself.
     */
    fun shouldIntercept(afterChange: Int, operationType: Int): Boolean

    /**
     * An add would go past the maximum number.
     */
    fun onPurchaseRestrictionTips()

    /**
     * The goods need a remark (type 1) or a batch (type 2) chosen before the change goes on. The
     * listener picks one and then resumes with shouldInterceptAdd/shouldInterceptSub(afterChange).
     */
    fun onSelectRemakerOrBtich(afterChange: Int, operationType: Int, type: Int)
}
