/*
 * Binds eighteen views from a layout to fields of CenterMyInfoActivity and clears them again. A
 * constructor looks up each view by resource id under a root view and casts it to the field's
 * widget type. Calling unbind() once then nulls every field. The binding keeps the activity in
 * target between the two steps.
 */
package com.alvalio.skynet.view.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvalio.skynet.R;

public class CenterMyInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(); null afterwards, which marks the
     * bindings as cleared.
     */
    private CenterMyInfoActivity target;

    @UiThread
    public CenterMyInfoActivity_ViewBinding(CenterMyInfoActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's whole
        // view tree can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CenterMyInfoActivity_ViewBinding(CenterMyInfoActivity target, View source) {
        // Stored first so that unbind() can later reach the same activity whose fields are filled
        // below.
        this.target = target;

        // Each lookup is required: if the id is absent under source, or the view is not the given
        // class, the library throws an exception whose message includes the quoted field
        // description.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.img_opt = Utils.findRequiredViewAsType(source, R.id.img_opt, "field 'img_opt'", ImageView.class);
        target.rightOpt = Utils.findRequiredViewAsType(source, R.id.right_opt, "field 'rightOpt'", ImageView.class);
        target.rightOptText = Utils.findRequiredViewAsType(source, R.id.right_opt_text, "field 'rightOptText'", TextView.class);
        target.lyMainActionbar = Utils.findRequiredViewAsType(source, R.id.ly_main_actionbar, "field 'lyMainActionbar'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.center_info_headpic_imageview = Utils.findRequiredViewAsType(source, R.id.center_info_headpic_imageview, "field 'center_info_headpic_imageview'", ImageView.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        // The fields named with an _iv suffix on this and the next four lines are bound as
        // TextView, not ImageView, so the layout must declare them as TextView.
        target.center_info_call_iv = Utils.findRequiredViewAsType(source, R.id.center_info_call_iv, "field 'center_info_call_iv'", TextView.class);
        target.center_info_iphonenumber_iv = Utils.findRequiredViewAsType(source, R.id.center_info_iphonenumber_iv, "field 'center_info_iphonenumber_iv'", TextView.class);
        target.center_info_email_iv = Utils.findRequiredViewAsType(source, R.id.center_info_email_iv, "field 'center_info_email_iv'", TextView.class);
        target.center_info_pwd_setting_iv = Utils.findRequiredViewAsType(source, R.id.center_info_pwd_setting_iv, "field 'center_info_pwd_setting_iv'", TextView.class);
        target.center_info_name_iv = Utils.findRequiredViewAsType(source, R.id.center_info_name_iv, "field 'center_info_name_iv'", TextView.class);
        target.center_info_name_imageview = Utils.findRequiredViewAsType(source, R.id.center_info_name_imageview, "field 'center_info_name_imageview'", ImageView.class);
        target.center_info_sex_iv = Utils.findRequiredViewAsType(source, R.id.center_info_sex_iv, "field 'center_info_sex_iv'", TextView.class);
        target.titleLx = Utils.findRequiredViewAsType(source, R.id.title_lx, "field 'titleLx'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CenterMyInfoActivity target = this.target;
        // A second call to unbind() fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the state reads as unbound even if a later step fails.
        this.target = null;

        // Nulls every field set in the constructor, so the activity holds no view references after
        // unbinding.
        target.imgBack = null;
        target.title = null;
        target.img_opt = null;
        target.rightOpt = null;
        target.rightOptText = null;
        target.lyMainActionbar = null;
        target.toolbar = null;
        target.textView2 = null;
        target.center_info_headpic_imageview = null;
        target.textView3 = null;
        target.center_info_call_iv = null;
        target.center_info_iphonenumber_iv = null;
        target.center_info_email_iv = null;
        target.center_info_pwd_setting_iv = null;
        target.center_info_name_iv = null;
        target.center_info_name_imageview = null;
        target.center_info_sex_iv = null;
        target.titleLx = null;
    }
}
