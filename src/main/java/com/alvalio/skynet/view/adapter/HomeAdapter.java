/*
 * Renders the home screen as grouped sections on the BaseGroupAdapter position scheme: group
 * header rows, a header row for the group whose id equals "title", and news rows whose view type
 * is the HomeNewsInfo show type. getItemViewType picks the type, onCreateViewHolder maps it to a
 * layout, and isFullSpanType decides which rows fill the whole grid row.
 */
package com.alvalio.skynet.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.GroupInfo;
import com.alvalio.skynet.model.bean.HomeNewsInfo;
import com.alvalio.skynet.view.adapter.bean.GroupBean;
import com.alvalio.skynet.view.adapter.holder.BaseViewHolder;
import com.alvalio.skynet.view.adapter.holder.HomeAtyViewHolder;
import com.alvalio.skynet.view.adapter.holder.HomeGroupViewHolder;
import com.alvalio.skynet.view.adapter.holder.HomeHeaderViewHolder;
import com.alvalio.skynet.view.adapter.holder.HomeHotViewHolder;
import com.alvalio.skynet.view.adapter.holder.HomeRecommendViewHolder;

import java.util.ArrayList;

public class HomeAdapter extends BaseGroupAdapter<GroupInfo, Object> {
    /**
     * Group id of the group drawn as the home header instead of as news rows.
     */
    public static final String DEFINE_TITLE="title";
    /**
     * Types 1 to 4 are compared against the value getShowType returns, since getItemViewType
     * passes that value through unchanged.
     */
    private static final int TYPE_RECOMMEND = 1;
    private static final int TYPE_HOT = 2;
    private static final int TYPE_ATY_1 = 3;
    private static final int TYPE_HEADER = 100;
    private static final int TYPE_MORE = 101;
    private static final int TYPE_ATY_2 = 4;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        // A show type without a case here leaves holder null.
        switch (viewType) {
            case TYPE_ATY_1:
                holder = new HomeAtyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_aty1, null));
                break;
            case TYPE_ATY_2:
                holder= new HomeAtyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_aty2, null));
                break;
            case TYPE_RECOMMEND:
                holder = new HomeRecommendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_recommend, null));
                break;
            case TYPE_HOT:
                holder = new HomeHotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_hot, null));
                break;
            case TYPE_HEADER:
                holder = new HomeHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_header, null));
                break;
            case TYPE_GROUP:
                holder = new HomeGroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group, null));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final GroupBean<GroupInfo, ArrayList> groupBean = getGroup(position);
        if (holder instanceof HomeHeaderViewHolder) {
            // The header row always shows the group's first child, whatever the position within
            // the group.
            holder.update(groupBean.getChild().get(0));
        }else if (holder instanceof HomeGroupViewHolder) {
            holder.update(groupBean.getGroupbean());
        } else {
            // Other rows show the child at this position within its group.
            holder.update(getChild(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        if (type != TYPE_GROUP) {
            GroupBean<GroupInfo, ArrayList<?>> groupBean = getGroup(position);
            // Rows of the title group become TYPE_HEADER before any child cast, so that group's
            // children need not be HomeNewsInfo.
            if (HomeAdapter.DEFINE_TITLE.equals(groupBean.getGroupbean().getGroupId())) {
                type = TYPE_HEADER;
            } else {
                // Every other child must be a HomeNewsInfo, or this cast throws
                // ClassCastException.
                HomeNewsInfo mHomeNewsInfo = (HomeNewsInfo) getChild(position);
                type = mHomeNewsInfo.getShowType();
            }
        }
        return type;
    }

    @Override
    protected boolean isFullSpanType(int type) {
        // Header, group, activity style 1 and hot rows span the whole row; recommend and activity
        // style 2 rows take one cell.
        return (type == TYPE_HEADER)|super.isFullSpanType(type)|(type==TYPE_ATY_1)|(type==TYPE_HOT);
    }
}
