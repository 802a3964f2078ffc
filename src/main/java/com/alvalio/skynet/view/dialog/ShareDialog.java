/*
 * Shows a full-width sheet at the bottom of the screen that shares a UrlBean's title, link,
 * summary and image to QQ, WeChat chat, WeChat Moments or Sina Weibo through ShareSDK. A caller
 * passes the content to share(UrlBean), which stores it, restores the click bindings if needed and
 * shows the dialog. A tap reaches onShare, which picks a platform; share(Platform, UrlBean) checks
 * that platform's client and hands off to a per-platform builder of ShareParams. The dialog is the
 * platform's action listener, so onComplete, onError and onCancel report to an OnShareListener
 * when one is set and show a toast otherwise.
 */
package com.alvalio.skynet.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mob.MobSDK;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.UrlBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/**
 * 分享的对话框
 */
public class ShareDialog extends Dialog implements PlatformActionListener {
    /**
     * These are the result codes passed to OnShareListener.onResult. ResultType has source
     * retention, so only Android lint restricts callers to these three values, and at run time any
     * int passes.
     */
    public static final int SUCCESS = 0;
    public static final int FAILURE = 1;
    public static final int CANCEL = 2;

    @IntDef({SUCCESS, FAILURE, CANCEL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ResultType {
    }

    /**
     * This listener is optional. While it is null, every outcome, including a missing client,
     * falls back to a toast.
     */
    private OnShareListener mOnShareListener;
    /**
     * This holds the content for the next share. It is set by share(UrlBean), and onShare reads it
     * on every platform tap.
     */
    private UrlBean mUrlBean;

    public void setOnShareListener(OnShareListener onShareListener) {
        this.mOnShareListener = onShareListener;
    }

    public interface OnShareListener {
        void onResult(@ResultType int result);
    }

    public ShareDialog(@NonNull Context context) {
        this(context, R.style.dialogTheme);
    }

    private Unbinder mUnbinder;

    /**
     * The content view is set before the window attributes are read and changed. The window is
     * made full width, sized to its content and pinned to the bottom, with a dimmed background and
     * a custom enter and exit animation. Back or a touch outside cancels it.
     */
    public ShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        setContentView(R.layout.dlg_share);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams windowManagerLayoutParams = window.getAttributes();
        windowManagerLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowManagerLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowManagerLayoutParams.gravity = Gravity.BOTTOM;
        windowManagerLayoutParams.windowAnimations = R.style.bottom_enter_and_exist;
        getWindow().setAttributes(windowManagerLayoutParams);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The unbinder is released in dismiss() and the click bindings are bound again when the
        // dialog is reshown through share(UrlBean).
        mUnbinder = ButterKnife.bind(this);
        // ShareSDK is initialized in every dialog instance before any platform lookup in onShare.
        MobSDK.init(context, "", "");
        ShareSDK.logDemoEvent(1, null);
    }

    @OnClick({R.id.viewShareToQq, R.id.viewShareToWx, R.id.viewShareToFriend, R.id.viewShareToWeiBo, R.id.tvCancel})
    protected void onShare(View view) {
        // Each tapped view id maps to one platform. The cancel text only dismisses, which also
        // releases the click bindings.
        switch (view.getId()) {
            case R.id.viewShareToQq:
                share(ShareSDK.getPlatform(QQ.NAME), mUrlBean);
                break;
            case R.id.viewShareToWx:
                share(ShareSDK.getPlatform(Wechat.NAME), mUrlBean);
                break;
            case R.id.viewShareToFriend:
                share(ShareSDK.getPlatform(WechatMoments.NAME), mUrlBean);
                break;
            case R.id.viewShareToWeiBo:
                share(ShareSDK.getPlatform(SinaWeibo.NAME), mUrlBean);
                break;
            case R.id.tvCancel:
                dismiss();
                break;
        }
    }

    /**
     * If the platform reports its client as not valid, nothing is shared. The failure is reported
     * at once and the dialog stays open; the fallback toast names the platform.
     */
    private void share(Platform platform, UrlBean urlBean) {
        if (!platform.isClientValid()) {
            if (mOnShareListener != null) {
                mOnShareListener.onResult(FAILURE);
            } else {
                Toast.makeText(getContext(), String.format("请安装%s客户端", platform.getName()), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // The listener is attached before share() so the SDK's callbacks reach this dialog.
        // Dispatch is by platform name, and a name matching none of the four does nothing.
        platform.setPlatformActionListener(this);
        if (QQ.NAME.equals(platform.getName())) {
            shareToQQ(platform, urlBean);
        } else if (Wechat.NAME.equals(platform.getName())) {
            shareToWechat(platform, urlBean);
        } else if (WechatMoments.NAME.equals(platform.getName())) {
            shareToWechatMoments(platform, urlBean);
        } else if (SinaWeibo.NAME.equals(platform.getName())) {
            shareToWeibo(platform, urlBean);
        }
    }

    /**
     * QQ takes the link through setTitleUrl and gets no share type. Like every builder here, it
     * decodes the launcher icon as a bitmap when the image URL is null or empty, and passes the
     * URL otherwise.
     */
    private void shareToQQ(Platform platform, UrlBean urlBean) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(urlBean.getTitle());
        sp.setTitleUrl(urlBean.getUrl());
        sp.setText(urlBean.getSummary());
        if (TextUtils.isEmpty(urlBean.getImageUrl())) {
            sp.setImageData(BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_launcher));
        } else {
            sp.setImageUrl(urlBean.getImageUrl());
        }
        platform.share(sp);
    }

    private void shareToWechat(Platform platform, UrlBean urlBean) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // Only the two WeChat builders set a share type, a web page. Chat and Moments differ only
        // in the Platform object they receive.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(urlBean.getTitle());
        sp.setUrl(urlBean.getUrl());
        sp.setText(urlBean.getSummary());
        if (TextUtils.isEmpty(urlBean.getImageUrl())) {
            sp.setImageData(BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_launcher));
        } else {
            sp.setImageUrl(urlBean.getImageUrl());
        }
        platform.share(sp);
    }

