package com.alvalio.skynet.view.fragment;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.alvalio.skynet.R;
import com.alvalio.skynet.view.widget.scaleimageview.ScaleImageView;

import javax.inject.Inject;

/**
 * One page of the image viewer: shows the image whose address is in the "path" argument.
 */
public class ImageFragment extends BaseFragment {

    @BindView(R.id.ivImage)
    protected ScaleImageView ivImage;

    @Inject
    public ImageFragment() {
    }

    @Override
    protected int layoutId() {
        return R.layout.frg_image;
    }

    @Override
    protected void initData() {
        String path = getArguments() == null ? null : getArguments().getString("path");
        Glide.with(this)
                .load(path)
                .error(R.mipmap.no_image)
                .into(ivImage);
    }

    @Override
    protected void initPresenter() {

    }
}
