/*
 * Builds a popup where the user picks one option for a product: either one of two remark options
 * or one of the product's batches. The init block inflates the layout. onViewCreated then looks up
 * the views and attaches a SelectMenuAdapter. Each setData overload fills the header views, builds
 * a BatchBean list and wires the item and confirm clicks. Item clicks store the chosen id in
 * SelectId, and confirm passes it to the SimpleDataClickListener before dismissing, so setData has
 * to run after onViewCreated.
 */
package com.lorlara.freshstore.user.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.lorlara.freshstore.user.R
import com.lorlara.freshstore.user.adapter.order.SelectMenuAdapter
import com.lorlara.freshstore.user.entity.home.BatchBean
import com.lorlara.freshstore.user.entity.home.FlashPubDetaios
import com.lorlara.freshstore.user.entity.home.HomeDiscountProduct
import com.lorlara.freshstore.user.entity.home.ProductDetailEntity
import com.lorlara.freshstore.user.utils.SimpleDataClickListener
import com.lorlara.library.extension.loadImage
import com.lorlara.library.widget.number.NumberView
import razerdp.basepopup.BasePopupWindow

class OrderSelectPopupWindow (context: Context) : BasePopupWindow(context){
    /**
     * Found in onViewCreated and stays null until then.
     */
    var mRecyclerView: RecyclerView? =null

    /**
     * Assigned in onViewCreated; every setData overload uses it, so calling one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter:SelectMenuAdapter

    /**
     * Each view field has a getter and setter pair. A setter replaces the view that later setData
     * calls write into, and passing null makes those writes do nothing through the safe calls.
     */
    private var img_pub:ImageView? = null
    fun getImg_pub():ImageView?=img_pub
    fun setImg_pub(view: ImageView?){
         img_pub= view
    }
    private var tv_name:TextView?=null
    fun getTv_name():TextView?=tv_name
    fun setTv_name(view: TextView?){
        tv_name= view
    }

    private var tv_price:TextView?=null
    fun getTv_price():TextView?=tv_price
    fun setTv_price(view: TextView?){
        tv_price= view
    }

    private var tv_line_price:TextView?=null
    fun getTv_line_price():TextView?=tv_line_price
    fun setTv_line_price(view: TextView?){
        tv_line_price= view
    }

    private var tv_title:TextView?=null
    fun getTv_title():TextView?=tv_title
    fun setTv_title(view: TextView?){
        tv_title= view
    }

    private var tv_confirm:TextView?=null
    fun getTv_confirm():TextView?=tv_confirm
    fun setTv_confirm(view: TextView?){
        tv_confirm= view
    }

