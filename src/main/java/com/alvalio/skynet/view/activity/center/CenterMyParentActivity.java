/*
 * Acts as the shared base for the center screens. Subclasses bind their own toolbar views and pass
 * them to toolbarListener, which colors the bar, sets the back icon and title text, and wires the
 * back and option buttons. The option button opens a cancellable action sheet with one item whose
 * click handler is empty. Every touch-down in the activity hides the soft keyboard before the
 * event is dispatched, and the ActionSheet listener callbacks are empty.
 */
package com.alvalio.skynet.view.activity.center;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baoyz.actionsheet.ActionSheet;
import com.alvalio.skynet.view.activity.BaseActivity;
import com.alvalio.skynet.view.widget.actionsheet.ActionSheetDialog;
import com.vondear.rxtools.RxKeyboardTool;
import com.vondear.rxtools.RxTextTool;

public class CenterMyParentActivity extends BaseActivity implements ActionSheet.ActionSheetListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * toolbar_colorid is a resource id used as the background of both the toolbar and
     * lyMainActionbar. title_colorid is a color value given straight to setTextColor, so callers
     * pass Color.parseColor rather than a resource id. imgBack_colorid is an image resource.
     * Calling this again replaces both click listeners.
     */
    public  void toolbarListener(Toolbar toolbar,int toolbar_colorid,RelativeLayout lyMainActionbar,String titleStr,ImageView imgBack,int imgBack_colorid,ImageView img_opt,TextView title,int title_colorid,String ActionSheetStr){
        toolbar.setBackgroundResource(toolbar_colorid);
        lyMainActionbar.setBackgroundResource(toolbar_colorid);
        title.setTextColor(title_colorid);
        img_opt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The anonymous listener captures ActionSheetStr, so each click builds a fresh
                // dialog labelled with that string.
                ActionSheet(ActionSheetStr);
            }
        });
        imgBack.setImageResource(imgBack_colorid);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back(v);
            }
        });
        // The title text is set last through RxTextTool's builder. An empty titleStr leaves the
        // title blank.
        RxTextTool.getBuilder(titleStr).into(title);
    }

    private void ActionSheet(String ActionSheetStr) {
        // A new dialog is built on every call, and back or a touch outside cancels it. The single
        // item's click handler does nothing.
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(ActionSheetStr, ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                    }
                }).show();
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN hides the keyboard, so a gesture triggers it once rather than on every
        // move event. Every event still goes on to super, so views keep receiving touches.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            RxKeyboardTool.hideSoftInput( (Activity) mContext);
        }
        return super.dispatchTouchEvent(ev);
    }
}
