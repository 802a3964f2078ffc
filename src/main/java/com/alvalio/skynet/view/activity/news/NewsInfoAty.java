/*
 * Shows one news article: its title, time and HTML body in a web view, plus recommended items,
 * comments and a comment bar hosted in three fragments. On a fresh start the article id comes from
 * a deep-link string extra and is handed to the injected presenter. After recreation, the saved
 * article, lists and flags are restored from the bundle and passed straight to updateNews without
 * a request. updateNews also wires the fragments together: the comment count drives the bar and
 * load-more, and a bar refresh reloads the comments. The share menu appears only once an article
 * is present.
 */
package com.alvalio.skynet.view.activity.news;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.CommentInfo;
import com.alvalio.skynet.model.bean.HomeNewsInfo;
import com.alvalio.skynet.model.bean.UrlBean;
import com.alvalio.skynet.presenter.INewsInfoAtyPresenter;
import com.alvalio.skynet.view.activity.InjectRefreshActivity;
import com.alvalio.skynet.view.activity.web.BaseWebView;
import com.alvalio.skynet.view.dialog.ShareDialog;
import com.alvalio.skynet.view.fragment.news.CommentBarFragment;
import com.alvalio.skynet.view.fragment.news.CommentInfoFragment;
import com.alvalio.skynet.view.fragment.news.NewsCommentListFragment;
import com.alvalio.skynet.view.listener.view.INewsInfoAtyView;

import java.util.ArrayList;

import javax.inject.Inject;

@DeepLink("skynet://news/{id}")
public class NewsInfoAty extends InjectRefreshActivity implements INewsInfoAtyView {
    /**
     * Page template for the article body. The body HTML replaces the %@ placeholder, and the
     * styles force images to full width with automatic height and let long words break.
     */
    private final static String CSS_STYLE = "<!DOCTYPE html>" +
            "<html lang='en'>" +
            "<head>" +
            "<meta charset='UTF-8'>" +
            "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0;'>" +
            "<title>Document</title>" +
            "<style>" +
            "img {width: 100% !important;height:auto !important;margin:0 !important;padding:0 !important}" +
            "p {word-wrap: break-word;word-break: break-all;}" +
            ".ccc{margin: 0 auto;padding-bottom: 20px;}" +
            "</style>" +
            "</head>" +
            "<body id='bbb'>" +
            "<div class='ccc'>%@</div>" +
            "</body>" +
            "</html>";
    /**
     * Menu received in onCreateOptionsMenu. It is kept so updateNews can add the share item if the
     * article arrives after the menu was built.
     */
    private Menu menu;

    private static final String ID = "id";

    @BindView(R.id.tvNewsTitle)
    protected TextView tvNewsTitle;
    @BindView(R.id.tvNewsTime)
    protected TextView tvNewsTime;
    @BindView(R.id.tvContent)
    protected BaseWebView tvContent;

    /**
     * Zero means no id was found; initData treats that as failure and closes the screen.
     */
    private long newsId = 0L;
    private HomeNewsInfo mHomeNewsInfo = null;
    private ArrayList<HomeNewsInfo> recommend;
    private ArrayList<CommentInfo> comment;
    /**
     * Saved together with the article, so a restored screen shows the same states without a new
     * request.
     */
    private boolean mIsCollect = false;
    private boolean mIsSupport = false;

    private NewsCommentListFragment mNewsCommentListFragment;
    private CommentInfoFragment mCommentInfoFragment;
    private CommentBarFragment mCommentBarFragment;

    @Inject
    protected INewsInfoAtyPresenter presenter;

    @Override
    protected int layoutId() {
        return R.layout.aty_news_info;
    }

