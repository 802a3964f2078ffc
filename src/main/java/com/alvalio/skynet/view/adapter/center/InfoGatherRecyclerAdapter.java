/*
 * Shows a list of information-gathering records, each row with a thumbnail, a creation time and a
 * name, and opens a detail screen when a row is tapped. The list is held by reference and changed
 * through setData, addData, clearData and deleteData, and each of these redraws the view.
 * onBindViewHolder stores each row's position as the item view's tag. Both click handlers read
 * that tag back, so a row only responds correctly after it has been bound. The showType string
 * given to the constructor is passed on unchanged to the detail screen.
 */
package com.alvalio.skynet.view.adapter.center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.InfoGatherBean;
import com.alvalio.skynet.util.ConverUtils;
import com.alvalio.skynet.view.activity.center.CenterInfoGatherDetailActivity;
import com.alvalio.skynet.view.adapter.home.OnItemClickListener;
import com.vondear.rxtools.RxDataTool;

import java.io.Serializable;
import java.util.List;

/**
 * 信息采集列表适配器
 */
public class InfoGatherRecyclerAdapter extends RecyclerView.Adapter<InfoGatherRecyclerAdapter.AdapterViewHolder> implements View.OnClickListener {

    /**
     * Position of a row waiting to be deleted, or -1 when there is none. deleteData resets it to
     * -1 after it removes a row.
     */
    public int deleteIndex = -1;
    private Context mContext;
    private List<InfoGatherBean> list;
    private OnItemClickListener mOnItemClickListener = null;
    private String showType;

    /**
     * The list is stored by reference, not copied, so addData, clearData and deleteData also
     * change the caller's list object.
     */
    public InfoGatherRecyclerAdapter(Context ctx, List<InfoGatherBean> list,String type) {
        this.mContext = ctx;
        this.list = list;
        this.showType = type;
    }

    /**
     * Replaces the list reference outright and redraws every row.
     */
    public void setData(List<InfoGatherBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends the given items in order after the current rows. The argument must not be null,
     * because its size() is read.
     */
    public void addData(List<InfoGatherBean> list) {
        for (int i = 0; i < list.size(); i++) {
            this.list.add(list.get(i));
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        this.list.clear();
        notifyDataSetChanged();
    }

    /**
     * Index i must be in range, or remove throws. Resetting deleteIndex here marks that nothing is
     * pending any more.
     */
    public void deleteData(int i) {
        list.remove(i);
        //该动画需要RecyclerView.Adapter提供的用于刷新RecyclerView的方法
        notifyItemRemoved(i);
        deleteIndex = -1;
        // 从0位置开始到列表数据项末尾刷新，因为后面的位置变了，而前面位置没变，所以刷新没用的，如果没有刷新列表数据就对不上了
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Returning the position as the view type makes every position its own type, so a holder
     * created for one position is never handed to another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_center_info_gather_list_item,
                parent, false);
        final InfoGatherRecyclerAdapter.AdapterViewHolder viewHolder = new InfoGatherRecyclerAdapter.AdapterViewHolder(v);
        // Row click reads the position tag written in onBindViewHolder. It puts that bean under
        // the key infogather and showType under the key showtype, then starts
        // CenterInfoGatherDetailActivity from the stored context.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,CenterInfoGatherDetailActivity.class);
                Bundle bundle = new Bundle();
                // The cast fails at runtime unless InfoGatherBean is Serializable, and the tag
                // must be an Integer.
                bundle.putSerializable("infogather",(Serializable) list.get((Integer) view.getTag()));
                bundle.putSerializable("showtype",showType);
                intent.putExtras(bundle);

                mContext.startActivity(intent);
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AdapterViewHolder holder, int position) {
        if (list != null) {
            AdapterViewHolder myHolder = (AdapterViewHolder) holder;
            InfoGatherBean bean = list.get(position);

            // picUrl stays empty when the bean has no image URL or the split yields no entries.
            // Only the first entry is loaded, so a value that splits into three URLs shows just
            // strings[0].
            String picUrl = "";
            if(bean.getImageurl()!=null){
                String[] strings = ConverUtils.StringToArray(bean.getImageurl());
                if(strings.length>=1)
                picUrl = strings[0];
            }
            //设置item图片
            Glide.with(mContext)
                    .load(picUrl)
                    .override(220,160)
                    .into(myHolder.item_pic);

            //设置日期
            myHolder.item_date.setText(bean.getCreatetime());

            //设置名字
            if (RxDataTool.isNullString(bean.getName())) {
                // Names that RxDataTool.isNullString treats as empty are shown as an empty string
                // rather than the raw value.
                myHolder.item_name.setText("");

            } else {
                myHolder.item_name.setText(bean.getName());
            }



            // Both click paths read this stored position. It is written only when the list is
            // non-null.
            holder.itemView.setTag(position);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the current list, so the list must be non-null whenever
        // RecyclerView asks for it.
        return list.size();
    }

    @Override
    public void onClick(View view) {
        // Forwards the click with the position taken from the view's tag, which must be an
        // Integer. It does nothing when no listener has been set.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    /**
     * Looks up the three row views by id once, when the holder is created.
     */
    public static class AdapterViewHolder extends RecyclerView.ViewHolder {

        private ImageView item_pic;
        private TextView item_date;
        private TextView item_name;

        public AdapterViewHolder(View itemView) {
            super(itemView);

            item_pic = (ImageView) itemView.findViewById(R.id.item_pic);
            item_date = (TextView) itemView.findViewById(R.id.item_date);
            item_name = (TextView) itemView.findViewById(R.id.item_name);
        }
    }
}
