package com.alvalio.skynet.view.adapter.center;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.MessageBean;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.presenter.center.MessagePresenter;
import com.alvalio.skynet.util.CommandUtil;
import com.alvalio.skynet.util.DateUtils;
import com.alvalio.skynet.view.adapter.home.OnItemClickListener;
import com.vondear.rxtools.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
public class MessageRecyclerAdapter extends RecyclerView.Adapter<MessageRecyclerAdapter.AdapterViewHolder> implements View.OnClickListener {

    /**
     * Position of the message whose deletion was last confirmed, or -1 when none. It is written
     * just before the delete request is sent and cleared by deleteData.
     */
    public int deleteIndex = -1;
    private Context mContext;
    private List<MessageBean> list;
    private MessagePresenter presenter;
    private OnItemClickListener mOnItemClickListener = null;
    private UserBean user;

    /**
     * The user supplies the id sent with each delete request, and the presenter is what sends it.
     */
    public MessageRecyclerAdapter(Context ctx, List<MessageBean> list, MessagePresenter presenter, UserBean user) {
        this.mContext = ctx;
        this.list = list;
        this.presenter = presenter;
        this.user = user;
    }

    /**
     * Replaces the list reference outright and redraws every row.
     */
    public void setData(List<MessageBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends the given items in order after the current rows. The argument must not be null.
     */
    public void addData(List<MessageBean> list) {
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
     * Passing the value held in deleteIndex removes the message whose deletion was confirmed.
     * deleteIndex is then cleared. An out-of-range i throws.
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

    @Override
    public void onClick(View view) {
        // Forwards the click with the position taken from the view's tag. It does nothing when no
        // listener has been set.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    /**
     * Every position is its own view type, so a holder is only ever rebound to the position it was
     * created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // No row-level click handler is set here. The delete and body listeners are attached on
        // each bind in onBindViewHolder.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_fragment_recyclerview_item,
                parent, false);
        final AdapterViewHolder viewHolder = new AdapterViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AdapterViewHolder holder, int position) {
        if (list != null) {
            AdapterViewHolder myHolder = (MessageRecyclerAdapter.AdapterViewHolder) holder;
            MessageBean bean = list.get(position);
            // Always loads the same bundled icon at 80x80, whatever the message.
            Glide.with(mContext).load(R.mipmap.center_message_title)
                    .override(80, 80)
                    .into(myHolder.bmp);
            myHolder.date.setText(DateUtils.SimpleDateFormat(bean.getCreatTime(), "yyyy-MM-dd"));
            // getContent() must be non-null here, or toString throws.
            myHolder.context.setText(bean.getContent().toString());


            // A new listener is attached on every bind and replaces the previous one. It captures
            // this bind's position and uses it when the user confirms.
            myHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //确定删除对话框
                    RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(mContext);
                    rxDialogSureCancel.getTitleView().setVisibility(View.GONE);
                    rxDialogSureCancel.setContent("你确定删除此条消息");
                    rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Records the confirmed position in the public deleteIndex. The
                            // request gets a new one-item list, so the adapter's own list stays
                            // unchanged until deleteData runs.
                            deleteIndex = position;
                            List<MessageBean> list = new ArrayList<>();
                            list.add(MessageRecyclerAdapter.this.list.get(position));
                            //删除请求
                            presenter.delMessage(user.getId(), list, false);
                            // The dialog closes right after the request is sent, without waiting
                            // for any result.
                            rxDialogSureCancel.cancel();
                        }
                    });
                    rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel only closes the dialog, leaving deleteIndex and the list
                            // untouched.
                            rxDialogSureCancel.cancel();
                        }
                    });
                    rxDialogSureCancel.show();
                }
            });

            ((MessageRecyclerAdapter.AdapterViewHolder) holder).main.setOnClickListener(view -> {
                CommandUtil.toScheme(view.getContext(),
                        String.format("skynet://news/%d", bean.getNewsid()));
            });
        }
        // The tag is set even when the list is null, and onClick reads it back as the row
        // position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null whenever RecyclerView asks for the count.
        return list.size();
    }

    /**
     * Looks up the row views by id once, when the holder is created.
     */
    public static class AdapterViewHolder extends RecyclerView.ViewHolder {

        ImageView bmp;
        TextView context;
        TextView date;
        Button delete;
        RelativeLayout main;

        public AdapterViewHolder(View itemView) {
            super(itemView);

            bmp = (ImageView) itemView.findViewById(R.id.bmp);
            context = (TextView) itemView.findViewById(R.id.context);
            date = (TextView) itemView.findViewById(R.id.date);
            delete = (Button) itemView.findViewById(R.id.delete);
            main = (RelativeLayout) itemView.findViewById(R.id.main);
        }
    }
}
