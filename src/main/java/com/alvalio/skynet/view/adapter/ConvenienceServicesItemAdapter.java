/*
 * Lays out convenience-service groups as a grid: each ServiceGroupInfo header spans the row,
 * ServiceItem children fill single cells, and the last position of the whole list becomes a
 * full-width spacer row. getItemViewType builds on the base class's header detection, and
 * onBindViewHolder relies on getGroup and getChild to map a flat position back to its group and
 * child.
 */
package com.alvalio.skynet.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.ServiceGroupInfo;
import com.alvalio.skynet.model.bean.ServiceItem;
import com.alvalio.skynet.util.AndroidUtils;
import com.alvalio.skynet.util.BarHelper;
import com.alvalio.skynet.view.adapter.bean.GroupBean;
import com.alvalio.skynet.view.adapter.holder.BaseViewHolder;
import com.alvalio.skynet.view.adapter.holder.ConVenienceServicesGroupViewHolder;
import com.alvalio.skynet.view.adapter.holder.ConVenienceServicesItemViewHolder;
import com.alvalio.skynet.view.adapter.holder.ConVenienceServicesSpaceViewHolder;

import java.util.ArrayList;

/**
 * 公共配套列表页 使用的Adpter
 */
public class ConvenienceServicesItemAdapter extends BaseGroupAdapter<ServiceGroupInfo, ServiceItem> {
    /**
     * Item and spacer types differ from TYPE_GROUP so the switch can tell all three apart.
     */
    private static final int TYPE_ITEM = 100;
    private static final int TYPE_SPACE = 101;
    /**
     * Context used for dip-to-pixel and status bar lookups during binding.
     */
    private Context context;

    public ConvenienceServicesItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        // Any other view type leaves holder null.
        switch (viewType) {
            case TYPE_ITEM:
                holder = new ConVenienceServicesItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_convenience, null));
                break;
            case TYPE_SPACE:
                holder = new ConVenienceServicesSpaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_convenience_service_space, null));
                break;
            case TYPE_GROUP:
                holder = new ConVenienceServicesGroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_convenience_service_group, null));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The group is resolved first for every row because all three holder kinds read from it.
        final GroupBean<ServiceGroupInfo, ArrayList<?>> group = getGroup(position);
        if (holder instanceof ConVenienceServicesGroupViewHolder) {
            ((ConVenienceServicesGroupViewHolder) holder).update(group.getGroupbean());
        } else if (holder instanceof ConVenienceServicesSpaceViewHolder) {
            int num = (((group.getChild().size() - 1) % 4 == 0) ? ((group.getChild().size() - 1) / 4) : ((group.getChild().size() - 1) / 4 + 1));
            int height = num * AndroidUtils.dip2px(context, 52) + AndroidUtils.dip2px(context, 25) + AndroidUtils.dip2px(context, 51) + BarHelper.getStatusBarHeight(context);
            ((ConVenienceServicesSpaceViewHolder) holder).update(0);
        } else {
            // Child rows show the child found at this position within its group.
            holder.update(getChild(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        // Only rows that are not headers are reclassified here.
        if (type != TYPE_GROUP) {
            // 判断是否是最后一个满屏
            if (getItemCount() - 1 == position) {
                type = TYPE_SPACE;
            } else {
                type = TYPE_ITEM;
            }
        }
        return type;
    }

    @Override
    protected boolean isFullSpanType(int type) {
        // Spacer rows span the full grid width like headers.
        return (type == TYPE_SPACE) | super.isFullSpanType(type);
    }
}
