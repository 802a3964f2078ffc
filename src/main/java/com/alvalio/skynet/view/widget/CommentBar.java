/*
 * Bottom comment bar that inflates a layout with a comment counter, a comment entry view, and
 * support and collect toggles. Each of those four child views reports its clicks to the bar
 * itself. The bar forwards them to the single listener stored through its overridden
 * setOnClickListener, passing the child view so the caller can tell which one was tapped. Support
 * and collect states live in each toggle view's selected flag, so the setters and getters read and
 * write that flag rather than separate fields. setComments controls the counter's text and
 * visibility.
 */
package com.alvalio.skynet.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.util.AndroidUtils;

/** 评论栏 */
public class CommentBar extends RelativeLayout implements View.OnClickListener {
    /** 评论内容发送事件监听接口 */
    public interface OnCommentSendListener {
        /**
         * 功能描述：评论内容发送事件
         *
         * @param content 评论内容
         */
        void onSend(String content);
    }

    private OnCommentSendListener listener;
    private TextView tvComments;
    private TextView etComment;
    private View viewSupport;
    private View viewCollect;

    /**
     * 功能描述：设置评论内容发送事件监听
     *
     * @param listener 事件监听接口
     */
    public void setOnCommentSendListener(OnCommentSendListener listener) {
        this.listener = listener;
    }

    public CommentBar(Context context) {
        this(context, null);
    }

    public CommentBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommentBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View v = inflate(context, R.layout.comment_bar, this);
        // Set after inflation so the bar draws an opaque white background whatever background the
        // layout or style supplied earlier.
        setBackgroundColor(Color.WHITE);

        tvComments = v.findViewById(R.id.tvComment);
        viewSupport = v.findViewById(R.id.viewSupport);
        viewCollect = v.findViewById(R.id.viewCollect);
        tvComments.setOnClickListener(this);
        viewSupport.setOnClickListener(this);
        viewCollect.setOnClickListener(this);

        etComment = v.findViewById(R.id.etComment);
        etComment.setOnClickListener(this);
    }

    /**
     * 功能描述：隐藏键盘
     */
    public void clearComment() {
        AndroidUtils.hideInputMethod(getContext(), etComment.getWindowToken());
    }

    /**
     * 功能描述：获取是否点赞
     *
     * @return 是否点赞
     */
    public boolean isSupport() {
        return viewSupport.isSelected();
    }

    /**
     * 功能描述：设置点赞
     *
     * @param isSupport 是否点赞
     */
    public void setSupport(boolean isSupport) {
        // The scale animation plays on every call, even when the selected state does not change,
        // e.g. setSupport(true) while already supported.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_support);
        viewSupport.startAnimation(animation);
        viewSupport.setSelected(isSupport);
    }

    /**
     * 功能描述：获取是否收藏
     *
     * @return 是否收藏
     */
    public boolean isCollection() {
        return viewCollect.isSelected();
    }

    /**
     * 功能描述：设置收藏
     *
     * @param isCollection 是否收藏
     */
    public void setCollect(boolean isCollection) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_support);
        viewCollect.startAnimation(animation);
        viewCollect.setSelected(isCollection);
    }

    /**
     * 功能描述：设置评论数量
     *
     * @param count 评论数量
     */
    public void setComments(long count) {
        // A zero count hides the counter with INVISIBLE, keeping its space in the layout; any
        // other value, e.g. 12, is shown as the text "12".
        if (count == 0) {
            tvComments.setVisibility(INVISIBLE);
        } else {
            tvComments.setVisibility(VISIBLE);
            tvComments.setText(String.valueOf(count));
        }
    }

    private OnClickListener onClickListener;

    /**
     * Overrides View.setOnClickListener without calling super, so this call does not make the bar
     * itself clickable; the listener is only stored and receives clicks on the child views.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        onClickListener = l;
    }

    @Override
    public void onClick(View v) {
        // The null check makes child clicks a no-op until a listener has been set.
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
    }
}
