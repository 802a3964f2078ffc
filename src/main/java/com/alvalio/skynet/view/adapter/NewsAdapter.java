/*
 * Shows a flat list of News wrappers, each either a pager row or a single HomeNewsInfo row;
 * getItemViewType returns a layout id as the view type, and onCreateViewHolder inflates that same
 * id.
 */
package com.alvalio.skynet.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.HomeNewsInfo;
import com.alvalio.skynet.view.adapter.holder.BaseViewHolder;
import com.alvalio.skynet.view.adapter.holder.NewsViewHolder;
import com.alvalio.skynet.view.adapter.holder.PageViewHolder;

import java.util.ArrayList;

public class NewsAdapter extends BaseAdapter<NewsAdapter.News> {

    @Override
    public BaseViewHolder<News> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder<News> mNPewsViewHolder = null;
        // Layout ids serve as view types, so each case inflates viewType directly; an unknown id
        // leaves the holder null.
        switch (viewType) {
            case R.layout.item_news:
                mNPewsViewHolder = new PageViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, null));
                break;
            case R.layout.item_home_hot:
            case R.layout.item_home_hot1:
                mNPewsViewHolder = new NewsViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, null));
                break;
        }
        return mNPewsViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        News news = getItem(position);
        // Pager rows use item_news; other rows use item_home_hot1 when the image URL is null or
        // empty and item_home_hot otherwise.
        return news.isPager ? R.layout.item_news : (TextUtils.isEmpty(news.homeNewsInfo.getImgUrl()) ? R.layout.item_home_hot1
                : R.layout.item_home_hot);
    }

    /**
     * Row wrapper: when isPager is true the row shows pagerList, otherwise homeNewsInfo, which
     * getItemViewType reads without a null check.
     */
    public static class News {
        public boolean isPager = false;
        public HomeNewsInfo homeNewsInfo;
        public ArrayList<HomeNewsInfo> pagerList;
    }
}