    @Override
    protected void initViewsAndListener(Bundle savedInstanceState) {
        // The article key is written only when an article had loaded, so its presence decides
        // between restoring and reading the intent. newsId itself is never saved.
        if(savedInstanceState != null && savedInstanceState.containsKey(HomeNewsInfo.class.getSimpleName())) {
            mHomeNewsInfo = savedInstanceState.getParcelable(HomeNewsInfo.class.getSimpleName());
            recommend = savedInstanceState.getParcelableArrayList("recommend");
            comment = savedInstanceState.getParcelableArrayList("comment");
            mIsCollect = savedInstanceState.getBoolean("isCollect", false);
            mIsSupport = savedInstanceState.getBoolean("isSupport", false);
        } else {
            Intent intent = getIntent();
            boolean isDeepLink = intent.getBooleanExtra("is_deep_link_flag", false);
            if (isDeepLink && intent.getExtras().containsKey(ID)) {
                try {
                    newsId = Long.parseLong(intent.getExtras().getString(ID));
                } catch (Exception e) {}
            }
        }

        // updateNews uses all three fragments without null checks, so the layout must contain them
        // before any article is shown.
        mNewsCommentListFragment = (NewsCommentListFragment)getSupportFragmentManager().findFragmentById(R.id.newsCommentListFragment);
        mCommentInfoFragment = (CommentInfoFragment)getSupportFragmentManager().findFragmentById(R.id.commentInfoFragment);
        mCommentBarFragment = (CommentBarFragment)getSupportFragmentManager().findFragmentById(R.id.commentBarFragment);

        // Load-more gestures reach onLoadMore below, and updateNews later enables or disables them
        // by comment count.
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        toolbar.setBackgroundColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.vc_back);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.actionShare:
                        // Before an article has loaded, a share click does nothing.
                        if (mHomeNewsInfo != null) {
                            // The share payload is the article's share id, title and image plus a
                            // fixed caption.
                            UrlBean share = new UrlBean(mHomeNewsInfo.getShareId(),
                                    mHomeNewsInfo.getTitle(),
                                    mHomeNewsInfo.getImgUrl(),
                                    "点击查看");
                            ShareDialog dialog = new ShareDialog(NewsInfoAty.this);
                            dialog.share(share);
                        }
                        break;
                }
                return false;
            }
        });
        // On API 23 and later the layout extends under the status bar, which draws dark icons to
        // suit the white toolbar.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        // If a restored article already exists when the menu is built, the share item is added
        // here; otherwise updateNews adds it.
        if(mHomeNewsInfo != null) {
            getMenuInflater().inflate(R.menu.news_info_for_share, menu);
        }
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved while no article has loaded, so recreation in that state repeats the
        // intent-based load.
        if(mHomeNewsInfo != null) {
            outState.putParcelable(HomeNewsInfo.class.getSimpleName(), mHomeNewsInfo);
            outState.putParcelableArrayList("recommend", recommend);
            outState.putParcelableArrayList("comment", comment);
            outState.putBoolean("isCollect", mIsCollect);
            outState.putBoolean("isSupport", mIsSupport);
        }
    }

    @Override
    protected void initData() {
        if(mHomeNewsInfo == null) {
            // A missing or unparsable id closes the screen. The return keeps the presenter from
            // being called with 0.
            if(newsId == 0L) {
                toast("未能获取到资讯信息");
                finish();
                return;
            }
            // Requests the article by id from the presenter that initPresenter attached to this
            // view.
            presenter.newsInfo(newsId);
        } else {
            // The restored path passes the saved collect and support flags.
            updateNews(mHomeNewsInfo, recommend, comment, mIsCollect, mIsSupport);
        }
    }

    @Override
    protected void initPresenter() {
        // Attaches this view and the activity's lifecycle stream to the presenter; onDestroy
        // detaches it again with dropView.
        presenter.takeView(this);
        presenter.lifecycle(lifecycleSubject);
    }

    @Override
    public void updateNews(HomeNewsInfo info, ArrayList<HomeNewsInfo> recommend, ArrayList<CommentInfo> comment, boolean isCollect, boolean isSupport) {
        // A non-null menu means it was built before the data arrived, so the share item is added
        // now.
        if(menu != null) {
            getMenuInflater().inflate(R.menu.news_info_for_share, menu);
        }
        // Stores every value that onSaveInstanceState writes, so a later recreation can restore
        // them.
        mHomeNewsInfo = info;
        this.recommend = recommend;
        this.comment = comment;
        mIsCollect = isCollect;
        mIsSupport = isSupport;
        tvNewsTitle.setText(info.getTitle());
        tvNewsTime.setText(info.getTime());

        // String.replace substitutes every "%@"; the template holds one, inside the ccc div.
        String html = CSS_STYLE.replace("%@", mHomeNewsInfo.getContent());
        tvContent.loadData(html);
        mNewsCommentListFragment.updateCommentNews(recommend);
        mCommentInfoFragment.updateNewsInfo(mHomeNewsInfo, new CommentInfoFragment.OnCommentCountListener() {
            @Override
            public void onCountChanged(long countOfComment) {
                mCommentBarFragment.updateCommentCount(countOfComment);
                // With zero comments, load-more is turned off; any positive count, such as 3,
                // turns it on.
                if(countOfComment == 0L) {
                    swipeToLoadLayout.setLoadMoreEnabled(false);
                } else {
                    swipeToLoadLayout.setLoadMoreEnabled(true);
                }
            }
        });
        mCommentBarFragment.updateNewsInfo(mHomeNewsInfo, isCollect, isSupport, new CommentBarFragment.OnCommentRefresh() {
            @Override
            public void onRefresh() {
                // A refresh from the comment bar reloads the comment list in the other fragment.
                mCommentInfoFragment.refresh();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dropView();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads only the comments; the article itself is not requested again.
        mCommentInfoFragment.onRefresh();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        mCommentInfoFragment.onLoadMore();
    }
}
