/*
 * Maps a layout id and an inflated root view to the matching ViewDataBinding subclass. A static
 * SparseIntArray turns each of 45 R.layout keys into a local number from 1 to 45. The single-view
 * getDataBinder switches on that number, checks that the view's tag equals the expected
 * "layout/<name>_0" string, and builds one binding class with the given DataBindingComponent. An
 * unknown layout id gives null, a missing tag throws RuntimeException, and a wrong tag throws
 * IllegalArgumentException. The View[] overload uses the same lookup and tag check but has no
 * cases, and collectDependencies returns one further mapper from the androidx base adapters
 * package.
 */
package app.generated;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BarcodeBinding;
import app.databinding.BarcodeResultBinding;
import app.databinding.BuyProBinding;
import app.databinding.ChatBinding;
import app.databinding.ConfirmBinding;
import app.databinding.ContainerBinding;
import app.databinding.CreateListBinding;
import app.databinding.DialogEditBinding;
import app.databinding.DownloadBinding;
import app.databinding.DrawerMainBinding;
import app.databinding.EditItemBinding;
import app.databinding.EmailBinding;
import app.databinding.ExplanationBinding;
import app.databinding.FriendsBinding;
import app.databinding.ImportOptionsBinding;
import app.databinding.ItemEditBinding;
import app.databinding.ListItemBinding;
import app.databinding.LoadingBinding;
import app.databinding.LoginBinding;
import app.databinding.MainScreenBinding;
import app.databinding.NavTitleBinding;
import app.databinding.NoFriendsBinding;
import app.databinding.OkBinding;
import app.databinding.OrderItemBinding;
import app.databinding.PasswordBinding;
import app.databinding.PriceEditBinding;
import app.databinding.PriceListBinding;
import app.databinding.ProPriceBinding;
import app.databinding.QuantityDialogBinding;
import app.databinding.RemoveItemBinding;
import app.databinding.ResultBinding;
import app.databinding.RetryDialogBinding;
import app.databinding.SearchBinding;
import app.databinding.SendEmailBinding;
import app.databinding.ShopItemBinding;
import app.databinding.ShoppingListItemBinding;
import app.databinding.SingleRootBinding;
import app.databinding.SuperViewBinding;
import app.databinding.TitleBinding;
import app.databinding.TitleDialogBinding;
import app.databinding.ToolbarGuidelineBinding;
import app.databinding.ToolbarRateBinding;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.WarningListBinding;
import app.databinding.WebBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;

