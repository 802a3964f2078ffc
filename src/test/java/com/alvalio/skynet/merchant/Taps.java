package com.alvalio.skynet.merchant;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.model.bean.PageDefine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** A user's taps on the merchant screens' lists and tabs. */
public final class Taps {

    private Taps() {
    }

    /** Lays a list out tall enough for all its rows to show. */
    static RecyclerView all(RecyclerView list) {
        // Without a layout pass, findViewHolderForAdapterPosition returns null. An exact height of
        // 8000 px lets every row these tests use be laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        return list;
    }

    /** Taps the row at a position of a list on the screen. */
    public static Activity row(RecyclerView list, int position) {
        // Returns the screen shown after the tap, which may be the same one.
        all(list).findViewHolderForAdapterPosition(position).itemView.performClick();
        return AppHost.settle();
    }

    static Activity row(Activity a, int listId, int position) {
        return row((RecyclerView) a.findViewById(listId), position);
    }

    /** The main screen's "me" tab, the user centre. */
    static Activity me(Activity main) {
        return AppHost.tab(main, PageDefine.ME.getId());
    }

    /** In the picture picker: taps the first photo of the gallery, then 完成. */
    static Activity pickPhoto(Activity picker) {
        View root = picker.getWindow().getDecorView();
        // The photo grid is the first GridView under the picker's root.
        GridView grid = find(root, GridView.class, null);
        // Laid out so that getChildAt(0) exists.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // Matches by prefix, so text that follows 完成 in the button still matches.
        find(root, TextView.class, "完成").performClick();
        return AppHost.settle();
    }

    /** The first view of a type (with a text that starts with the given one) under a view. */
    private static <T extends View> T find(View v, Class<T> type, String text) {
        // The cast to TextView happens only when a text is given, so other view types must be
        // looked up with a null text.
        if (type.isInstance(v) && (text == null || ((TextView) v).getText().toString().startsWith(text))) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing matches. The callers use the result without checking it.
        return null;
    }

    /** Pictures in the phone's gallery. */
    static void photos(int count) throws IOException {
        File[] files = new File[count];
        for (int i = 0; i < count; i++) {
            // Each photo is an 8x8 PNG written to a new temp file.
            files[i] = File.createTempFile("photo", ".png");
            try (FileOutputStream out = new FileOutputStream(files[i])) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Hands the files to the gallery the picture picker shows.
        AppHost.gallery(files);
    }
}
