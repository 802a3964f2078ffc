/*
 * Lists HomeNewsInfo entries using layout ids as view types: entries with an image use
 * item_home_hot, entries without one use item_home_hot1, and both get a CommentNewsViewHolder that
 * binds through the base adapter.
 */
package com.alvalio.skynet.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.HomeNewsInfo;
import com.alvalio.skynet.view.adapter.holder.BaseViewHolder;
import com.alvalio.skynet.view.adapter.holder.CommentNewsMoreViewHolder;
import com.alvalio.skynet.view.adapter.holder.CommentNewsViewHolder;

public class NewsCommentListAdapter extends BaseAdapter<HomeNewsInfo> {


    @Override
    public BaseViewHolder<HomeNewsInfo> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder mNPewsViewHolder = null;
        switch (viewType) {
            case R.layout.item_news_comment_list_more:
                mNPewsViewHolder = new CommentNewsMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, null));
                break;
            case R.layout.item_home_hot:
            case R.layout.item_home_hot1:
                mNPewsViewHolder = new CommentNewsViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, null));
                break;
        }
        return mNPewsViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<HomeNewsInfo> holder, int position) {
      // CommentNewsViewHolder rows bind the item through the base adapter; any other holder is
      // updated with null instead of an item.
      if(holder instanceof CommentNewsViewHolder){
          super.onBindViewHolder(holder, position);
      }else{
          holder.update(null);
      }
    }

    @Override
    public int getItemViewType(int position) {
        HomeNewsInfo homeNewsInfo=getItem(position);
        // Entries whose image URL is null or empty get the text-only item_home_hot1 layout.
        return TextUtils.isEmpty(homeNewsInfo.getImgUrl()) ? R.layout.item_home_hot1 : R.layout.item_home_hot;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