    private void shareToWechatMoments(Platform platform, UrlBean urlBean) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(urlBean.getTitle());
        sp.setUrl(urlBean.getUrl());
        sp.setText(urlBean.getSummary());
        if (TextUtils.isEmpty(urlBean.getImageUrl())) {
            sp.setImageData(BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_launcher));
        } else {
            sp.setImageUrl(urlBean.getImageUrl());
        }
        platform.share(sp);
    }

    /**
     * Weibo, like QQ, sets no share type, but it passes the link through setUrl.
     */
    private void shareToWeibo(Platform platform, UrlBean urlBean) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(urlBean.getTitle());
        sp.setUrl(urlBean.getUrl());
        sp.setText(urlBean.getSummary());
        if (TextUtils.isEmpty(urlBean.getImageUrl())) {
            sp.setImageData(BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_launcher));
        } else {
            sp.setImageUrl(urlBean.getImageUrl());
        }
        platform.share(sp);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        if (mOnShareListener != null) {
            mOnShareListener.onResult(SUCCESS);
        } else {
            Toast.makeText(getContext(), "分享成功", Toast.LENGTH_SHORT).show();
        }
        dismiss();
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        if (mOnShareListener != null) {
            mOnShareListener.onResult(FAILURE);
        } else {
            Toast.makeText(getContext(), "分享失败", Toast.LENGTH_SHORT).show();
        }
        dismiss();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        if (mOnShareListener != null) {
            mOnShareListener.onResult(CANCEL);
        } else {
            Toast.makeText(getContext(), "分享取消", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The content is stored before show(), so a tap arriving after the dialog appears already sees
     * it.
     */
    public void share(UrlBean urlBean) {
        this.mUrlBean = urlBean;
        if (mUnbinder == null) {
            mUnbinder = ButterKnife.bind(this);
        }
        show();
    }

    /**
     * Unbinds on dismiss only while bound, so a repeated dismiss does not unbind twice.
     */
    @Override
    public void dismiss() {
        // super.dismiss() runs before unbinding. mUrlBean is kept until the next share(UrlBean)
        // replaces it.
        super.dismiss();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
