package com.alvalio.skynet.view.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.ServiceItem;
import com.alvalio.skynet.util.CommandUtil;

/**
 * One service cell of a group in the services grid; a tap opens the service's link.
 */
public class ConVenienceServicesItemViewHolder extends BaseViewHolder<ServiceItem> {

    private TextView tvTitle;
    private ImageView ivLogo;

    public ConVenienceServicesItemViewHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        ivLogo = itemView.findViewById(R.id.ivLogo);
    }

    @Override
    public void update(final ServiceItem serviceItem) {
        tvTitle.setText(serviceItem.getTitle());
        Glide.with(itemView.getContext())
                .load(serviceItem.getImgUrl())
                .dontAnimate()
                .into(ivLogo);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(serviceItem.getUrl())) {
                    CommandUtil.toScheme(v.getContext(), serviceItem.getUrl());
                }
            }
        });
    }
}
