/*
 * Feeds HomeNewsInfo banners to a looping ViewPager through BaseLoopPagerAdapter: setList copies
 * the items, getView loads each image with Glide and opens the news item on tap, and
 * onPageItemSelected updates a page counter and a title held outside the pager. Both text views
 * are held through WeakReference, and the counter is only touched while it is still reachable.
 */
package com.alvalio.skynet.view.adapter;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.HomeNewsInfo;
import com.alvalio.skynet.util.CommandUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LoopViewPagerAdapter extends BaseLoopPagerAdapter {
    /**
     * Per-page view cache stored on the page view under R.id.glide_tag.
     */
    public static class ViewHolder{
        ImageView ivBanner;
    }

    /**
     * Page counter, hidden when there are fewer than two items.
     */
    private  WeakReference<TextView> mIndicators;

    private WeakReference<TextView> tvTitle;

    /**
     * The adapter's own list; setList replaces its contents rather than the list itself.
     */
    private final List<HomeNewsInfo> mHeroes;

    private int mLastPosition;

    public LoopViewPagerAdapter(ViewPager viewPager,TextView indicators,TextView tvTitle) {
        super(viewPager);
        mIndicators=new WeakReference<>(indicators);
        this.tvTitle=new WeakReference<>(tvTitle);
        mHeroes = new ArrayList<>();
    }

    public void setList(List<HomeNewsInfo> heroes) {
        // Copies into the internal list so later changes to the caller's list do not reach the
        // pager; a null argument leaves it empty.
        mHeroes.clear();
        if (heroes != null) {
            mHeroes.addAll(heroes);
        }
        if (mIndicators.get() != null) {
            // One banner or none has nothing to count, so the counter is hidden; one item hides it
            // and two show it.
            if (mHeroes.size() < 2) {
                mIndicators.get().setVisibility(View.GONE);
            } else {
                mIndicators.get().setVisibility(View.VISIBLE);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public int getPagerCount() {
        return mHeroes.size();
    }

    @Override
    public HomeNewsInfo getItem(int position) {
        return mHeroes.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        // A recycled view carries its holder, so the image view is not looked up again.
        if(convertView==null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
            holder=new ViewHolder();
            holder.ivBanner = (ImageView) convertView.findViewById(R.id.ivBanner);
            // Stored under a keyed tag so the view's plain tag stays free for Glide, which uses it
            // for its own requests.
            convertView.setTag(R.id.glide_tag,holder);
        }else{
            holder= (ViewHolder) convertView.getTag(R.id.glide_tag);
        }
        final HomeNewsInfo mHomeNewsInfo=mHeroes.get(position);
        Glide.with(convertView.getContext())
                .load(mHomeNewsInfo.getImgUrl())

                .into(holder.ivBanner);
        // The title follows whichever page was built last until onPageItemSelected sets it.
        tvTitle.get().setText(mHomeNewsInfo.getTitle());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommandUtil.toScheme(v.getContext(), String.format("skynet://news/%d",mHomeNewsInfo.getId()));
            }
        });
        return convertView;
    }

    @Override
    public void onPageItemSelected(int position) {
        if(mIndicators.get()!=null){
            // The counter is 1-based: position 0 of 5 items shows page 1 of 5 through the
            // page_index string.
            mIndicators.get().setText(mIndicators.get().getContext().getString(R.string.page_index,position+1,getPagerCount()));
        }
        HomeNewsInfo info=mHeroes.get(position);
        tvTitle.get().setText(info.getTitle());
        mLastPosition=position;
    }
}
