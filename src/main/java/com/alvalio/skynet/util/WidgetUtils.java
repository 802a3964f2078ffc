package com.alvalio.skynet.util;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.widget.ClearEditText;
import com.vondear.rxtools.RxImageTool;

import java.util.ArrayList;
import java.util.List;

public class WidgetUtils {

    /**
     * Positions of tiles removed through the close icon in the first three addLinearLayout
     * overloads, in removal order. The list is static, so every container and screen shares it,
     * and nothing in this class clears it. Each index is read before its removal, so it is
     * relative to the already shrunken container: closing tile 2 and then the tile that moved into
     * slot 2 records 2, 2.
     */
    public static List<Integer> globalDelIndex = new ArrayList<>();

    /**
     * Appends one removable thumbnail tile for a content Uri to centerPicLinear, with no tile
     * limit. imageUrls is read only when the thumbnail is tapped, so the link reflects the list's
     * contents at tap time.
     */
    public static void addLinearLayout(final Context mContext, LinearLayout centerPicLinear, Uri url, final List<String> imageUrls) {
        LinearLayout linearLayout = new LinearLayout(mContext);
        // The wrapper is 80dp square and the thumbnail 70dp. dp2px turns these into pixels,
        // whereas the setMargins arguments below are raw pixels.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(RxImageTool.dp2px(80), RxImageTool.dp2px(80));
        lp.setMargins(10, 0, 0, 0);
        linearLayout.setLayoutParams(lp);
        ImageView imageView = new ImageView(mContext);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(RxImageTool.dp2px(70), RxImageTool.dp2px(70));
        imageView.setLayoutParams(lp1);
        // The view keeps this same params object, so margins set after setLayoutParams still apply
        // when the view is first laid out.
        lp1.setMargins(0, 20, 0, 0);
        // Glide loads asynchronously; centerCrop fills the 70dp square and crops the longer side.
        Glide.with(mContext).load(url).centerCrop().into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String imageUrl = "";
                // The thumbnail's parent is its wrapper and the wrapper's parent is the container,
                // so index becomes the wrapper's child position; it stays 0 if no child matches.
                ViewGroup imageViewparent = (ViewGroup) view.getParent();
                ViewGroup linearLayoutparent = (ViewGroup) imageViewparent.getParent();
                int index = 0;
                for (int i = 0; i < linearLayoutparent.getChildCount(); i++) {
                    if (imageViewparent == linearLayoutparent.getChildAt(i)) {
                        index = i;
                    }
                }
                if (imageUrls.size() == 1) {
                    imageUrl = imageUrls.get(0);
                    String strIndex = String.valueOf(index);
                    String ss = "skynet://image?path=" + imageUrl + "&index=" + strIndex;
                    CommandUtil.toScheme(mContext, ss);
                } else {
                    for (int i = 0; i < imageUrls.size(); i++) {
                        imageUrl = imageUrl + imageUrls.get(i) + ",";
                    }
                    imageUrl = imageUrl.substring(0, imageUrl.length() - 1);
                    String strIndex = String.valueOf(index);
                    String ss = "skynet://image?path=" + imageUrl + "&index=" + strIndex;
                    CommandUtil.toScheme(mContext, ss);
                }
            }
        });
        ImageView imageViewClose = new ImageView(mContext);
        LinearLayout.LayoutParams lpClose = new LinearLayout.LayoutParams(RxImageTool.dp2px(15), RxImageTool.dp2px(15));
        imageViewClose.setLayoutParams(lpClose);
        // The -20px left margin pulls the 15dp close icon over the thumbnail's right edge rather
        // than leaving it beside the thumbnail.
        lpClose.setMargins(-20, 0, 0, 0);
        Glide.with(mContext).load(R.mipmap.center_pic_close).into(imageViewClose);
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wrapper's position is read before removal, because removeView detaches it
                // and shifts every later tile down by one.
                ViewGroup imageViewCloseparent = (ViewGroup) v.getParent();
                ViewGroup linearLayoutParent = (ViewGroup) imageViewCloseparent.getParent();
                for (int i = 0; i < linearLayoutParent.getChildCount(); i++) {
                    if (imageViewCloseparent == linearLayoutParent.getChildAt(i)) {
                        globalDelIndex.add(i);
                    }
                }
                if (imageViewCloseparent != null) {
                    linearLayoutParent.removeView(imageViewCloseparent);
                }
            }
        });
        ViewGroup parent = (ViewGroup) linearLayout.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        // The thumbnail is added first, so in the wrapper's default horizontal orientation the
        // close icon follows it on the right.
        linearLayout.addView(imageView);
        linearLayout.addView(imageViewClose);
        // The wrapper goes to the end of the container, so its child position is the index a
        // thumbnail tap reports; the first tile reports 0.
        centerPicLinear.addView(linearLayout);
    }

    /**
     * Same tile built from a string URL, plus an add button iv that stays visible only while
     * centerPicLinear holds fewer than count children. Every child counts, so the container should
     * hold nothing but tiles.
     */
    public static void addLinearLayout(final Context mContext, LinearLayout centerPicLinear, String url, final int count, final ImageView iv,
                                       final List<String> imageUrls) {
        LinearLayout linearLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(RxImageTool.dp2px(80), RxImageTool.dp2px(80));
        lp.setMargins(10, 0, 0, 0);
        linearLayout.setLayoutParams(lp);
        ImageView imageView = new ImageView(mContext);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(RxImageTool.dp2px(70), RxImageTool.dp2px(70));
        imageView.setLayoutParams(lp1);
        lp1.setMargins(0, 20, 0, 0);
        Glide.with(mContext).load(url).centerCrop().into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String imageUrl = "";
                ViewGroup imageViewparent = (ViewGroup) view.getParent();
                ViewGroup linearLayoutparent = (ViewGroup) imageViewparent.getParent();
                int index = 0;
                for (int i = 0; i < linearLayoutparent.getChildCount(); i++) {
                    if (imageViewparent == linearLayoutparent.getChildAt(i)) {
                        index = i;
                    }
                }
                if (imageUrls.size() == 1) {
                    imageUrl = imageUrls.get(0);
                    String strIndex = String.valueOf(index);
                    String ss = "skynet://image?path=" + imageUrl + "&index=" + strIndex;
                    CommandUtil.toScheme(mContext, ss);
                } else {
                    for (int i = 0; i < imageUrls.size(); i++) {
                        imageUrl = imageUrl + imageUrls.get(i) + ",";
                    }
                    imageUrl = imageUrl.substring(0, imageUrl.length() - 1);
                    String strIndex = String.valueOf(index);
                    String ss = "skynet://image?path=" + imageUrl + "&index=" + strIndex;
                    CommandUtil.toScheme(mContext, ss);
                }
            }
        });
        ImageView imageViewClose = new ImageView(mContext);
        LinearLayout.LayoutParams lpClose = new LinearLayout.LayoutParams(RxImageTool.dp2px(15), RxImageTool.dp2px(15));
        imageViewClose.setLayoutParams(lpClose);
        lpClose.setMargins(-20, 0, 0, 0);
        Glide.with(mContext).load(R.mipmap.center_pic_close).into(imageViewClose);
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewGroup imageViewCloseparent = (ViewGroup) v.getParent();
                ViewGroup linearLayoutParent = (ViewGroup) imageViewCloseparent.getParent();
                // The count is read before this tile is removed, so n > count here means n - 1 >=
                // count afterwards, which matches the check made after adding. For example, with
                // count 9 and 9 tiles, 9 > 9 is false, so iv shows again once 8 remain.
                if (linearLayoutParent.getChildCount() > count) {
                    iv.setVisibility(View.GONE);
                } else {
                    iv.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < linearLayoutParent.getChildCount(); i++) {
                    if (imageViewCloseparent == linearLayoutParent.getChildAt(i)) {
                        globalDelIndex.add(i);
                    }
                }
                if (imageViewCloseparent != null) {
                    linearLayoutParent.removeView(imageViewCloseparent);
                }
            }
        });
        ViewGroup parent = (ViewGroup) linearLayout.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        linearLayout.addView(imageView);
        linearLayout.addView(imageViewClose);
        centerPicLinear.addView(linearLayout);
        // Checked after adding: with count 9, adding the ninth tile brings the count to 9 and
        // hides iv; at eight tiles it stays visible.
        if (centerPicLinear.getChildCount() >= count) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Same as the string-URL overload with a limit, but the thumbnail is loaded from a content
     * Uri; the limit handling and globalDelIndex recording are identical.
     */
    public static void addLinearLayout(final Context mContext, LinearLayout centerPicLinear, Uri url, final int count, final ImageView iv,
                                       final List<String> imageUrls) {
        LinearLayout linearLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(RxImageTool.dp2px(80), RxImageTool.dp2px(80));
        lp.setMargins(10, 0, 0, 0);
        linearLayout.setLayoutParams(lp);
        ImageView imageView = new ImageView(mContext);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(RxImageTool.dp2px(70), RxImageTool.dp2px(70));
        imageView.setLayoutParams(lp1);
        lp1.setMargins(0, 20, 0, 0);
        Glide.with(mContext).load(url).centerCrop().into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String imageUrl = "";
                ViewGroup imageViewparent = (ViewGroup) view.getParent();
                ViewGroup linearLayoutparent = (ViewGroup) imageViewparent.getParent();
                int index = 0;
                for (int i = 0; i < linearLayoutparent.getChildCount(); i++) {
                    if (imageViewparent == linearLayoutparent.getChildAt(i)) {
                        index = i;
                    }
                }
                if (imageUrls.size() == 1) {
                    imageUrl = imageUrls.get(0);
                    String strIndex = String.valueOf(index);
                    String ss = "skynet://image?path=" + imageUrl + "&index=" + strIndex;
                    CommandUtil.toScheme(mContext, ss);
                } else {
                    for (int i = 0; i < imageUrls.size(); i++) {
                        imageUrl = imageUrl + imageUrls.get(i) + ",";
                    }
                    imageUrl = imageUrl.substring(0, imageUrl.length() - 1);
                    String strIndex = String.valueOf(index);
                    String ss = "skynet://image?path=" + imageUrl + "&index=" + strIndex;
                    CommandUtil.toScheme(mContext, ss);
                }
            }
        });
        ImageView imageViewClose = new ImageView(mContext);
        LinearLayout.LayoutParams lpClose = new LinearLayout.LayoutParams(RxImageTool.dp2px(15), RxImageTool.dp2px(15));
        imageViewClose.setLayoutParams(lpClose);
        lpClose.setMargins(-20, 0, 0, 0);
        Glide.with(mContext).load(R.mipmap.center_pic_close).into(imageViewClose);
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewGroup imageViewCloseparent = (ViewGroup) v.getParent();
                ViewGroup linearLayoutParent = (ViewGroup) imageViewCloseparent.getParent();
                if (linearLayoutParent.getChildCount() > count) {
                    iv.setVisibility(View.GONE);
                } else {
                    iv.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < linearLayoutParent.getChildCount(); i++) {
                    if (imageViewCloseparent == linearLayoutParent.getChildAt(i)) {
                        globalDelIndex.add(i);
                    }
                }
                if (imageViewCloseparent != null) {
                    linearLayoutParent.removeView(imageViewCloseparent);
                }
            }
        });
        ViewGroup parent = (ViewGroup) linearLayout.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        linearLayout.addView(imageView);
        linearLayout.addView(imageViewClose);
        centerPicLinear.addView(linearLayout);
        if (centerPicLinear.getChildCount() >= count) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Variant over a fixed array of URLs, with no tile limit. Its close icon removes the tile
     * without recording anything in globalDelIndex.
     */
    public static void addLinearLayout(final Context mContext, LinearLayout centerPicLinear, String url, final int state, final String[] imageUrls) {
        LinearLayout linearLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(RxImageTool.dp2px(80), RxImageTool.dp2px(80));
        lp.setMargins(10, 0, 0, 0);
        linearLayout.setLayoutParams(lp);
        ImageView imageView = new ImageView(mContext);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(RxImageTool.dp2px(70), RxImageTool.dp2px(70));
        imageView.setLayoutParams(lp1);
        lp1.setMargins(0, 20, 0, 0);
        Glide.with(mContext).load(url).centerCrop().into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String imageUrl = "";
                ViewGroup imageViewparent = (ViewGroup) view.getParent();
                ViewGroup linearLayoutparent = (ViewGroup) imageViewparent.getParent();
                int index = 0;
                for (int i = 0; i < linearLayoutparent.getChildCount(); i++) {
                    if (imageViewparent == linearLayoutparent.getChildAt(i)) {
                        index = i;
                    }
                }
                // Uses the same link format as the list overloads: a single entry is used as is,
                // otherwise entries are comma-joined. The array must be non-empty at tap time.
                if (imageUrls.length == 1) {
                    imageUrl = imageUrls[0];
                    String strIndex = String.valueOf(index);
                    String ss = "skynet://image?path=" + imageUrl + "&index=" + strIndex;
                    CommandUtil.toScheme(mContext, ss);
                } else {
                    for (int i = 0; i < imageUrls.length; i++) {
                        imageUrl = imageUrl + imageUrls[i] + ",";
                    }
                    imageUrl = imageUrl.substring(0, imageUrl.length() - 1);
                    String strIndex = String.valueOf(index);
                    String ss = "skynet://image?path=" + imageUrl + "&index=" + strIndex;
                    CommandUtil.toScheme(mContext, ss);
                }
            }
        });
        ImageView imageViewClose = new ImageView(mContext);
        LinearLayout.LayoutParams lpClose = new LinearLayout.LayoutParams(RxImageTool.dp2px(15), RxImageTool.dp2px(15));
        imageViewClose.setLayoutParams(lpClose);
        lpClose.setMargins(-20, 0, 0, 0);
        Glide.with(mContext).load(R.mipmap.center_pic_close).into(imageViewClose);
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewGroup imageViewCloseparent = (ViewGroup) v.getParent();
                ViewGroup linearLayoutParent = (ViewGroup) imageViewCloseparent.getParent();
                if (imageViewCloseparent != null) {
                    linearLayoutParent.removeView(imageViewCloseparent);
                }
            }
        });
        // state goes straight to setVisibility on the close icon, so it should be one of
        // View.VISIBLE, INVISIBLE or GONE; the thumbnail's visibility is not affected.
        imageViewClose.setVisibility(state);
        ViewGroup parent = (ViewGroup) linearLayout.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        linearLayout.addView(imageView);
        linearLayout.addView(imageViewClose);
        centerPicLinear.addView(linearLayout);
    }


    /**
     * Places a tile in a RelativeLayout grid by margins, computed from how many tiles are already
     * present. Tapping the close icon removes the tile and moves the others up to fill its slot.
     */
    public static void addRelativeLayout(Context mContext, RelativeLayout centerPicLinear, Uri url, RelativeLayout upload_image_linear) {
        // Builds the same thumbnail-and-close-icon wrapper as the linear overloads, but only the
        // close icon gets a click listener here.
        LinearLayout linearLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(RxImageTool.dp2px(80), RxImageTool.dp2px(80));
        lp.setMargins(10, 0, 0, 0);
        linearLayout.setLayoutParams(lp);
        ImageView imageView = new ImageView(mContext);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(RxImageTool.dp2px(70), RxImageTool.dp2px(70));
        imageView.setLayoutParams(lp1);
        lp1.setMargins(0, 20, 0, 0);
        Glide.with(mContext).load(url).centerCrop().into(imageView);
        ImageView imageViewClose = new ImageView(mContext);
        LinearLayout.LayoutParams lpClose = new LinearLayout.LayoutParams(RxImageTool.dp2px(15), RxImageTool.dp2px(15));
        imageViewClose.setLayoutParams(lpClose);
        lpClose.setMargins(-20, 0, 0, 0);
        Glide.with(mContext).load(R.mipmap.center_pic_close).into(imageViewClose);
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewGroup parent = (ViewGroup) v.getParent();
                ViewGroup parent1 = (ViewGroup) parent.getParent();
                if (parent != null) {
                    parent1.removeView(parent);
                    // Tiles sit in rows of four; keep them in slots 0..n-1 so the next slot is free
                    for (int i = 0; i < parent1.getChildCount(); i++) {
                        // Each remaining child is given slot i, with left margin (i % 4) * 80 + 15
                        // dp and top margin 80 * (i / 4) dp. For example, removing the first of
                        // six tiles moves the old sixth tile to i = 4, which puts it at left 15dp
                        // and top 80dp, the start of row two. Only margins change; the rules set
                        // when a tile was added stay in place.
                        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) parent1.getChildAt(i).getLayoutParams();
                        p.leftMargin = RxImageTool.dp2px((i % 4) * 80 + 15);
                        p.topMargin = RxImageTool.dp2px(80 * (i / 4));
                        parent1.getChildAt(i).setLayoutParams(p);
                    }
                }
            }
        });
        ViewGroup parent = (ViewGroup) linearLayout.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        linearLayout.addView(imageView);
        linearLayout.addView(imageViewClose);
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Thumbnails are placed in rows of four
        int number = 4;

        // The existing child count n is the new tile's slot: row n / 4, column n % 4. Column 0
        // starts a row at left 15dp, and columns 1 to 3 sit at (n % 4) * 80 + 15 dp. For example,
        // n = 5 gives top 80dp and left 95dp.
        if (centerPicLinear.getChildCount() >= number) {
            if (centerPicLinear.getChildCount() % number == 0) {
                lp2.topMargin = RxImageTool.dp2px(80 * (centerPicLinear.getChildCount() / number));
                lp2.leftMargin = RxImageTool.dp2px(15);
                lp2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            } else if (centerPicLinear.getChildCount() % number == 1 || centerPicLinear.getChildCount() % number == 2 || centerPicLinear.getChildCount() % number == 3) {
                lp2.topMargin = RxImageTool.dp2px(80 * (centerPicLinear.getChildCount() / number));
                lp2.addRule(RelativeLayout.RIGHT_OF, centerPicLinear.getChildAt(centerPicLinear.getChildCount() - 1).getId());
                lp2.leftMargin = RxImageTool.dp2px((centerPicLinear.getChildCount() % number) * 80 + 15);
            }
        } else if (centerPicLinear.getChildCount() == 0) {
            // The first tile gets no top margin and sits 15dp from the left edge.
            lp2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            lp2.leftMargin = RxImageTool.dp2px(15);
        } else {
            // For n from 1 to 3 the tile stays in row 0 with left n * 80 + 15 dp, so the third
            // tile (n = 2) sits at 175dp.
            lp2.addRule(RelativeLayout.RIGHT_OF, centerPicLinear.getChildAt(centerPicLinear.getChildCount() - 1).getId());
            lp2.leftMargin = RxImageTool.dp2px(centerPicLinear.getChildCount() * 80 + 15);
        }
        linearLayout.setLayoutParams(lp2);
        centerPicLinear.addView(linearLayout);
    }

    /**
     * Clears each ClearEditText that is a direct child of a RelativeLayout directly inside
     * parentRealtion, searching one level deep only. Fields nested deeper, or placed straight in
     * parentRealtion, keep their text. The method then removes all thumbnail tiles and shows the
     * add button again.
     */
    public static void clearEditText(RelativeLayout parentRealtion, LinearLayout centerPicLinear, ImageView centerPicAddBtn) {
        for (int i = 0; i < parentRealtion.getChildCount(); i++) {
            if (parentRealtion.getChildAt(i) instanceof RelativeLayout) {
                RelativeLayout relativeLayout1 = (RelativeLayout) parentRealtion.getChildAt(i);
                for (int j = 0; j < relativeLayout1.getChildCount(); j++) {
                    if (relativeLayout1.getChildAt(j) instanceof ClearEditText) {
                        ((ClearEditText) relativeLayout1.getChildAt(j)).setText("");
                    }
                }
            }
        }
        // Clearing tiles with removeAllViews records nothing in globalDelIndex.
        centerPicLinear.removeAllViews();
        centerPicAddBtn.setVisibility(View.VISIBLE);
    }

}
