/*
 * Binds saved news items to rows that show a thumbnail, a date and a title, each with a delete
 * button and a tappable body. Delete asks for confirmation, records the row in deleteIndex and
 * hands that one item to the presenter along with the user's id; deleteData removes it from the
 * list. Tapping the body opens the item through a scheme URI built from its id. A tap on the row
 * itself goes to the optional item click listener, with the position taken from the view's tag.
 */
package com.alvalio.skynet.view.adapter.center;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.CollectBean;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.presenter.center.CollectPresenter;
import com.alvalio.skynet.util.CommandUtil;
import com.alvalio.skynet.view.adapter.home.OnItemClickListener;
import com.vondear.rxtools.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：适配器
 */

public class CollectRecyclerAdapter extends RecyclerView.Adapter<CollectRecyclerAdapter.AdapterViewHolder> implements View.OnClickListener {
    /**
     * Position of the row whose deletion was last confirmed, or -1 when none is pending;
     * deleteData sets it back to -1.
     */
    public int deleteIndex = -1;
    /**
     * The constructor keeps the caller's list, not a copy, so setData, addData and clearData all
     * change that same list.
     */
    private List<CollectBean> list;
    private Context mContext;
    private CollectPresenter presenter;
    private UserBean user;

    private OnItemClickListener mOnItemClickListener = null;

    public CollectRecyclerAdapter(Context context, List<CollectBean> data, CollectPresenter presenter, UserBean user) {
        this.mContext = context;
        this.list = data;
        this.presenter = presenter;
        this.user = user;
    }

    /**
     * 设置新的数据集
     *
     * @param mData
     */
    public void setData(List<CollectBean> mData) {
        // Refills the list the adapter was given (the activity's click listener reads that one).
        list.clear();
        list.addAll(mData);
        this.notifyDataSetChanged();
    }

    /**
     * 增加数据集
     *
     * @param mData
     */
    public void addData(List<CollectBean> mData) {
        // Appends the items in order, then refreshes every row at once.
        for (int i = 0; i < mData.size(); i++) {
            list.add(mData.get(i));
        }
        this.notifyDataSetChanged();
    }

    /**
     * 清空数据集
     */
    public void clearData() {
        list.clear();
        this.notifyDataSetChanged();
    }

    /**
     * index must lie within the list. The full refresh after the removal rebinds the rows, so each
     * row's click handlers capture its new position.
     */
    public void deleteData(int index) {
        list.remove(index);
        notifyItemRemoved(index);
        deleteIndex = -1;
        this.notifyDataSetChanged();

    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;

    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.collect_fragment_recyclerview_item, parent, false);
        AdapterViewHolder viewHolder = new AdapterViewHolder(v);
        // The adapter itself handles whole-row clicks and reads the position from the tag set in
        // onBindViewHolder.
        v.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final AdapterViewHolder holder, final int position) {
        AdapterViewHolder vh = holder;
        if (list != null) {
            CollectBean bean = list.get(position);
            // Glide loads the thumbnail from the item's URL, resized to 220 by 160 pixels.
            Glide.with(mContext).load(bean.getUrl()).override(220, 160).into(vh.bmp);
            vh.date.setText(bean.getCreattime());
            vh.biaoti.setText(bean.getTitle().toString());
            vh.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(mContext);
                    rxDialogSureCancel.getTitleView().setVisibility(View.GONE);
                    rxDialogSureCancel.setContent("你确定删除此条消息");
                    rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position captured when the row was bound is recorded first. The
                            // item is then wrapped in a one-element list for the presenter's call.
                            deleteIndex = position;

                            List<CollectBean> bean = new ArrayList<>();
                            bean.add(list.get(position));//删除当前收藏

                            presenter.delCollect(user.getId(), bean, false);

                            rxDialogSureCancel.cancel();
                        }
                    });
                    rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rxDialogSureCancel.cancel();
                        }
                    });
                    rxDialogSureCancel.show();
                }
            });
            vh.main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the item through the news scheme with its id. %d requires getId to
                    // return an integer type, or String.format throws.
                    CommandUtil.toScheme(v.getContext(), String.format("skynet://news/%d", list.get(position).getId()));
                }
            });
        }

        // The tag carries the position that onClick passes to the item click listener.
        holder.itemView.setTag(position);
    }

    /**
     * 重写点击事件方法
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Does nothing when no listener has been registered.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public int getItemCount() {
        // list must be non-null here, because size is called on it directly.
        return list.size();
    }

    /**
     * 自定义ViewHolder
     */
    public static class AdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView bmp;
        TextView biaoti;
        TextView date;
        View main; //主体View
        Button delete;

        public AdapterViewHolder(View itemView) {
            super(itemView);
            bmp = (ImageView) itemView.findViewById(R.id.bmp);
            biaoti = (TextView) itemView.findViewById(R.id.biaoti);
            date = (TextView) itemView.findViewById(R.id.date);
            delete = (Button) itemView.findViewById(R.id.delete);
            main = itemView.findViewById(R.id.main);
        }
    }
}