/**
 * Holds no instance state. All lookup data lives in static fields, so every instance behaves the
 * same, and the table is filled once, when the class is initialised.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key.
   * getDataBinder treats a result of 0 as a layout this mapper does not know. Each number must
   * stay unique because it is both a value in the lookup and a switch label.
   */
  private static final int LAYOUT_ACTIVITYBARCODESCANNER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONMSG = 3;

  private static final int LAYOUT_ADAPTERADDFRIENDNORESULT = 4;

  private static final int LAYOUT_ADAPTERADDFRIENDRESULT = 5;

  private static final int LAYOUT_ADAPTERALLSHOPPINGLIST = 6;

  private static final int LAYOUT_ADAPTERBARCODERESULT = 7;

  private static final int LAYOUT_ADAPTERBUTTONALLSHOPPINGLIST = 8;

  private static final int LAYOUT_ADAPTERCHECKLIST = 9;

  private static final int LAYOUT_ADAPTERCHECKLISTPRICE = 10;

  private static final int LAYOUT_ADAPTERFRIENDLIST = 11;

  private static final int LAYOUT_ADAPTERFRIENDLISTNOFRIENDS = 12;

  private static final int LAYOUT_ADAPTERFRIENDLISTPENDING = 13;

  private static final int LAYOUT_ADAPTERMAINNAV = 14;

  private static final int LAYOUT_ADAPTERMAINNAVEMPTY = 15;

  private static final int LAYOUT_ADAPTERNEWSHOPPINGLISTITEM = 16;

  private static final int LAYOUT_ADAPTERPRICE = 17;

  /**
   * The numbers run in one unbroken sequence. A further layout would take the next free value and
   * need both a put in the static block and a matching case in getDataBinder, or it would reach no
   * case at all.
   */
  private static final int LAYOUT_DIALOGAREYOUSURETOEXIT = 18;

  private static final int LAYOUT_DIALOGEMPTYWARNING = 19;

  private static final int LAYOUT_DIALOGINSERTPRICE = 20;

  private static final int LAYOUT_DIALOGLANGUAGEWARNING = 21;

  private static final int LAYOUT_DIALOGNEWSLEDITITEM = 22;

  private static final int LAYOUT_DIALOGNEWSLQUANTITY = 23;

  private static final int LAYOUT_DIALOGNOINTERNET = 24;

  private static final int LAYOUT_FRAGMENTADDFRIEND = 25;

  private static final int LAYOUT_FRAGMENTADSDIRECTION = 26;

  private static final int LAYOUT_FRAGMENTAPPPROPERTIES = 27;

  private static final int LAYOUT_FRAGMENTBARCODERESULT = 28;

  private static final int LAYOUT_FRAGMENTBARCODESCANNER = 29;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 30;

  private static final int LAYOUT_FRAGMENTCHECKLIST = 31;

  private static final int LAYOUT_FRAGMENTCREATENEWLIST = 32;

  private static final int LAYOUT_FRAGMENTDOWNLOADEXCEL = 33;

  private static final int LAYOUT_FRAGMENTEXPORTANDIMPORT = 34;

  private static final int LAYOUT_FRAGMENTEXTERNALFILEVIEWER = 35;

  private static final int LAYOUT_FRAGMENTMAIN = 36;

  private static final int LAYOUT_FRAGMENTNEWSHOPPINGLIST = 37;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 38;

  private static final int LAYOUT_FRAGMENTPRO = 39;

  private static final int LAYOUT_FRAGMENTRATEUS = 40;

  private static final int LAYOUT_FRAGMENTRECOVERPASSWORD = 41;

  private static final int LAYOUT_FRAGMENTSHARELIST = 42;

  private static final int LAYOUT_FRAGMENTSIGNIN = 43;

  private static final int LAYOUT_FRAGMENTSUPERVIEW = 44;

  /**
   * The highest number, 45, equals the count of puts in the static block and the initial capacity
   * passed to the lookup.
   */
  private static final int LAYOUT_FRAGMENTSUPPORT = 45;

  /**
   * Keyed by the R.layout int and valued by the local number. A capacity of 45 matches the 45
   * puts, so filling it needs no growth. It is public and mutable, so a put from elsewhere changes
   * which case getDataBinder selects for that key.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put pairs one layout key with one local number. SparseIntArray keeps one value per key,
    // so if two keys were equal, the later put would replace the earlier one and the first layout
    // would fall to the other's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_scanner, LAYOUT_ACTIVITYBARCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_msg, LAYOUT_ACTIVITYNOTIFICATIONMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_add_friend_no_result, LAYOUT_ADAPTERADDFRIENDNORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_add_friend_result, LAYOUT_ADAPTERADDFRIENDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_all_shopping_list, LAYOUT_ADAPTERALLSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_barcode_result, LAYOUT_ADAPTERBARCODERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_button_all_shopping_list, LAYOUT_ADAPTERBUTTONALLSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_check_list, LAYOUT_ADAPTERCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_check_list_price, LAYOUT_ADAPTERCHECKLISTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_friend_list, LAYOUT_ADAPTERFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_friend_list_no_friends, LAYOUT_ADAPTERFRIENDLISTNOFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_friend_list_pending, LAYOUT_ADAPTERFRIENDLISTPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_nav, LAYOUT_ADAPTERMAINNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_nav_empty, LAYOUT_ADAPTERMAINNAVEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_new_shopping_list_item, LAYOUT_ADAPTERNEWSHOPPINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_price, LAYOUT_ADAPTERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_are_you_sure_to_exit, LAYOUT_DIALOGAREYOUSURETOEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_empty_warning, LAYOUT_DIALOGEMPTYWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_insert_price, LAYOUT_DIALOGINSERTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_language_warning, LAYOUT_DIALOGLANGUAGEWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_sl_edit_item, LAYOUT_DIALOGNEWSLEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_sl_quantity, LAYOUT_DIALOGNEWSLQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_internet, LAYOUT_DIALOGNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_friend, LAYOUT_FRAGMENTADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ads_direction, LAYOUT_FRAGMENTADSDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_properties, LAYOUT_FRAGMENTAPPPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode_result, LAYOUT_FRAGMENTBARCODERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode_scanner, LAYOUT_FRAGMENTBARCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_list, LAYOUT_FRAGMENTCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_new_list, LAYOUT_FRAGMENTCREATENEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_excel, LAYOUT_FRAGMENTDOWNLOADEXCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_export_and_import, LAYOUT_FRAGMENTEXPORTANDIMPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_external_file_viewer, LAYOUT_FRAGMENTEXTERNALFILEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_shopping_list, LAYOUT_FRAGMENTNEWSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pro, LAYOUT_FRAGMENTPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_us, LAYOUT_FRAGMENTRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_password, LAYOUT_FRAGMENTRECOVERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_list, LAYOUT_FRAGMENTSHARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_super_view, LAYOUT_FRAGMENTSUPERVIEW);
    // This is the last entry. Class initialisation completes this block before a static method of
    // the class can read the table, so getDataBinder always sees all 45 pairs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
  }

  /**
   * Resolves one root view. For example, R.layout.fragment_pro gives 39 from the lookup, and the
   * switch enters LAYOUT_FRAGMENTPRO. A view tagged "layout/fragment_pro_0" then yields a new
   * ProPriceBinding; any other tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layoutId that was never put in the static block comes back as 0 here, not as an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guards the whole body. Ids this mapper does not know skip the tag check entirely and go
    // straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag comes from the passed view itself. It is compared with equals against a String
      // literal, so a tag that is not a String never matches and falls to that case's throw.
      final Object tag = view.getTag();
      // A known layout with no tag fails here with RuntimeException before any case runs. As a
      // result, the IllegalArgumentException messages below only ever report a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape. It compares the tag with the literal "layout/<layout
      // name>_0" and, on a match, returns a new binding built from bindingComponent and view.
      // Otherwise it throws, naming the layout and the tag it received. No case falls through,
      // because each block ends in return or throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBARCODESCANNER: {
          // The literal is the receiver of equals, so the comparison never calls a method on tag
          // itself.
          if ("layout/activity_barcode_scanner_0".equals(tag)) {
            return new LoadingBinding(bindingComponent, view);
          }
          // The message adds the received tag through string concatenation, which uses its
          // toString. A view inflated from another layout shows that layout's tag here.
          throw new IllegalArgumentException("The tag for activity_barcode_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_notification_msg builds ChatBinding. The layout-to-class pairing is set only in
        // these cases, so the class name alone does not say which layout a binding serves.
        case  LAYOUT_ACTIVITYNOTIFICATIONMSG: {
          if ("layout/activity_notification_msg_0".equals(tag)) {
            return new ChatBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERADDFRIENDNORESULT: {
          if ("layout/adapter_add_friend_no_result_0".equals(tag)) {
            return new TitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_add_friend_no_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERADDFRIENDRESULT: {
          if ("layout/adapter_add_friend_result_0".equals(tag)) {
            return new ResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_add_friend_result is invalid. Received: " + tag);
        }
        // ShoppingListItemBinding belongs to adapter_all_shopping_list.
        // adapter_new_shopping_list_item builds ItemEditBinding further down, so the two row
        // layouts are not interchangeable.
        case  LAYOUT_ADAPTERALLSHOPPINGLIST: {
          if ("layout/adapter_all_shopping_list_0".equals(tag)) {
            return new ShoppingListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_all_shopping_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBARCODERESULT: {
          if ("layout/adapter_barcode_result_0".equals(tag)) {
            return new BarcodeResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_barcode_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBUTTONALLSHOPPINGLIST: {
          if ("layout/adapter_button_all_shopping_list_0".equals(tag)) {
            return new ExplanationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_button_all_shopping_list is invalid. Received: " + tag);
        }
        // The two check-list row layouts get different classes: adapter_check_list builds
        // ShopItemBinding and adapter_check_list_price builds EditItemBinding. A view tagged for
        // one reaching the other's case throws.
        case  LAYOUT_ADAPTERCHECKLIST: {
          if ("layout/adapter_check_list_0".equals(tag)) {
            return new ShopItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_check_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCHECKLISTPRICE: {
          if ("layout/adapter_check_list_price_0".equals(tag)) {
            return new EditItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_check_list_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFRIENDLIST: {
          if ("layout/adapter_friend_list_0".equals(tag)) {
            return new RemoveItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_friend_list is invalid. Received: " + tag);
        }
        // adapter_friend_list_no_friends and adapter_add_friend_no_result use two different
        // classes, NoFriendsBinding and TitleBinding. Each case must keep its own class.
        case  LAYOUT_ADAPTERFRIENDLISTNOFRIENDS: {
          if ("layout/adapter_friend_list_no_friends_0".equals(tag)) {
            return new NoFriendsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_friend_list_no_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFRIENDLISTPENDING: {
          if ("layout/adapter_friend_list_pending_0".equals(tag)) {
            return new ListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_friend_list_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINNAV: {
          if ("layout/adapter_main_nav_0".equals(tag)) {
            return new NavTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_nav is invalid. Received: " + tag);
        }
        // adapter_main_nav and adapter_main_nav_empty are separate keys with separate classes,
        // NavTitleBinding and SingleRootBinding. An empty-state row therefore has to carry the
        // "layout/adapter_main_nav_empty_0" tag to bind.
        case  LAYOUT_ADAPTERMAINNAVEMPTY: {
          if ("layout/adapter_main_nav_empty_0".equals(tag)) {
            return new SingleRootBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_nav_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEWSHOPPINGLISTITEM: {
          if ("layout/adapter_new_shopping_list_item_0".equals(tag)) {
            return new ItemEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_new_shopping_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPRICE: {
          if ("layout/adapter_price_0".equals(tag)) {
            return new OrderItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_price is invalid. Received: " + tag);
        }
        // The dialog cases from here to LAYOUT_DIALOGNOINTERNET each build their own type:
        // ConfirmBinding, OkBinding, PriceEditBinding, TitleDialogBinding, DialogEditBinding,
        // QuantityDialogBinding and RetryDialogBinding, in that order.
        case  LAYOUT_DIALOGAREYOUSURETOEXIT: {
          if ("layout/dialog_are_you_sure_to_exit_0".equals(tag)) {
            return new ConfirmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_are_you_sure_to_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEMPTYWARNING: {
          if ("layout/dialog_empty_warning_0".equals(tag)) {
            return new OkBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_empty_warning is invalid. Received: " + tag);
        }
        // dialog_insert_price builds PriceEditBinding, fragment_check_list builds PriceListBinding
        // and fragment_pro builds ProPriceBinding. All three remain distinct types despite the
        // similar names.
        case  LAYOUT_DIALOGINSERTPRICE: {
          if ("layout/dialog_insert_price_0".equals(tag)) {
            return new PriceEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_insert_price is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLANGUAGEWARNING: {
          if ("layout/dialog_language_warning_0".equals(tag)) {
            return new TitleDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWSLEDITITEM: {
          if ("layout/dialog_new_sl_edit_item_0".equals(tag)) {
            return new DialogEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_sl_edit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWSLQUANTITY: {
          if ("layout/dialog_new_sl_quantity_0".equals(tag)) {
            return new QuantityDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_sl_quantity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOINTERNET: {
          if ("layout/dialog_no_internet_0".equals(tag)) {
            return new RetryDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDFRIEND: {
          if ("layout/fragment_add_friend_0".equals(tag)) {
            return new SearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADSDIRECTION: {
          if ("layout/fragment_ads_direction_0".equals(tag)) {
            return new BuyProBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ads_direction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPPROPERTIES: {
          if ("layout/fragment_app_properties_0".equals(tag)) {
            return new ToolbarGuidelineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_properties is invalid. Received: " + tag);
        }
        // The barcode layouts split four ways. adapter_barcode_result gives BarcodeResultBinding,
        // fragment_barcode_result gives ToolbarRecyclerBinding, fragment_barcode_scanner gives
        // BarcodeBinding, and activity_barcode_scanner at the top gives LoadingBinding.
        case  LAYOUT_FRAGMENTBARCODERESULT: {
          if ("layout/fragment_barcode_result_0".equals(tag)) {
            return new ToolbarRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barcode_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBARCODESCANNER: {
          if ("layout/fragment_barcode_scanner_0".equals(tag)) {
            return new BarcodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barcode_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new PasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKLIST: {
          if ("layout/fragment_check_list_0".equals(tag)) {
            return new PriceListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATENEWLIST: {
          if ("layout/fragment_create_new_list_0".equals(tag)) {
            return new CreateListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_new_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADEXCEL: {
          if ("layout/fragment_download_excel_0".equals(tag)) {
            return new DownloadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_excel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPORTANDIMPORT: {
          if ("layout/fragment_export_and_import_0".equals(tag)) {
            return new ImportOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_export_and_import is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTERNALFILEVIEWER: {
          if ("layout/fragment_external_file_viewer_0".equals(tag)) {
            return new WarningListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_external_file_viewer is invalid. Received: " + tag);
        }
        // fragment_main yields DrawerMainBinding and fragment_new_shopping_list yields
        // MainScreenBinding. Changes here should follow the tag literal and layout constant, not
        // how the class name reads.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new DrawerMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSHOPPINGLIST: {
          if ("layout/fragment_new_shopping_list_0".equals(tag)) {
            return new MainScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_shopping_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new WebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRO: {
          if ("layout/fragment_pro_0".equals(tag)) {
            return new ProPriceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pro is invalid. Received: " + tag);
        }
        // fragment_app_properties, fragment_barcode_result and fragment_rate_us each build a
        // different Toolbar-prefixed class: ToolbarGuidelineBinding, ToolbarRecyclerBinding and
        // ToolbarRateBinding.
        case  LAYOUT_FRAGMENTRATEUS: {
          if ("layout/fragment_rate_us_0".equals(tag)) {
            return new ToolbarRateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERPASSWORD: {
          if ("layout/fragment_recover_password_0".equals(tag)) {
            return new EmailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARELIST: {
          if ("layout/fragment_share_list_0".equals(tag)) {
            return new FriendsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new LoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        // fragment_super_view binds to SuperViewBinding, while activity_main binds to
        // ContainerBinding. Swapping them builds the wrong binding type for the view.
        case  LAYOUT_FRAGMENTSUPERVIEW: {
          if ("layout/fragment_super_view_0".equals(tag)) {
            return new SuperViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_super_view is invalid. Received: " + tag);
        }
        // This is the last case, number 45. Like every other case, it throws for any tag other
        // than "layout/fragment_support_0".
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new SendEmailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0. The switch has a case for each of the 45 numbers
    // put in the table, and each case either returns or throws.
    return null;
  }

  /**
   * Handles a binding spread over several root views. Only views[0] supplies the tag, and the rest
   * of the array is not read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null and empty arrays return null before the lookup, so the index views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same rule as the single-view overload: 0 means the layout is unknown to this
    // mapper, and the result is null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout still needs a tag on the first view here, even though no case follows. An
        // untagged one throws rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no labels. A known layout whose first view carries any tag therefore ends
      // at the return null below, just like an unknown layout.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Builds a new list on each call, sized 1 for its single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The entry is a new instance of the DataBinderMapperImpl in
    // androidx.databinding.library.baseAdapters. That is a different class from this one that
    // shares its simple name, so the fully qualified name is needed to avoid referring to this
    // class instead.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
