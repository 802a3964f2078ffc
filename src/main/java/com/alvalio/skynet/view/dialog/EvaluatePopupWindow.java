/*
 * A bottom-anchored rating dialog. Moving the star bar stores the whole-star count in the public
 * score field and shows a matching satisfaction word. The caller gets the text box and the submit
 * layout through the getters, to read the review and attach its own submit handling. The cancel
 * text dismisses the dialog, but touches outside it do not. Views are looked up in onCreate, which
 * Dialog runs on the first show, so the getters return null before that.
 */
package com.alvalio.skynet.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvalio.skynet.R;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

public class EvaluatePopupWindow extends Dialog
{
    /**
     * Self reference set in onCreate, so the anonymous cancel listener can dismiss this dialog.
     */
    private EvaluatePopupWindow bottomPopupWindow;

    private TextView bottom_popup_cancel;
    private ScaleRatingBar simpleRatingBar;
    private TextView degree;
    private EditText edittext_eval;
    private LinearLayout submint_btn;
    /**
     * Stays 0 until the rating is changed; afterwards it holds the truncated rating.
     */
    public int score = 0;

    public EvaluatePopupWindow(@NonNull Context context) {
        super(context);
    }

    public EvaluatePopupWindow(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected EvaluatePopupWindow(@NonNull Context context, boolean cancelable,
                                  @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evaluate_popupwindow);
        bottomPopupWindow = this;

        // Outside touches are ignored, so only the cancel text or the back key closes the dialog.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView()
    {
        bottom_popup_cancel = (TextView) findViewById(R.id.bottom_popup_cancel);
        bottom_popup_cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                bottomPopupWindow.dismiss();
            }
        });
        edittext_eval = (EditText) findViewById(R.id.edittext_eval);
        submint_btn = (LinearLayout) findViewById(R.id.submint_btn);
        simpleRatingBar = (ScaleRatingBar) findViewById(R.id.simpleRatingBar);
        degree = (TextView) findViewById(R.id.degree);
        simpleRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener()
        {
            @Override
            public void onRatingChange(BaseRatingBar baseRatingBar, float rating)
            {
                // The cast truncates, so a rating of 4.5 gives 4. Only 1 to 5 have a label; any
                // other value, such as 0, leaves the previous label unchanged.
                score = (int) rating;
                if(score == 1)
                {
                    degree.setText("很不满意");
                }
                else if(score == 2)
                {
                    degree.setText("不满意");
                }
                else if(score == 3)
                {
                    degree.setText("一般");
                }
                else if(score == 4)
                {
                    degree.setText("满意");
                }
                else if(score == 5)
                {
                    degree.setText("很满意");
                }
            }
        });

    }

    /*获取输入文本*/
    public EditText getEditText()
    {
        return edittext_eval;
    }

    /*获取提交按钮布局*/
    public LinearLayout getsubmint_btn()
    {
        return submint_btn;
    }

    @Override
    public void hide()
    {
        super.hide();
    }

    @Override
    public void show()
    {
        super.show();
        // Applied again on every show: full width, height that wraps the content, pinned to the
        // bottom, with the decor padding removed so the dialog reaches the screen edges.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 设置窗口布局方式 让对话框置于窗口的最下面
        layoutParams.gravity = Gravity.BOTTOM;
        // 设置宽度
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置高度
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 设置对话框四周的边框距离
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

}
