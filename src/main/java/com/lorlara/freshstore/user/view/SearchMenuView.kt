/*
 * Shows a three-tab sort bar (weigh, price, sales) inflated from view_menu_search, and reports the
 * chosen sort field and direction to one listener. The price and sales tabs toggle between
 * ascending and descending on repeated clicks. The weigh tab sends an empty direction. Each click
 * handler clears the other tab's toggle flag, swaps the arrow drawables and shows only the clicked
 * tab's indicator view, then reports the new values. The bar reports nothing until the first
 * click, and sort and sort_asc hold the last values it reported.
 */
package com.lorlara.freshstore.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.lorlara.freshstore.user.R

class SearchMenuView : FrameLayout {

    private var mRootView: View? = null
    private var llWeigh: LinearLayout? = null
    private var tvWeigh: TextView? = null
    private var vWeigh: View? = null
    private var llPrice: LinearLayout? = null
    private var vPrice: View? = null
    private var tvPrice: TextView? = null
    private var llSales: LinearLayout? = null
    private var tvSales: TextView? = null
    private var vSales: View? = null

    /**
     * Holding true means the next report for this tab is "asc". A click on the other tab resets it
     * to false, so returning to this tab always starts with ascending.
     */
    var isSortSales = false
    var isSortPrice = false
    /**
     * The resources are available when these run because property initialisers execute after the
     * superclass constructor.
     */
    var drawableUp = resources.getDrawable(R.mipmap.ic_search_sel)
    var drawableDrow = resources.getDrawable(R.mipmap.ic_search_sel_drow)
    var drawableUnSel = resources.getDrawable(R.mipmap.ic_search_un_sel)

    /**
     * Starting values, read only by callers of the public properties. No click has reported them
     * yet.
     */
    var sort: String = "weigh" // 排序字段
    var sort_asc: String = "desc" // desc asc

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // setCompoundDrawables draws nothing unless bounds are set, so each drawable gets its
        // intrinsic minimum size here, once.
        drawableUp.setBounds(0, 0, drawableUp.minimumWidth, drawableUp.minimumHeight)
        drawableDrow.setBounds(0, 0, drawableDrow.minimumWidth, drawableDrow.minimumHeight)
        drawableUnSel.setBounds(0, 0, drawableUnSel.minimumWidth, drawableUnSel.minimumHeight)
        // Because this view is passed as the root, the inflated children are attached to it. The
        // findViewById calls below therefore search this view's own children.
        mRootView = LayoutInflater.from(context).inflate(R.layout.view_menu_search, this)
        llWeigh = findViewById(R.id.ll_weigh)
        tvWeigh = findViewById(R.id.tv_weigh)
        vWeigh = findViewById(R.id.v_weigh)
        llPrice = findViewById(R.id.ll_price)
        vPrice = findViewById(R.id.v_price)
        tvPrice = findViewById(R.id.tv_price)
        llSales = findViewById(R.id.ll_sales)
        tvSales = findViewById(R.id.tv_sales)
        vSales = findViewById(R.id.v_sales)
        // Example: the first click sets isSortSales to true, shows the up arrow and reports
        // ("sales", "asc"). A second click flips it back and reports ("sales", "desc") with the
        // down arrow.
        llSales?.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                isSortPrice = false
                isSortSales = !isSortSales
                tvSales?.setCompoundDrawables(null, null, if (isSortSales) drawableUp else drawableDrow,null)
                // Only the other direction-bearing tab needs its arrow reset, because the weigh
                // tab shows no arrow.
                tvPrice?.setCompoundDrawables(null, null, drawableUnSel,null)
                vSales?.visibility = View.VISIBLE
                vWeigh?.visibility = View.INVISIBLE
                vPrice?.visibility = View.INVISIBLE

                sort_asc = if (isSortSales) "asc" else "desc"
                sort = "sales"
                mSearchMenuViewListener?.onSearchMenuViewListener(sort, sort_asc)
            }

        })
        llPrice?.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                isSortSales = false
                isSortPrice = !isSortPrice
                tvPrice?.setCompoundDrawables(null, null, if (isSortPrice) drawableUp else drawableDrow,null)
                tvSales?.setCompoundDrawables(null, null, drawableUnSel,null)
                vSales?.visibility = View.INVISIBLE
                vWeigh?.visibility = View.INVISIBLE
                vPrice?.visibility = View.VISIBLE

                sort_asc = if (isSortPrice) "asc" else "desc"
                sort = "price"
                mSearchMenuViewListener?.onSearchMenuViewListener(sort, sort_asc)
            }

        })
        llWeigh?.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                isSortSales = false
                isSortPrice = false
                tvSales?.setCompoundDrawables(null, null, drawableUnSel,null)
                tvPrice?.setCompoundDrawables(null, null, drawableUnSel,null)
                vSales?.visibility = View.INVISIBLE
                vWeigh?.visibility = View.VISIBLE
                vPrice?.visibility = View.INVISIBLE

                // An empty direction tells the listener that the weigh sort has no ascending or
                // descending choice. The initial value, by contrast, is "desc".
                sort_asc = ""
                sort = "weigh"
                mSearchMenuViewListener?.onSearchMenuViewListener(sort, sort_asc)
            }

        })
    }

    /**
     * Holds a single listener, so each set call replaces the previous one. A click made while this
     * is null still updates the bar but reports nothing.
     */
    private var mSearchMenuViewListener: SearchMenuViewListener? = null

    fun getMSearchMenuViewListener(): SearchMenuViewListener? {
        return mSearchMenuViewListener
    }

    fun setMSearchMenuViewListener(mSearchMenuViewListener: SearchMenuViewListener?) {
        this.mSearchMenuViewListener = mSearchMenuViewListener
    }

    interface SearchMenuViewListener {
        fun onSearchMenuViewListener(sort: String, sort_asc: String)
    }

    /**
     * Writes the same field as setMSearchMenuViewListener, but accepts only a non-null listener.
     */
    fun setOnSearchMenuViewListener(searchMenuViewListener: SearchMenuViewListener) {
        mSearchMenuViewListener = searchMenuViewListener
    }
}