    /**
     * Inflates the layout up front so that onViewCreated can look up ids in it.
     */
    init { setContentView(createPopupById(R.layout.pop_order_select)) }
    override fun onViewCreated(contentView: View) {
        mRecyclerView = findViewById(R.id.recyclerview)
        mAdapter = SelectMenuAdapter()
        // The double bang throws if the layout has no recyclerview id.
        mRecyclerView!!.adapter = mAdapter
        img_pub=findViewById(R.id.img_pub)
        tv_name=findViewById(R.id.tv_name)
        tv_price=findViewById(R.id.tv_price)
        tv_line_price=findViewById(R.id.tv_line_price)
        tv_title= findViewById(R.id.tv_title)
        tv_confirm=findViewById(R.id.tv_confirm)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }



    }
    /**
     * Id of the last clicked option, set only inside the item click listeners. setData never
     * clears it, so it keeps its value across calls on the same popup.
     */
    private var SelectId:String=""

   /**
    * Here confirm refuses an empty SelectId and shows a toast that depends on tag_type instead of
    * dismissing.
    */
   fun setData(data:HomeDiscountProduct,sim: SimpleDataClickListener<String>){
        data.imgUrl?.let { img_pub?.loadImage(it) }
        tv_name?.text=data.name
        tv_price?.text="¥${data.price}"
        tv_line_price?.text="¥${data.marketPrice}"
        tv_title?.text=if(data.tag_type.toInt()==1)"可选备注" else "可选批次"
        val mList = ArrayList<BatchBean>()
        mList.clear()
        // Tag type 1 offers two remark options; otherwise the product's batches are listed
        if(data.tag_type.toInt()==1){
            // The value per option is limit_num unless that is 0, in which case maxNum is used:
            // limit_num 0 with maxNum 5 gives 5, and limit_num 3 gives 3. Options get itemType 1
            // and start unselected.
            val mSelect_1 = BatchBean(data.tag_select_1,"","","",false,1,
                if(data.limit_num==0) data.maxNum else data.limit_num)
            val mSelect_2 = BatchBean(data.tag_select_2,"","","",false,1,
                if(data.limit_num==0) data.maxNum else data.limit_num)
            mList.add(mSelect_1)
            mList.add(mSelect_2)
        }
        else{
            // Batches are reused from data and marked itemType 2 and unselected, so the bean
            // objects inside data.batch are themselves changed.
            for(k in data.batch){
               k.itemType=2
               k.isSelect=false
               mList.add(k)
           }
        }
       mAdapter.SelectMenuAdapter(mList)
       mAdapter.setNewInstance(mList)
       // Marks only the clicked index as selected, so clicking index 1 of two items leaves false,
       // true. SelectId then takes tag_select for type 1 items or goods_batch_id for batches.
       mAdapter.setOnItemClickListener { adapter, view, i ->
            mList.forEachIndexed { index, iMenuItems ->
                iMenuItems.isSelect = index == i
            }
            mAdapter.notifyDataSetChanged()
            SelectId = if(mList[i].itemType==1) mList[i].tag_select else mList[i].goods_batch_id
      }

      tv_confirm?.setOnClickListener {
          if(SelectId.isNotEmpty()){
              sim.onClick(SelectId)
              dismiss()
          }else{
            if(data.tag_type.toInt()==1){
                ToastUtils.show("请选择备注")
            }else{
                ToastUtils.show("请选择批次")
            }
          }
      }
   }


    /**
     * Same flow for a flash item, but the fallback value is stock_num and numview is capped as
     * well.
     */
    fun setData(numview: NumberView,data:FlashPubDetaios,sim: SimpleDataClickListener<String>){
        img_pub?.loadImage(data.image)
        tv_name?.text=data.goods_name
        tv_price?.text="¥${data.flash_price}"
        tv_line_price?.text="¥${data.line_price}"
        tv_title?.text=if(data.tag_type.toInt()==1)"可选备注" else "可选批次"
        val mList = ArrayList<BatchBean>()
        mList.clear()
        if(data.tag_type.toInt()==1){
            val mSelect_1 = BatchBean(data.tag_select_1,"","","",false,1,
                if(data.limit_num==0) data.stock_num else data.limit_num)
            val mSelect_2 = BatchBean(data.tag_select_2,"","","",false,1,
                if(data.limit_num==0) data.stock_num else data.limit_num)
            mList.add(mSelect_1)
            mList.add(mSelect_2)
        }else{
            for(k in data.batch){
                k.itemType=2
                k.isSelect=false
                mList.add(k)
            }
        }
        // The first NumberView maximum follows the same limit rule; a later item click replaces it
        // with that item's stock_num.
        numview.setMaxNumber(if(data.limit_num==0) data.stock_num else data.limit_num)
        mAdapter.SelectMenuAdapter(mList)
        // Unlike the other overloads, this one makes no setNewInstance call and only asks for a
        // refresh.
        mAdapter.notifyDataSetChanged()
        mAdapter.setOnItemClickListener { adapter, view, i ->
            mList.forEachIndexed { index, iMenuItems ->
                iMenuItems.isSelect = index == i
            }
            mAdapter.notifyDataSetChanged()
            numview.setMaxNumber(mList[i].stock_num)
            SelectId = if(mList[i].itemType==1) mList[i].tag_select else mList[i].goods_batch_id
        }
        // Confirm passes SelectId to sim even when it is empty, with no toast check like the first
        // overload's.
        tv_confirm?.setOnClickListener {
           sim.onClick(SelectId)
            dismiss()
        }
    }


    /**
     * Here tag_type may be null and limit_num is a String.
     */
    fun setData(numview: NumberView,data:ProductDetailEntity,sim: SimpleDataClickListener<String>){
        data.image?.let { img_pub?.loadImage(it) }
        tv_name?.text=data.name
        tv_price?.text="¥${data.price}"
        tv_line_price?.text="¥${data.marketPrice}"
        tv_title?.text=if(data.tag_type?.toInt()==1) "可选备注" else "可选批次"
        val mList = ArrayList<BatchBean>()
        mList.clear()
        // Null tag_select values are dropped, so the list can hold fewer than two options. A
        // tag_type that is null or neither 1 nor 2 leaves the list empty.
        if(data.tag_type?.toInt()==1){
            val mSelect_1 = data.tag_select_1?.let { BatchBean(it,"","","",false,1,if(data.limit_num=="0") data.maxNum else data.limit_num.toInt()) }
            val mSelect_2 = data.tag_select_2?.let { BatchBean(it,"","","",false,1,if(data.limit_num=="0") data.maxNum else data.limit_num.toInt()) }
            mSelect_1?.let { mList.add(it) }
            mSelect_2?.let { mList.add(it) }
        }else if(data.tag_type?.toInt()==2){
            for(k in data.batch){
                k.itemType=2
                k.isSelect=false
                mList.add(k)
            }
        }
        // toInt throws NumberFormatException if limit_num is not numeric.
        numview.setMaxNumber(if(data.limit_num.toInt()==0) data.maxNum else data.limit_num.toInt())
        mAdapter.SelectMenuAdapter(mList)
        mAdapter.setNewInstance(mList)
        mAdapter.setOnItemClickListener { adapter, view, i ->
            mList.forEachIndexed { index, iMenuItems ->
                iMenuItems.isSelect = index == i
            }
            mAdapter.notifyDataSetChanged()
            // Re-caps the counter with the clicked item's stock_num.
            numview.setMaxNumber(mList[i].stock_num)
            SelectId = if(mList[i].itemType==1) mList[i].tag_select else mList[i].goods_batch_id
        }
        // Same confirm handling as the flash overload, with no empty check.
        tv_confirm?.setOnClickListener {
            sim.onClick(SelectId)
            dismiss()
        }
    }


}
