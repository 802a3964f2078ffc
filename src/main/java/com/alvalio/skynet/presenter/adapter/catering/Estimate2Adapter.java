/*
 * Shows EstimateBean reviews in a RecyclerView, optionally followed by a footer view stretched to
 * at least the size of the screen. The footer works through a placeholder. Calling setShow(true)
 * before setEstimateList makes setEstimateList append null to the given list, and once
 * addFooterView supplies a view, the last index reports TYPE_FOOTER and is built from mFooterView.
 * Of the setters, only addFooterView notifies the RecyclerView.
 */
package com.alvalio.skynet.presenter.adapter.catering;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvalio.skynet.R;
import com.alvalio.skynet.dependencies.glide.bitmap_transformation.GlideCircleTransform;
import com.alvalio.skynet.model.catering.EstimateBean;

import java.util.List;

public class Estimate2Adapter extends RecyclerView.Adapter {

    private List<EstimateBean> estimateList;
    /**
     * Decides whether the placeholder is appended and whether footer-typed rows are built and
     * skipped as footers. It is read at call time, so it must be set before setEstimateList.
     */
    private boolean isShow = false;

    public static final int TYPE_FOOTER = 0;  //说明是带有Footer的
    public static final int TYPE_BODY = 1;  //说明是不带有header和footer的
    private View mFooterView;
    private Context mContext;

    public void setShow(boolean show) {
        isShow = show;
    }

    public Estimate2Adapter(Context context) {
        mContext = context;
    }

    public void setEstimateList(List<EstimateBean> estimateList) {
        this.estimateList = estimateList;
        // The null is appended to the caller's own list object. For example, a list of 3 reviews
        // becomes 4 entries, with index 3 null.
        if(isShow)
            this.estimateList.add(null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // All three conditions must hold; without a footer view, or with isShow false, even a
        // TYPE_FOOTER row gets an ordinary content holder. The same mFooterView instance is handed
        // to each footer holder.
        if (isShow && viewType == TYPE_FOOTER && mFooterView != null) {
            DisplayMetrics dm = new DisplayMetrics();
            dm = mContext.getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            // The minimum size is the screen's pixel width and height, so the footer fills at
            // least one full screen.
            mFooterView.setMinimumWidth(screenWidth);
            mFooterView.setMinimumHeight(screenHeight);
            holder = new FooterViewHolder(mFooterView);
        } else {
            // With no parent given, layout_ attributes on the item root are not applied, and
            // RecyclerView supplies default layout params.
            View rootView = LayoutInflater.from(mContext).inflate(R.layout.catering_estimate_item_layout2, null, false);
            holder = new ContentViewHolder(rootView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows have nothing to bind. With isShow false this check is skipped, so a last row
        // typed TYPE_FOOTER is still bound as content.
        if(isShow && getItemViewType(position) == TYPE_FOOTER)
            return;
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        EstimateBean estimateBean = estimateList.get(position);
        // The null placeholder reaches this point when isShow is true but no footer view is set,
        // and that row is left unbound.
        if (estimateBean != null) {
            Glide.with(mContext).load(estimateBean.getHeadImage()).error(R.drawable.empty_photo).
                    bitmapTransform(new GlideCircleTransform(mContext)).into(viewHolder.headImage);
            viewHolder.tvName.setText(estimateBean.getUserName());
            viewHolder.tvContent.setText(estimateBean.getContent());
            viewHolder.tvDate.setText(estimateBean.getDate());
            viewHolder.tvAssistNum.setText(String.valueOf(estimateBean.getAssistNum()));
            viewHolder.rtbScore.setRating(estimateBean.getScore());
        }
    }

    @Override
    public long getItemId(int position) {
         return estimateList.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return estimateList != null && estimateList.size() > 0 ? estimateList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With isShow false this condition also holds, so the last index is typed TYPE_FOOTER even
        // without a placeholder; with isShow true it holds only once mFooterView is set. For 4
        // entries, position 3 is the one checked.
        if (!isShow || mFooterView != null) {
            if (position == estimateList.size() - 1) {
                return TYPE_FOOTER;
            }
        }
        return TYPE_BODY;
    }

    /**
     * Notifies a change at the last index, the placeholder slot the footer now fills, or at 0 when
     * the list is empty, without changing the list.
     */
    public void addFooterView(View footerView) {
        mFooterView = footerView;
        if(estimateList != null && estimateList.size() > 0)
            notifyItemChanged(estimateList.size() - 1);
        else
            notifyItemChanged(0);
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView headImage;
        private TextView tvName;
        private TextView tvContent;
        private TextView tvDate;
        private TextView tvAssistNum;
        private RatingBar rtbScore;

        public ContentViewHolder(View itemView) {
            super(itemView);
            headImage = (ImageView) itemView.findViewById(R.id.head_image);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvAssistNum = (TextView) itemView.findViewById(R.id.tv_assistnum);
            rtbScore = (RatingBar) itemView.findViewById(R.id.rtb_score);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

}
