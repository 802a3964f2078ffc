/*
 * Shows a segmented row of radio buttons over a pager with one NewSubListFragment page per
 * ClassicInfo category. The presenter delivers the categories through updateClassic. That method
 * rebuilds the buttons, numbers them 0 to n-1, builds one page per category with the category as
 * its argument, and gives the lists to the adapter. Checking a button moves the pager to the page
 * with the same index, because each button's id is set to its position.
 */
package com.alvalio.skynet.view.fragment.news;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.dependencies.dragger2.scope.ActivityScoped;
import com.alvalio.skynet.model.bean.ClassicInfo;
import com.alvalio.skynet.presenter.INewsClassicFragmentPresenter;
import com.alvalio.skynet.util.BarHelper;
import com.alvalio.skynet.view.adapter.CustomFragmentAdapter;
import com.alvalio.skynet.view.fragment.BaseFragment;
import com.alvalio.skynet.view.listener.view.INewsClassicFragmentView;
import com.alvalio.skynet.view.widget.NoScrollViewPager;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScoped
public class NewsFragment extends BaseFragment implements INewsClassicFragmentView {

    @BindView(R.id.rgTitle)
    protected RadioGroup rgTitle;

    @BindView(R.id.viewStatusBar)
    protected View viewStatusBar;

    @BindView(R.id.viewTitle)
    protected View viewTitle;

    @BindView(R.id.viewPager)
    protected NoScrollViewPager viewPager;

    @Inject
    protected INewsClassicFragmentPresenter presenter;


    /**
     * Pages are kept in category order, so pager position i matches the radio button with id i.
     */
    private CustomFragmentAdapter<NewSubListFragment, ClassicInfo> adapter;

    @Inject
    public NewsFragment() {
    }

    @Override
    protected int layoutId() {
        return R.layout.frg_news;
    }

    @Override
    protected void initViews() {
        super.initViews();
        viewStatusBar.getLayoutParams().height = BarHelper.getStatusBarHeight(mActivity);
        adapter = new CustomFragmentAdapter<>(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // NoScrollViewPager's setScanScroll is called with false; page changes are driven from the
        // radio group below.
        viewPager.setScanScroll(false);

        rgTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // The checked id is also the button's position, because updateClassic set each id
                // to its index.
                RadioButton radioButton = (RadioButton) radioGroup.findViewById(i);
                // Every button made by newRadioButton carries its category as its tag, so this
                // skips views without one; only tagged buttons move the pager.
                if (radioButton == null ||  radioButton.getTag() == null) {
                    return;
                }

                // button ids are the page indices
                viewPager.setCurrentItem(i);
            }
        });
    }

    @Override
    protected void initData() {
        presenter.reqClassic();
    }

    @Override
    protected void initPresenter() {
        presenter.takeView(this);
        presenter.lifecycle(lifecycleSubject);
    }

    @Override
    public void updateClassic(ArrayList<ClassicInfo> arrClassic) {
        // Clears the old buttons first, so repeated calls do not pile up duplicates.
        rgTitle.removeAllViews();

        ArrayList<NewSubListFragment> fragments = new ArrayList<>();

        // For a null or empty list no buttons or pages are built and viewTitle's visibility is
        // left as it was. setFragments is still called with the list as given and an empty page
        // list.
        if (arrClassic != null && arrClassic.size() > 0) {
            int size = arrClassic.size();
            // With weightSum equal to the count and each button given weight 1, every button gets
            // an equal share of the width, for example a quarter each for 4 categories.
            rgTitle.setWeightSum(size);
            viewTitle.setVisibility(View.VISIBLE);

            for (int i = 0; i < size; i++) {
                RadioButton radioButton = newRadioButton(arrClassic.get(i));
                int resId;

                // The first test wins, so a single category gets rb_first. For 3 categories the
                // order is rb_first, rb_center, rb_last.
                if (i == 0) {
                    resId = R.drawable.rb_first;
                } else if (i == size - 1) {
                    resId = R.drawable.rb_last;
                } else {
                    resId = R.drawable.rb_center;
                }

                radioButton.setBackgroundResource(resId);
                // The id is set to the loop index, and onCheckedChanged passes that id straight to
                // setCurrentItem.
                radioButton.setId(i);

                // Only the first button starts checked, which matches the pager's first page.
                if (i == 0) {
                    radioButton.setChecked(true);
                } else {
                    radioButton.setChecked(false);
                }

                NewSubListFragment fragment = new NewSubListFragment();
                Bundle bundle = new Bundle();
                // The key is NewSubListFragment's simple name, which is the key that
                // NewSubListFragment.initViews reads back.
                bundle.putParcelable(NewSubListFragment.class.getSimpleName(), arrClassic.get(i));
                fragment.setArguments(bundle);
                fragments.add(fragment);
                // These RadioGroup layout params, with width 0 and weight 1, are the ones used
                // when the button is added. They take the place of the plain params set in
                // newRadioButton.
                rgTitle.addView(radioButton, new RadioGroup.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
            }
        }

        adapter.setFragments(arrClassic, fragments);
    }

    /**
     * Makes a centred radio button labelled with the category name, with its tag set to the
     * category for the check in onCheckedChanged. Its text colour comes from
     * R.color.check_rb_color. It calls getName on the argument, so a null category throws here.
     */
    private RadioButton newRadioButton(ClassicInfo mClassicInfo) {
        RadioButton radioButton = new RadioButton(getContext());
        radioButton.setTextColor(getResources().getColorStateList(R.color.check_rb_color));

        Bitmap bm = null;
        radioButton.setTag(mClassicInfo);
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setButtonDrawable(new BitmapDrawable(bm));
        radioButton.setText(mClassicInfo.getName());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        radioButton.setLayoutParams(lp);

        return radioButton;
    }
}
