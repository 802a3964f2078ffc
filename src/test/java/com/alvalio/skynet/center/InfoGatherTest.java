/*
 * Robolectric tests of the info-gathering screen opened from the "信息采集" row on the hub, with its
 * person form and shop page. Scanner screens are played by scanned(), which closes the scanner on
 * top with a reading so the form receives it. Saved records are then opened from the list screen,
 * where the detail's picture count shows whether a photo was kept.
 */
package com.alvalio.skynet.center;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.camera.EasyPRActivity;
import com.alvalio.skynet.view.activity.camera.OCRForIDActivity;
import com.alvalio.skynet.view.activity.center.CenterInfoGatherActivity;
import com.alvalio.skynet.view.activity.center.CenterInfoGatherDetailActivity;
import com.alvalio.skynet.view.activity.center.CenterInfoGatherListActivity;
import com.alvalio.skynet.view.fragment.center.ShopGatherFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Information gathering, the person and shop forms, their records and a record's detail. */
@RunWith(RobolectricTestRunner.class)
public class InfoGatherTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    /** The scanner screen on top closes with its reading, which goes back to the form. */
    private static void scanned(String key, String value) {
        // setResult must come before finish so the form receives RESULT_OK with the extra. settle
        // then delivers the result to the form.
        Activity scanner = AppHost.top();
        scanner.setResult(Activity.RESULT_OK, new Intent().putExtra(key, value));
        scanner.finish();
        AppHost.settle();
    }

    /**
     * Reads the text of a TextView under the given parent. A wrong id gives null and the call
     * throws.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void aPersonGatheredWithPhotoPlateAndIdShowsInTheRecords() throws Exception {
        // The nanoTime suffix makes the name unique, so tapping it in the records list finds this
        // test's record.
        String name = "张三" + System.nanoTime();
        Activity form = CenterTaps.meRow("13800000007", "信息采集");
        assertTrue(form instanceof CenterInfoGatherActivity);
        AppHost.type(form, R.id.name_edittext, name);
        AppHost.type(form, R.id.phone_edittext, "13900000001");
        AppHost.type(form, R.id.address_edittext, "洋川镇文化路3号");
        AppHost.type(form, R.id.nativeplace_edittext, "贵州遵义");
        AppHost.click(form, R.id.center_pic_add_btn);
        AppHost.tap("拍照");
        CenterTaps.photo();
        // The plate scanner answers under the key "idCar" and the ID scanner under "idCard". These
        // keys must match the extras the form reads, or the fields stay empty.
        assertTrue(AppHost.click(form, R.id.car_no_iv) instanceof EasyPRActivity);
        scanned("idCar", "贵C12345");
        assertTrue(AppHost.click(form, R.id.right_saomiao) instanceof OCRForIDActivity);
        scanned("idCard", "520323199001019999");
        // The decor view covers the whole form, so text() can look up its fields by id.
        View page = form.getWindow().getDecorView();
        assertEquals("贵C12345", text(page, R.id.platenumber_edittext));
        assertEquals("520323199001019999", text(page, R.id.cardid_edittext));

        AppHost.click(form, R.id.submint_btn);
        assertEquals("录入成功", ShadowToast.getTextOfLatestToast());
        // A successful submit must clear the form, so the second person below starts from empty
        // fields.
        assertEquals("", text(page, R.id.name_edittext));
        // The second person is saved with no photo, plate or scan, which gives the record the
        // zero-picture check at the end.
        AppHost.type(form, R.id.name_edittext, name + "乙");
        AppHost.type(form, R.id.phone_edittext, "13900000003");
        AppHost.type(form, R.id.cardid_edittext, "520323199001017777");
        AppHost.type(form, R.id.nativeplace_edittext, "贵州遵义");
        AppHost.click(form, R.id.submint_btn);
        assertTrue(AppHost.click(form, R.id.right_opt) instanceof CenterInfoGatherListActivity);
        Activity detail = AppHost.tap(name);
        assertTrue(detail instanceof CenterInfoGatherDetailActivity);
        String shown = AppHost.texts();
        assertTrue(shown, shown.contains("贵C12345") && shown.contains("520323199001019999") && shown.contains("贵州遵义"));
        // The first record keeps its one photo, while the second record must show no pictures.
        assertEquals(1, ((LinearLayout) detail.findViewById(R.id.center_pic_linear)).getChildCount());
        detail.finish();
        // Settling after finish brings the list back on top before tapping the second name.
        AppHost.settle();
        detail = AppHost.tap(name + "乙");
        assertEquals(0, ((LinearLayout) detail.findViewById(R.id.center_pic_linear)).getChildCount());
    }

    @Test
    public void thePersonFormSaysWhatIsMissing() {
        Activity form = CenterTaps.meRow("13800000007", "信息采集");
        AppHost.type(form, R.id.name_edittext, "李四");
        // With only a name typed, the form must name the phone as the missing field.
        AppHost.click(form, R.id.submint_btn);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
    }

    /** On the shop page the scanned ID goes to the shop form, and the list icon opens the shop records. */
    @Test
    public void theShopPageTakesTheScannedIdAndListsShops() {
        String name = "李四" + System.nanoTime();
        FragmentActivity form = (FragmentActivity) CenterTaps.meRow("13800000007", "信息采集");
        AppHost.tap("商铺采集");
        View page = null;
        // Keeps the view of any ShopGatherFragment found. Without one, page stays null and the
        // lookups below throw.
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopGatherFragment) {
                page = f.getView();
            }
        }
        // The scan button sits in the activity's toolbar and is clicked on the shop page.
        AppHost.click(form, R.id.right_saomiao);
        scanned("idCard", "520323199001018888");
        assertEquals("520323199001018888", text(page, R.id.cardid_edittext));
        // The person form has a field with the same id, so the lookup through the decor view
        // checks that the reading went only to the shop page's field.
        assertEquals("", text(form.getWindow().getDecorView(), R.id.cardid_edittext));

        ((TextView) page.findViewById(R.id.name_edittext)).setText(name);
        ((TextView) page.findViewById(R.id.phone_edittext)).setText("13900000002");
        ((TextView) page.findViewById(R.id.shopname_edittext)).setText("李记小吃");
        ((TextView) page.findViewById(R.id.shopaddress_edittext)).setText("洋川镇人民路5号");
        ((TextView) page.findViewById(R.id.shopid_edittext)).setText("92520323MA000001");
        // The views are clicked directly, so settle opens the area picker before CenterTaps.pick
        // selects the town and "确定" confirms it.
        page.findViewById(R.id.area_tv).performClick();
        AppHost.settle();
        CenterTaps.pick("风华镇");
        AppHost.tap("确定");
        page.findViewById(R.id.submint_btn).performClick();
        AppHost.settle();
        // The shop form is submitted by a direct click, and settle lets the save finish before the
        // toast is read.
        assertEquals("录入成功", ShadowToast.getTextOfLatestToast());

        AppHost.click(form, R.id.right_opt);
        AppHost.tap(name);
        String shown = AppHost.texts();
        // The shop record's detail must show both the shop name and the town picked in the area
        // picker.
        assertTrue(shown, shown.contains("李记小吃") && shown.contains("风华镇"));
    }
}
