/*
 * Lets the user score and comment on a scenic spot. onCreate reads the spot id from the intent,
 * sets up the title bar and wires the submit button. submit checks the score and text, then sends
 * them with the user id and the scenic assist type through MerchantProvider's
 * saveMerchantComments. The answer is parsed as JSON, and the result toast and the closing of the
 * screen are posted with runOnUiThread.
 */
package com.alvalio.skynet.view.activity.catering;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.catering.AssistType;
import com.alvalio.skynet.model.response.BaseResponse;
import com.alvalio.skynet.presenter.bus.callback.ProviderCallback;
import com.alvalio.skynet.presenter.bus.provider.merchant.MerchantProvider;
import com.alvalio.skynet.view.activity.BaseActivity;

/**
 * Writes a comment with a 1 to 5 score on the scenic spot of the "scenicId" extra; the screen
 * closes once the comment is saved.
 */
public class WriteAssistActivity extends BaseActivity {
    private ActionBar actionBar;
    private RatingBar rtbScore;
    private EditText editContent;
    private Button btnSubmit;
    private long scenicId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catering_write_assist_layout);
        // getLongExtra falls back to 0 when the caller put no "scenicId" extra.
        scenicId = getIntent().getLongExtra("scenicId", 0);
        initActionBar();
        rtbScore = (RatingBar) findViewById(R.id.rtb_score);
        editContent = (EditText) findViewById(R.id.edit_content);
        btnSubmit = (Button) findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void initActionBar() {
        actionBar = (ActionBar) findViewById(R.id.actionBar);
        TextView textFunc = (TextView) actionBar.findViewById(R.id.tv_function);
        TextView textTitle = (TextView) actionBar.findViewById(R.id.tv_title);
        textTitle.setText("写评价");
        textFunc.setVisibility(View.INVISIBLE);
        actionBar.setOnBackPressListener(new ActionBar.OnBackPressListener() {
            @Override
            public void onBackPress() {
                finish();
            }
        });
    }

    private void submit() {
        // The cast drops any half star: a rating of 3.5 is sent as 3, and a rating of 0.5 becomes
        // 0 and is refused by the check below.
        final int score = (int) rtbScore.getRating();
        // trim makes a text of only spaces count as empty.
        String content = editContent.getText().toString().trim();
        if (score <= 0) {
            Toast.makeText(mContext, "请为景点打分", Toast.LENGTH_SHORT).show();
            return;
        }
        if (content.isEmpty()) {
            Toast.makeText(mContext, "请输入评价内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only with a score of at least 1 and non-empty content.
        MerchantProvider.getInstance(this).saveMerchantComments(getUserId_2(), AssistType.TYPE_ASSIST_SCENIC,
                scenicId, content, score, new ProviderCallback() {
                    @Override
                    public void callback(Object obj) {
                        // The raw body on success, a {"success":false} text on an HTTP error; only
                        // a "0200" code counts as saved.
                        BaseResponse result = obj instanceof String ? new Gson().fromJson((String) obj, BaseResponse.class) : null;
                        // The return code is checked for null before isSusccess, so a body without
                        // a code, such as the error text, counts as not saved, and so does any
                        // answer that is not a String.
                        final boolean saved = result != null && result.getReturnCode() != null && result.isSusccess();
                        // The toast and finish run on the UI thread whatever thread delivered the
                        // callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (saved) {
                                    Toast.makeText(mContext, "评价成功", Toast.LENGTH_SHORT).show();
                                    // The screen closes only on success; on failure it stays so
                                    // the user can try again with the same text.
                                    finish();
                                } else {
                                    Toast.makeText(mContext, "评价失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
    }
}
