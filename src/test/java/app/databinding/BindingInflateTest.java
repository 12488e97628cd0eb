/*
 * Checks a hand-written table against the generated data-binding mapper. Each entry pairs a layout
 * with its expected binding class and, optionally, ids to look up. The layout and id constants are
 * resolved by reflection on R, and each layout is inflated through DataBindingUtil with the app
 * theme. Reflection over the binding's class chain then finds every public View field and checks
 * that it was filled in. The size check against INTERNAL_LAYOUT_ID_LOOKUP makes a layout added to
 * the mapper but missing from the table fail.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.generated.DataBinderMapperImpl;
import yazilim.hilal.yesil.easyshoppinglistv2.R;

/**
 * Each layout the mapper knows inflates through DataBindingUtil into its binding class, tagged on
 * its root, with every view field the binding keeps present, and with the views the app finds by
 * id alone (after the colon).
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /**
     * Each entry reads "layout=BindingClass", optionally followed by ":id,id"; for example
     * "fragment_export_and_import=ImportOptionsBinding:rbDrive,rbExternal" names the layout, the
     * binding class and two ids to find on the root.
     */
    private static final String[] LAYOUTS = {
            "activity_barcode_scanner=LoadingBinding:root",
            "activity_main=ContainerBinding:fragment_container",
            "activity_notification_msg=ChatBinding",
            "adapter_add_friend_no_result=TitleBinding",
            "adapter_add_friend_result=ResultBinding",
            "adapter_all_shopping_list=ShoppingListItemBinding",
            "adapter_barcode_result=BarcodeResultBinding",
            "adapter_button_all_shopping_list=ExplanationBinding",
            "adapter_check_list=ShopItemBinding",
            "adapter_check_list_price=EditItemBinding",
            "adapter_friend_list=RemoveItemBinding",
            "adapter_friend_list_no_friends=NoFriendsBinding",
            "adapter_friend_list_pending=ListItemBinding",
            "adapter_main_nav=NavTitleBinding",
            "adapter_main_nav_empty=SingleRootBinding",
            "adapter_new_shopping_list_item=ItemEditBinding",
            "adapter_price=OrderItemBinding",
            "dialog_are_you_sure_to_exit=ConfirmBinding",
            "dialog_empty_warning=OkBinding",
            "dialog_insert_price=PriceEditBinding",
            "dialog_language_warning=TitleDialogBinding",
            "dialog_new_sl_edit_item=DialogEditBinding",
            "dialog_new_sl_quantity=QuantityDialogBinding",
            "dialog_no_internet=RetryDialogBinding",
            "fragment_add_friend=SearchBinding",
            "fragment_ads_direction=BuyProBinding",
            "fragment_app_properties=ToolbarGuidelineBinding",
            "fragment_barcode_result=ToolbarRecyclerBinding",
            "fragment_barcode_scanner=BarcodeBinding",
            "fragment_change_password=PasswordBinding",
            "fragment_check_list=PriceListBinding",
            "fragment_create_new_list=CreateListBinding",
            "fragment_download_excel=DownloadBinding",
            "fragment_export_and_import=ImportOptionsBinding:rbDrive,rbExternal",
            "fragment_external_file_viewer=WarningListBinding",
            "fragment_main=DrawerMainBinding",
            "fragment_new_shopping_list=MainScreenBinding",
            "fragment_privacy_policy=WebBinding",
            "fragment_pro=ProPriceBinding",
            "fragment_rate_us=ToolbarRateBinding",
            "fragment_recover_password=EmailBinding",
            "fragment_share_list=FriendsBinding",
            "fragment_sign_in=LoginBinding",
            "fragment_super_view=SuperViewBinding",
            "fragment_support=SendEmailBinding",
    };

    @Test
    public void eachMappedLayoutInflatesIntoItsBinding() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The app theme is set before inflating so theme attributes referenced by the layouts can
        // resolve.
        context.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        SparseIntArray mapped = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP;
        // Equal sizes, together with the per-entry presence check below, mean every mapped layout
        // is covered, as long as no entry repeats a layout.
        assertEquals(mapped.size(), LAYOUTS.length);

        for (String entry : LAYOUTS) {
            String layout = entry.substring(0, entry.indexOf('='));
            // Splitting what follows "=" on ":" gives the binding name in slot 0 and, only when a
            // colon is present, the comma-separated ids in slot 1;
            // "activity_main=ContainerBinding:fragment_container" yields ["ContainerBinding",
            // "fragment_container"].
            String[] bindingAndIds = entry.substring(entry.indexOf('=') + 1).split(":");
            // An unknown layout name makes getField throw NoSuchFieldException, which fails the
            // test with the name in the trace.
            int layoutId = R.layout.class.getField(layout).getInt(null);
            assertTrue(layout, mapped.indexOfKey(layoutId) >= 0);

            // No parent and attachToParent false, so the binding's root comes back unattached.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            assertNotNull(layout, binding);
            assertEquals(layout, "app.databinding." + bindingAndIds[0], binding.getClass().getName());
            // The tag is read under the data-binding library's own id, and it must be the very
            // binding object that was returned.
            assertSame(layout, binding, binding.getRoot().getTag(androidx.databinding.library.R.id.dataBinding));

            // Walks from the concrete binding class up through each superclass and stops before
            // ViewDataBinding, so fields declared by the library base class are not checked.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    // Only public fields whose type is a View are required to be non-null; other
                    // fields are ignored.
                    if (View.class.isAssignableFrom(field.getType()) && Modifier.isPublic(field.getModifiers())) {
                        assertNotNull(layout + " " + type.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
            }
            // Entries without a colon split into a single element, so this block runs only for the
            // entries that list ids.
            if (bindingAndIds.length > 1) {
                for (String id : bindingAndIds[1].split(",")) {
                    int viewId = R.id.class.getField(id).getInt(null);
                    // These views are found on the root by id, since the binding may not keep a
                    // field for them.
                    assertNotNull(layout + " @id/" + id, binding.getRoot().findViewById(viewId));
                }
            }
        }
    }
}
