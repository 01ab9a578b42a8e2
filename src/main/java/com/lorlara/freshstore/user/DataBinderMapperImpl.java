/*
 * Resolves an inflated layout to its generated binding in two steps: getLayoutId turns a root tag
 * such as "layout/item_cart_0" into an R.layout id, and getDataBinder turns that id into a small
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag before it
 * constructs the matching BindingImpl. A null result from getDataBinder means the layout is not
 * one of this module's, so the other mappers get a chance, such as the base-adapters mapper that
 * collectDependencies returns. The layout constants, both lookup tables and the switch must all
 * list the same thirteen layouts for a layout to be bound.
 */
package com.lorlara.freshstore.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlara.freshstore.user.databinding.ActivityBusinessQualificationBindingImpl;
import com.lorlara.freshstore.user.databinding.ActivityFlashSaleDetailsBindingImpl;
import com.lorlara.freshstore.user.databinding.ActivityOrderPreviewBindingImpl;
import com.lorlara.freshstore.user.databinding.ActivityProductDetailBindingImpl;
import com.lorlara.freshstore.user.databinding.ActivityRecipesDetailBindingImpl;
import com.lorlara.freshstore.user.databinding.FragmentAddressEditBindingImpl;
import com.lorlara.freshstore.user.databinding.FragmentCartBindingImpl;
import com.lorlara.freshstore.user.databinding.FragmentChangePersonalDataBindingImpl;
import com.lorlara.freshstore.user.databinding.FragmentMessageBindingImpl;
import com.lorlara.freshstore.user.databinding.HomeFeaturedFgBindingImpl;
import com.lorlara.freshstore.user.databinding.ItemCartBindingImpl;
import com.lorlara.freshstore.user.databinding.ItemCartInvalidBindingImpl;
import com.lorlara.freshstore.user.databinding.PopupGoodsSoldOutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the app to its binding class, checking the root tag that
 * layout/NAME_0 carries. Variable ids follow the BR order: _all, cart, foods, ingredients, labels,
 * model, products, thumbs, uiStatus.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not this module's layout". Each value must be unique and must match one case of
   * the switch.
   */
  private static final int LAYOUT_ACTIVITYBUSINESSQUALIFICATION = 1;
  private static final int LAYOUT_ACTIVITYFLASHSALEDETAILS = 2;
  private static final int LAYOUT_ACTIVITYORDERPREVIEW = 3;
  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 4;
  private static final int LAYOUT_ACTIVITYRECIPESDETAIL = 5;
  private static final int LAYOUT_FRAGMENTADDRESSEDIT = 6;
  private static final int LAYOUT_FRAGMENTCART = 7;
  private static final int LAYOUT_FRAGMENTCHANGEPERSONALDATA = 8;
  private static final int LAYOUT_FRAGMENTMESSAGE = 9;
  private static final int LAYOUT_HOMEFEATUREDFG = 10;
  private static final int LAYOUT_ITEMCART = 11;
  private static final int LAYOUT_ITEMCARTINVALID = 12;
  private static final int LAYOUT_POPUPGOODSSOLDOUT = 13;

  /**
   * Keyed by R.layout id and valued by the constants above. The capacity of 13 matches the
   * thirteen entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_qualification, LAYOUT_ACTIVITYBUSINESSQUALIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flash_sale_details, LAYOUT_ACTIVITYFLASHSALEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_preview, LAYOUT_ACTIVITYORDERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipes_detail, LAYOUT_ACTIVITYRECIPESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_edit, LAYOUT_FRAGMENTADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_personal_data, LAYOUT_FRAGMENTCHANGEPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_featured_fg, LAYOUT_HOMEFEATUREDFG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_invalid, LAYOUT_ITEMCARTINVALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_goods_sold_out, LAYOUT_POPUPGOODSSOLDOUT);
  }

  /**
   * Returns null when layoutId is not in the table. For a known layout, a missing tag throws
   * RuntimeException, and a tag naming any other layout throws IllegalArgumentException, so the
   * wrong binding class is never built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives 0. Example: R.layout.item_cart gives 11, which selects the
    // ItemCartBindingImpl case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The root's tag names the inflated layout, such as layout/item_cart_0. It is compared with
      // String.equals, so a tag that is not a String fails the check.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYBUSINESSQUALIFICATION: {
          // Each case accepts exactly one tag, the _0 form of its own layout name. Any other tag
          // for this layout falls through to the throw below.
          if ("layout/activity_business_qualification_0".equals(tag)) {
            return new ActivityBusinessQualificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_qualification is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFLASHSALEDETAILS: {
          if ("layout/activity_flash_sale_details_0".equals(tag)) {
            return new ActivityFlashSaleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flash_sale_details is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERPREVIEW: {
          if ("layout/activity_order_preview_0".equals(tag)) {
            return new ActivityOrderPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_preview is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYRECIPESDETAIL: {
          if ("layout/activity_recipes_detail_0".equals(tag)) {
            return new ActivityRecipesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipes_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTADDRESSEDIT: {
          if ("layout/fragment_address_edit_0".equals(tag)) {
            return new FragmentAddressEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_edit is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCHANGEPERSONALDATA: {
          if ("layout/fragment_change_personal_data_0".equals(tag)) {
            return new FragmentChangePersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_personal_data is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case LAYOUT_HOMEFEATUREDFG: {
          if ("layout/home_featured_fg_0".equals(tag)) {
            return new HomeFeaturedFgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_featured_fg is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCART: {
          if ("layout/item_cart_0".equals(tag)) {
            return new ItemCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCARTINVALID: {
          if ("layout/item_cart_invalid_0".equals(tag)) {
            return new ItemCartInvalidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_invalid is invalid. Received: " + tag);
        }
        case LAYOUT_POPUPGOODSSOLDOUT: {
          if ("layout/popup_goods_sold_out_0".equals(tag)) {
            return new PopupGoodsSoldOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_goods_sold_out is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown here, because every known id either returns a
    // binding or throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a merge root, so none binds several views.
    return null;
  }

  /**
   * Maps a root tag back to its R.layout id. A null or unknown tag yields 0. Example:
   * "layout/fragment_cart_0" yields R.layout.fragment_cart.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the string table is
    // built when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the BR variable name for an id; for example, 5 gives "model". An id outside 0..8 gives
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The list holds one new base-adapters mapper. The merged mapper registers each mapper returned
   * here alongside this one, so their layouts are resolved as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the name table is built on the first convertBrIdToString call. Its keys
   * are the BR ids 0 to 8, matching the capacity of 9.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cart");
      sKeys.put(2, "foods");
      sKeys.put(3, "ingredients");
      sKeys.put(4, "labels");
      sKeys.put(5, "model");
      sKeys.put(6, "products");
      sKeys.put(7, "thumbs");
      sKeys.put(8, "uiStatus");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder: each key is the exact tag a case there accepts,
   * mapped to the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP takes. A key spelt differently from
   * its case makes getLayoutId return 0 for that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_business_qualification_0", R.layout.activity_business_qualification);
      sKeys.put("layout/activity_flash_sale_details_0", R.layout.activity_flash_sale_details);
      sKeys.put("layout/activity_order_preview_0", R.layout.activity_order_preview);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/activity_recipes_detail_0", R.layout.activity_recipes_detail);
      sKeys.put("layout/fragment_address_edit_0", R.layout.fragment_address_edit);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_change_personal_data_0", R.layout.fragment_change_personal_data);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/home_featured_fg_0", R.layout.home_featured_fg);
      sKeys.put("layout/item_cart_0", R.layout.item_cart);
      sKeys.put("layout/item_cart_invalid_0", R.layout.item_cart_invalid);
      sKeys.put("layout/popup_goods_sold_out_0", R.layout.popup_goods_sold_out);
    }
  }
}
