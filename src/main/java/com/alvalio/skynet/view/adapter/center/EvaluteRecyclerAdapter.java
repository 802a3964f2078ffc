/*
 * Lists comments with their creation time, text, a circular picture and the title of what was
 * commented on, each with a delete icon. Delete asks for confirmation, stores the row's position
 * in deleteIndex and passes that one comment, with the user's id, to the presenter; deleteData
 * removes it from the list. Tapping the body opens a merchant page, a taxi-driver page or a news
 * item, chosen by the comment's target type, and passes the target's id.
 */
package com.alvalio.skynet.view.adapter.center;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvalio.skynet.R;
import com.alvalio.skynet.dependencies.glide.bitmap_transformation.GlideCircleTransform;
import com.alvalio.skynet.model.bean.MyComment;
import com.alvalio.skynet.model.bean.UserBean;
import com.alvalio.skynet.presenter.center.EvalutePresenter;
import com.alvalio.skynet.util.CommandUtil;
import com.alvalio.skynet.view.activity.catering.MerchanActivity;
import com.alvalio.skynet.view.activity.center.CenterTexiDriverAssistActivity;
import com.vondear.rxtools.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：适配器
 */

public class EvaluteRecyclerAdapter extends RecyclerView.Adapter<EvaluteRecyclerAdapter.AdapterViewHolder> {
    /**
     * Position of the comment whose deletion was last confirmed, or -1 when none is pending;
     * deleteData resets it.
     */
    public int deleteIndex = -1;
    /**
     * The constructor stores the caller's list by reference, so addData and clearData change that
     * list in place.
     */
    private List<MyComment> list;
    private Context mContext;
    private EvalutePresenter evalutePresenter;
    private UserBean user;

    public EvaluteRecyclerAdapter(Context context, List<MyComment> data, EvalutePresenter evalutePresenter, UserBean user) {
        this.mContext = context;
        this.list = data;
        this.evalutePresenter = evalutePresenter;
        this.user = user;
    }

    /**
     * 设置新的数据集
     *
     * @param mData
     */
    public void setData(List<MyComment> mData) {
        // Replaces the reference without copying; later additions or clears act on the list passed
        // here.
        list = mData;
        this.notifyDataSetChanged();
    }

    /**
     * 增加数据集
     *
     * @param mData
     */
    public void addData(List<MyComment> mData) {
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
     * index must lie within the list. The full refresh rebinds the rows, so the positions captured
     * by their click handlers match their new places.
     */
    public void deleteData(int index) {
        list.remove(index);
        notifyItemRemoved(index);
        deleteIndex = -1;
        this.notifyDataSetChanged();

    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for that same
        // position.
        return position;

    }


    @Override
    public AdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // No whole-row listener is set here; clicks are handled only by the delete icon and the
        // body view set up in onBindViewHolder.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.evalute_item_recycler, parent, false);
        AdapterViewHolder viewHolder = new AdapterViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final AdapterViewHolder holder, final int position) {
        AdapterViewHolder vh = holder;
        if (list != null) {
            MyComment bean = list.get(position);
            // The title view shows the creation time and title_middle the comment text; the
            // target's title goes into evaluate_content further down.
            vh.title.setText(bean.getCreatTime());
            vh.title_middle.setText(bean.getContent().toString());
            vh.evaluate_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(mContext);
                    rxDialogSureCancel.getTitleView().setVisibility(View.GONE);
                    rxDialogSureCancel.setContent("你确定删除此条评论");
                    rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Records the position captured at bind time, then sends the one
                            // comment wrapped in a list to the presenter.
                            deleteIndex = position;
                            List<MyComment> bean = new ArrayList<>();
                            bean.add(list.get(position));//删除当前评论
                            evalutePresenter.deteComment(user.getId(), bean, false);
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
            // Loads the picture cropped to a circle at 80 by 80 pixels, and shows the default icon
            // if the load fails.
            Glide.with(mContext).load(bean.getPicUrl()).error(R.drawable.icon_default).bitmapTransform(new GlideCircleTransform(mContext)).override(80, 80).into(vh.detail_pic);
            vh.evaluate_content.setText(bean.getTitle());
            // 按评论对象类型跳转到商户、出租车司机或新闻详情
            vh.main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Matching is exact and case-sensitive, and getTargettype must not be null
                    // because equals is called on it. Any value other than the two names falls
                    // through to the news scheme.
                    if (list.get(position).getTargettype().equals("Merchant")) {
                        Intent intent = new Intent(mContext, MerchanActivity.class);
                        // Both activity branches pass the target's id under the detail_id extra.
                        intent.putExtra("detail_id", list.get(position).getGid());
                        mContext.startActivity(intent);
                    } else if (list.get(position).getTargettype().equals("TaxiDriver")) {
                        Intent intent = new Intent(mContext, CenterTexiDriverAssistActivity.class);
                        intent.putExtra("detail_id", list.get(position).getGid());
                        mContext.startActivity(intent);
                    } else {
                        // The id is turned into a string by concatenation, so %s accepts it
                        // whatever its type.
                        CommandUtil.toScheme(v.getContext(), String.format("skynet://news/%s", "" + list.get(position).getGid()));
                    }
                }
            });
            holder.itemView.setTag(position);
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
        TextView title;
        TextView title_middle;
        ImageView evaluate_del;
        ImageView detail_pic;
        TextView evaluate_content;
        View main;//主体View


        public AdapterViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.title);
            title_middle = (TextView) itemView.findViewById(R.id.title_middle);
            evaluate_del = (ImageView) itemView.findViewById(R.id.evaluate_del);
            detail_pic = (ImageView) itemView.findViewById(R.id.detail_pic);
            evaluate_content = (TextView) itemView.findViewById(R.id.evaluate_content);
            main = itemView.findViewById(R.id.main);
        }
    }
}
