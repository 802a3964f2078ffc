/*
 * Walks through the merchant application form that the user centre's merchant row opens. The tests
 * type into its fields, pick a shop type on a separate screen, answer the map screen's result by
 * hand and pick photos from a gallery filled by Taps.photos. Submit is tried at each stage, and
 * its toasts name the next missing part until the last one reports success. The phone number
 * logged in decides the shop state the row shows: a new applicant, a shop already approved and on
 * the shelf, or one with no point chosen.
 */
package com.alvalio.skynet.merchant;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.activity.catering.merchant.ApplyCooperateMainActivity;
import com.alvalio.skynet.view.activity.catering.merchant.LocationMapActivity;
import com.alvalio.skynet.view.activity.catering.merchant.LocationSearchAddressResultActivity;
import com.alvalio.skynet.view.activity.catering.merchant.StoreManageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The user centre's merchant row: apply with the form, save, take the shop off the shelf and send it again. */
@RunWith(RobolectricTestRunner.class)
public class MerchantApplyTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    /**
     * Logs in and taps the merchant row on the "me" tab. It returns whichever screen that tap
     * opened, which in these tests is the form.
     */
    private static Activity merchantRow(String phone) {
        Activity main = AppHost.login(phone, "Abc12345");
        return AppHost.click(Taps.me(main), R.id.center_merchant);
    }

    @Test
    public void aUserAppliesWithShopTypesLocationAndPicturesAndWaitsForTheReview() throws Exception {
        // One gallery photo is enough, because each picture slot below takes the first photo.
        Taps.photos(1);
        Activity form = merchantRow("13800000001");
        assertTrue(form instanceof ApplyCooperateMainActivity);
        // Submitting the untouched form trips the shop-information guard before any field is
        // filled.
        AppHost.click(form, R.id.btn_submit);
        assertEquals("请完整填写店铺信息", ShadowToast.getTextOfLatestToast());
        AppHost.type(form, R.id.edit_store_name, "小李烧烤 J34");
        AppHost.type(form, R.id.edit_contacts, "李明");
        AppHost.type(form, R.id.edit_phone, "13800000001");
        AppHost.type(form, R.id.edit_idcard, "520323199001011234");
        AppHost.type(form, R.id.edit_address, "洋川镇东街1号");
        Activity types = AppHost.click(form, R.id.tv_shop_type);
        assertTrue(types instanceof StoreManageActivity);
        // Picks the row at position 1 of the child list; confirming puts that type's name into the
        // form, 火锅 with this data.
        Taps.row(types, R.id.rv_store_child, 1);
        AppHost.click(types, R.id.btn_submit);
        assertEquals("火锅", ((TextView) form.findViewById(R.id.tv_shop_type)).getText().toString());
        // the map answers with the point its address list gave (AMap's servers, which make that list, can't be reached here)
        Activity map = AppHost.click(form, R.id.tv_location);
        assertTrue(map instanceof LocationMapActivity);
        // Finishing the map with this result hands the point and address text back to the form,
        // and settle lets the form take them before the next submit.
        map.setResult(5003, new Intent().putExtra("latitude", 27.95).putExtra("longitude", 107.19).putExtra("result", "洋川镇东街"));
        map.finish();
        AppHost.settle();
        AppHost.click(form, R.id.btn_submit);
        // With text and point filled, the guard now asks for the pictures.
        assertEquals("请上传头像、门头照、营业执照和身份证正反面", ShadowToast.getTextOfLatestToast());
        for (int picture : new int[]{R.id.img_head_pic, R.id.img_idcard_face, R.id.img_idcard_con}) {
            // Each image view opens the picker, and pickPhoto taps the first photo and then 完成.
            Taps.pickPhoto(AppHost.click(form, picture));
        }
        for (int grid : new int[]{R.id.rv_mer_pic, R.id.rv_aptitude}) {
            // Laying the grid out gives position 0, its add tile, a view holder; without a layout,
            // findViewHolderForAdapterPosition returns null.
            RecyclerView pictures = Taps.all(form.findViewById(grid));
            pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_add_picture).performClick();
            // settle returns the picker that the add tile opened.
            Taps.pickPhoto(AppHost.settle());
        }
        AppHost.click(form, R.id.btn_submit);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        String texts = AppHost.texts();
        assertTrue(texts, texts.contains("您的申请正在审核中") && texts.contains("小李烧烤 J34") && texts.contains("火锅"));
        // Once the application is submitted, the form hides its submit button while the review is
        // pending.
        assertFalse(form.findViewById(R.id.btn_submit).isShown());
    }

    @Test
    public void aShopTakenOffTheShelfWithAReasonIsSentBackToReviewWithANewPicture() throws Exception {
        Taps.photos(1);
        Activity form = merchantRow("13800000009");
        // This account's shop is already approved and on the shelf.
        assertTrue(AppHost.texts(), AppHost.texts().contains("审核已通过，店铺已上架"));
        AppHost.click(form, R.id.tv_function);
        Dialog reason = ShadowDialog.getLatestDialog();
        // The first confirm has an empty reason and is refused with a toast; the dialog stays open
        // for the reason typed next.
        reason.findViewById(R.id.btn_prositive).performClick();
        assertEquals("内容不能为空", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        ((TextView) reason.findViewById(R.id.edit_content)).setText("店面装修");
        reason.findViewById(R.id.btn_prositive).performClick();
        AppHost.settle();
        // The typed reason appears in the off-shelf status line.
        assertTrue(AppHost.texts(), AppHost.texts().contains("店铺已下架：店面装修，修改后可重新提交"));
        // A new head picture and a submit put the shop back under review.
        Taps.pickPhoto(AppHost.click(form, R.id.img_head_pic));
        AppHost.click(form, R.id.btn_submit);
        assertTrue(AppHost.texts(), AppHost.texts().contains("您的申请正在审核中"));
    }

    @Test
    public void aShopOnTheShelfSavesWithoutAReview() {
        Activity form = merchantRow("13800000003");
        // For a shop already on the shelf, submit only saves and the approved status stays.
        AppHost.click(form, R.id.btn_submit);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.texts(), AppHost.texts().contains("审核已通过，店铺已上架"));
    }

    @Test
    public void nearbyAddressesNeedAPointAndListNothingWithoutTheMapsServers() {
        // An account with no chosen point gets a toast instead of the nearby list. An account with
        // a point opens the list, which holds no rows here.
        AppHost.click(merchantRow("13800000002"), R.id.tv_search_address);
        assertEquals("请先在地图上选择店铺位置", ShadowToast.getTextOfLatestToast());
        Activity nearby = AppHost.click(merchantRow("13800000003"), R.id.tv_search_address);
        assertTrue(nearby instanceof LocationSearchAddressResultActivity);
        assertEquals(0, ((RecyclerView) nearby.findViewById(R.id.recyclerview1)).getAdapter().getItemCount());
    }
}
