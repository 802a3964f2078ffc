package com.alvalio.skynet.view.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvalio.skynet.R;
import com.alvalio.skynet.util.CommandUtil;
import com.alvalio.skynet.util.DateUtils;
import com.alvalio.skynet.view.adapter.NewsAdapter;

public class NewsViewHolder extends BaseViewHolder<NewsAdapter.News> {

    private ImageView ivCover;
    private TextView tvTitle;
    private TextView tvNewsTime;

    public NewsViewHolder(View itemView) {
        super(itemView);
        ivCover = itemView.findViewById(R.id.ivCover);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvNewsTime = itemView.findViewById(R.id.tvNewsTime);
    }

    @Override
    public void update(final NewsAdapter.News news) {
        // The listener captures the News passed to this bind, and reads its id only when clicked.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommandUtil.toScheme(itemView.getContext(),
                        String.format("skynet://news/%d", news.homeNewsInfo.getId()));
            }
        });
        // Layouts without ivCover skip the image load; the title and time views are required.
        if (ivCover != null)
            Glide.with(itemView.getContext())
                    .load(news.homeNewsInfo.getImgUrl())
                    .centerCrop()
                    .into(ivCover);
        // news.homeNewsInfo is dereferenced without a guard, so every News bound here needs that
        // field set.
        tvTitle.setText(news.homeNewsInfo.getTitle());
        tvNewsTime.setText(DateUtils.SubStringOfDate(news.homeNewsInfo.getReleasetime()));
    }
}
