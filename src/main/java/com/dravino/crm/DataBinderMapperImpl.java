/*
 * Resolves data binding objects for this module's twelve item layouts. A layout resource id is
 * first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The switch then
 * checks the root view's tag against the expected tag string before it builds the matching binding
 * class. getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString
 * turns the ids in BR back into names. collectDependencies returns the mappers of three other
 * modules alongside this one.
 */
package com.dravino.crm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravino.crm.databinding.CrmItemDropMenuListBindingImpl;
import com.dravino.crm.databinding.ItemCustomerLayoutBindingImpl;
import com.dravino.crm.databinding.ItemCustomerManageBindingImpl;
import com.dravino.crm.databinding.ItemCustomerStatusLayoutBindingImpl;
import com.dravino.crm.databinding.ItemDengjiLayoutBindingImpl;
import com.dravino.crm.databinding.ItemMessageHistoryLayoutBindingImpl;
import com.dravino.crm.databinding.ItemMessageLayoutBindingImpl;
import com.dravino.crm.databinding.ItemMsgSearchLayoutBindingImpl;
import com.dravino.crm.databinding.ItemOpenhouseLayoutBindingImpl;
import com.dravino.crm.databinding.ItemTagLayoutBindingImpl;
import com.dravino.crm.databinding.ItemTravelDetailItemLayoutBindingImpl;
import com.dravino.crm.databinding.ItemWechatListLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run from 1 to 12, and 0 is left unused. SparseIntArray.get returns 0 for a
   * missing key, so getDataBinder reads 0 as a layout this module does not handle.
   */
  private static final int LAYOUT_CRMITEMDROPMENULIST = 1;

  private static final int LAYOUT_ITEMCUSTOMERLAYOUT = 2;

  private static final int LAYOUT_ITEMCUSTOMERMANAGE = 3;

  private static final int LAYOUT_ITEMCUSTOMERSTATUSLAYOUT = 4;

  private static final int LAYOUT_ITEMDENGJILAYOUT = 5;

  private static final int LAYOUT_ITEMMESSAGEHISTORYLAYOUT = 6;

  private static final int LAYOUT_ITEMMESSAGELAYOUT = 7;

  private static final int LAYOUT_ITEMMSGSEARCHLAYOUT = 8;

  private static final int LAYOUT_ITEMOPENHOUSELAYOUT = 9;

  private static final int LAYOUT_ITEMTAGLAYOUT = 10;

  private static final int LAYOUT_ITEMTRAVELDETAILITEMLAYOUT = 11;

  private static final int LAYOUT_ITEMWECHATLISTLAYOUT = 12;

  /**
   * Keyed by R.layout resource id and valued by the local constants above. It is sized for its
   * twelve entries and filled once in the static block below, before any lookup runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crm_item_drop_menu_list, LAYOUT_CRMITEMDROPMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_layout, LAYOUT_ITEMCUSTOMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_manage, LAYOUT_ITEMCUSTOMERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_status_layout, LAYOUT_ITEMCUSTOMERSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dengji_layout, LAYOUT_ITEMDENGJILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_history_layout, LAYOUT_ITEMMESSAGEHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_layout, LAYOUT_ITEMMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_search_layout, LAYOUT_ITEMMSGSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_openhouse_layout, LAYOUT_ITEMOPENHOUSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_layout, LAYOUT_ITEMTAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_travel_detail_item_layout, LAYOUT_ITEMTRAVELDETAILITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wechat_list_layout, LAYOUT_ITEMWECHATLISTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_tag_layout gives 10, which selects the LAYOUT_ITEMTAGLAYOUT case. Any
    // id not put in the static block gives 0 and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must arrive with a tag on its root view. A missing tag throws an error,
      // whereas an unknown layout id just returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CRMITEMDROPMENULIST: {
          // Calling equals on the literal keeps a non-String tag from throwing here. Such a tag
          // simply fails the match and reaches the IllegalArgumentException below.
          if("layout/crm_item_drop_menu_list_0".equals(tag)) {
            return new CrmItemDropMenuListBindingImpl(component, view);
          }
          // A tag that differs from the one expected for this layout is rejected, so the view is
          // never handed to another layout's implementation class.
          throw new IllegalArgumentException("The tag for crm_item_drop_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERLAYOUT: {
          if("layout/item_customer_layout_0".equals(tag)) {
            return new ItemCustomerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERMANAGE: {
          if("layout/item_customer_manage_0".equals(tag)) {
            return new ItemCustomerManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERSTATUSLAYOUT: {
          if("layout/item_customer_status_layout_0".equals(tag)) {
            return new ItemCustomerStatusLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_status_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDENGJILAYOUT: {
          if("layout/item_dengji_layout_0".equals(tag)) {
            return new ItemDengjiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dengji_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEHISTORYLAYOUT: {
          if("layout/item_message_history_layout_0".equals(tag)) {
            return new ItemMessageHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELAYOUT: {
          if("layout/item_message_layout_0".equals(tag)) {
            return new ItemMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGSEARCHLAYOUT: {
          if("layout/item_msg_search_layout_0".equals(tag)) {
            return new ItemMsgSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENHOUSELAYOUT: {
          if("layout/item_openhouse_layout_0".equals(tag)) {
            return new ItemOpenhouseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_openhouse_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGLAYOUT: {
          if("layout/item_tag_layout_0".equals(tag)) {
            return new ItemTagLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAVELDETAILITEMLAYOUT: {
          if("layout/item_travel_detail_item_layout_0".equals(tag)) {
            return new ItemTravelDetailItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_travel_detail_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWECHATLISTLAYOUT: {
          if("layout/item_wechat_list_layout_0".equals(tag)) {
            return new ItemWechatListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wechat_list_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case above
    // either returns or throws. Null here means this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first view has no tag throws,
      // and every other path returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag not found in InnerLayoutIdLookup, so
    // callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // This is an exact string match, e.g. "layout/item_tag_layout_0" yields
    // R.layout.item_tag_layout. The Integer is checked for null before unboxing, which avoids a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 11, so an unknown BR id comes back as
    // null instead of throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list and new mapper instances. The capacity of 3 matches the three
    // mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dravino.library_component_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the name table is built only when convertBrIdToString first uses it.
   * Its keys match the values in BR one for one.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "condition");
      sKeys.put(2, "customer");
      sKeys.put(3, "dengji");
      sKeys.put(4, "history");
      sKeys.put(5, "manage");
      sKeys.put(6, "message");
      sKeys.put(7, "openhouse");
      sKeys.put(8, "status");
      sKeys.put(9, "tags");
      sKeys.put(10, "travelDetail");
      sKeys.put(11, "wx");
    }
  }

  /**
   * Reverse of the getDataBinder switch: each tag string accepted there maps to the resource id
   * that selects its case. The table is built when getLayoutId first uses it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/crm_item_drop_menu_list_0", com.dravino.crm.R.layout.crm_item_drop_menu_list);
      sKeys.put("layout/item_customer_layout_0", com.dravino.crm.R.layout.item_customer_layout);
      sKeys.put("layout/item_customer_manage_0", com.dravino.crm.R.layout.item_customer_manage);
      sKeys.put("layout/item_customer_status_layout_0", com.dravino.crm.R.layout.item_customer_status_layout);
      sKeys.put("layout/item_dengji_layout_0", com.dravino.crm.R.layout.item_dengji_layout);
      sKeys.put("layout/item_message_history_layout_0", com.dravino.crm.R.layout.item_message_history_layout);
      sKeys.put("layout/item_message_layout_0", com.dravino.crm.R.layout.item_message_layout);
      sKeys.put("layout/item_msg_search_layout_0", com.dravino.crm.R.layout.item_msg_search_layout);
      sKeys.put("layout/item_openhouse_layout_0", com.dravino.crm.R.layout.item_openhouse_layout);
      sKeys.put("layout/item_tag_layout_0", com.dravino.crm.R.layout.item_tag_layout);
      sKeys.put("layout/item_travel_detail_item_layout_0", com.dravino.crm.R.layout.item_travel_detail_item_layout);
      sKeys.put("layout/item_wechat_list_layout_0", com.dravino.crm.R.layout.item_wechat_list_layout);
    }
  }
}
