/*
 * Defines the bottom navigation tabs as enum constants. Each constant carries a string id, the
 * item layout, the title and icon resources, and the fragment class shown for that tab. Callers
 * resolve a tab from its id through getPageDefineById, which falls back to HOME when no id
 * matches.
 */
package com.alvalio.skynet.model.bean;

import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;

import com.alvalio.skynet.R;
import com.alvalio.skynet.view.fragment.ConvenienceServicesFragment;
import com.alvalio.skynet.view.fragment.center.CenterFragment;
import com.alvalio.skynet.view.fragment.home.HomeFragment;
import com.alvalio.skynet.view.fragment.news.InternalNewsFragment;
import com.alvalio.skynet.view.fragment.news.NewsFragment;

public enum PageDefine {

    // 首页
    HOME("0", R.layout.item_home, R.string.bottom_home, R.drawable.bottom_shouye_selector, HomeFragment.class),

    //资讯
    NEWS("1", R.layout.item_home, R.string.bottom_message, R.drawable.bottom_zixun_selector, NewsFragment.class),

    //便民服务
    CONVENIENCE_SERVICE("2", R.layout.item_home, R.string.bottom_service, R.drawable.bottom_fuwu_selector, ConvenienceServicesFragment.class),

    // 政务中心
    GOVERNMENT("3", R.layout.item_home, R.string.bottom_circle, R.drawable.bottom_quanzi_selector, InternalNewsFragment.class),

    ME("4", R.layout.item_home, R.string.bottom_me, R.drawable.bottom_me_selector, CenterFragment.class),
    ;

    /**
     * Ids run "0" to "4" in declaration order, so they equal ordinal() as strings, but lookup
     * compares this string and not the ordinal.
     */
    private String id;
    @LayoutRes
    private int layoutId;
    @StringRes
    private int title;
    @DrawableRes
    private int icon;
    /**
     * Class of the fragment shown for this tab. Every constant passes a fragment type here.
     */
    private Class<?> resContent;

    PageDefine(String id, @LayoutRes int layoutId, @StringRes int title, @DrawableRes int icon, Class<?> resContent) {
        this.id = id;
        this.layoutId = layoutId;
        this.title = title;
        this.icon = icon;
        this.resContent = resContent;
    }

    public String getId() {
        return id;
    }

    @LayoutRes
    public int getLayoutId() {
        return layoutId;
    }

    @StringRes
    public int getTitle() {
        return title;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    public Class<?> getResContent() {
        return resContent;
    }

    /**
     * Scans values() and returns the first constant whose id equals pageId. For example, "2" gives
     * CONVENIENCE_SERVICE and "9" gives HOME. The id field is the receiver of equals, so a null
     * pageId matches nothing and returns HOME instead of throwing.
     */
    public static PageDefine getPageDefineById(String pageId) {
        PageDefine rst = PageDefine.HOME;
        PageDefine[] pages = values();
        for (PageDefine pageDefine : pages) {
            if (pageDefine.id.equals(pageId)) {
                rst = pageDefine;
                break;
            }

        }
        return rst;
    }
}
