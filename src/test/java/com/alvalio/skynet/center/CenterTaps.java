package com.alvalio.skynet.center;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.model.bean.AreaBean;
import com.alvalio.skynet.model.bean.PageDefine;
import com.alvalio.skynet.view.dialog.BottomPopupWindow;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/** A user's taps on the user centre's screens. */
final class CenterTaps {

    private CenterTaps() {
    }

    /** Logs in, opens the "me" tab and taps one of its rows. */
    static Activity meRow(String phone, String row) {
        // The tab id comes from PageDefine.ME rather than a literal.
        AppHost.tab(AppHost.login(phone, "Abc12345"), PageDefine.ME.getId());
        return AppHost.tap(row);
    }

    /** Taps the item showing the text in the open area picker's list. */
    static void pick(String text) {
        // The latest dialog must be the area picker; any other dialog throws a ClassCastException.
        ListView list = ((BottomPopupWindow) ShadowDialog.getLatestDialog()).getListView();
        // Only rows that are laid out are searched; an item that is scrolled off is not found and
        // throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(((AreaBean) list.getItemAtPosition(i)).getName())) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                AppHost.settle();
                return;
            }
        }
        throw new IllegalStateException("no item shows " + text);
    }

    /**
     * The phone's camera app takes a photo for the last camera request (outside the app): it writes a small
     * picture into the MediaStore entry the request named, and the screen on top gets RESULT_OK.
     */
    static Activity photo() throws IOException {
        // Keeps the last capture request, so a photo answers the newest one. With no such request,
        // asked stays null and the next line throws.
        Intent asked = null;
        for (Intent i : AppHost.outside) {
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction())) {
                asked = i;
            }
        }
        Uri uri = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The request's output is a MediaStore entry; its DATA column gives the file the camera
        // app would write.
        try (Cursor c = AppHost.top().getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            File file = new File(c.getString(0));
            // The folder of that path may not exist yet.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // The result goes back with the request's own intent, so the screen sees the answer to
        // what it asked.
        shadowOf(AppHost.top()).receiveResult(asked, Activity.RESULT_OK, null);
        return AppHost.settle();
    }
}
