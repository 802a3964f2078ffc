/*
 * Builds one kind of view holder for a flat list of CommentInfo, inflating view_comment_info for
 * every view type; all other behaviour is inherited from BaseAdapter.
 */
package com.alvalio.skynet.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.CommentInfo;
import com.alvalio.skynet.view.adapter.holder.BaseViewHolder;
import com.alvalio.skynet.view.adapter.holder.CommentInfoViewHolder;

public class CommentInfoAdapter extends BaseAdapter<CommentInfo> {

    @Override
    public BaseViewHolder<CommentInfo> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root layout params in the XML are not resolved
        // against the list.
        return new CommentInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_comment_info,null));
    }
}
