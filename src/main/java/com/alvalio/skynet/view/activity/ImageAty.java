/*
 * Opens on a deep link, splits the comma-joined "path" parameter into image addresses and shows
 * them in a ViewPager, one ImageFragment per address. The "index" parameter chooses the first
 * page, and the title is rewritten on every page change. An empty list makes initData show a
 * message and close the screen.
 */
package com.alvalio.skynet.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.fragment.ImageFragment;

/**
 * Full-screen image viewer. The link carries the image addresses in "path" (several joined by
 * commas) and the position to open in "index"; the title shows "position/count".
 */
@DeepLink("skynet://image?path={path}&index={index}")
public class ImageAty extends InjectActivity {

    private static final String PATH = "path";
    private static final String INDEX = "index";

    private ViewPager viewPager;
    private String[] paths = new String[0];
    private int index = 0;

    @Override
    protected int layoutId() {
        return R.layout.aty_image;
    }

    @Override
    protected void initViewsAndListener(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String path = intent.getStringExtra(PATH);
        if (!TextUtils.isEmpty(path)) {
            // For example "a.jpg,b.jpg" gives two pages; String.split drops trailing empty parts,
            // so "a.jpg," gives one.
            paths = path.split(",");
        }
        try {
            // A missing index gives parseInt a null and a non-number gives bad text; both throw
            // and fall back to 0.
            index = Integer.parseInt(intent.getStringExtra(INDEX));
        } catch (Exception e) {
            index = 0;
        }
        // An index outside the list opens the first image.
        if (index < 0 || index >= paths.length) {
            index = 0;
        }

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // FragmentStatePagerAdapter keeps only the pages near the current one and builds the
        // others again through getItem when they come back.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                ImageFragment fragment = new ImageFragment();
                Bundle bundle = new Bundle();
                // Each fragment gets only its own address, under the same "path" key.
                bundle.putString(PATH, paths[position]);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return paths.length;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        showIndex(index);
    }

    @Override
    protected void initData() {
        if (paths.length == 0) {
            // With no addresses, the message is shown and the screen closes before any page is
            // chosen.
            toast("没有可查看的图片");
            finish();
            return;
        }
        // false jumps straight to the page without the scroll animation.
        viewPager.setCurrentItem(index, false);
    }

    @Override
    protected void initPresenter() {

    }

    private void showIndex(int position) {
        // Positions start at 0, so with three images the first page shows 1 and 3.
        setTitle(getString(R.string.page_index, position + 1, paths.length));
    }
}
