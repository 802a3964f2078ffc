/*
 * Shows one merchant's detail page for the id read from the launching intent, then sends two
 * separate requests through the shared MerchantProvider: one for the detail card and pictures, one
 * for the first page of comments. Each callback applies its view changes on the UI thread, and the
 * two touch separate views, so the order in which they arrive does not matter. The action bar's
 * function button opens EvaluatePopupWindow, and a comment the server accepts triggers both
 * requests again. The fields hold views looked up once in onCreate and the two adapters that fill
 * the lists.
 */
package com.alvalio.skynet.view.activity.catering;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.catering.AssistType;
import com.alvalio.skynet.model.catering.EstimateBean;
import com.alvalio.skynet.model.catering.json.MerchantBeanParent;
import com.alvalio.skynet.model.catering.json.MerchantDetail;
import com.alvalio.skynet.model.catering.net.EstimateDataModule;
import com.alvalio.skynet.model.response.BaseResponse;
import com.alvalio.skynet.presenter.adapter.catering.EstimateAdapter;
import com.alvalio.skynet.presenter.adapter.catering.MerchantListAdapter;
import com.alvalio.skynet.presenter.bus.callback.ProviderCallback;
import com.alvalio.skynet.presenter.bus.provider.merchant.MerchantProvider;
import com.alvalio.skynet.view.activity.BaseActivity;
import com.alvalio.skynet.view.dialog.EvaluatePopupWindow;

import java.util.ArrayList;

/**
 * Merchant detail: the merchant's card (head picture, name, score, visits, phone, address), its
 * pictures and introduction, and its latest comments. "评价" writes a comment with a score. The
 * merchant id comes as the "detail_id" extra from every list that opens it.
 */
public class MerchanActivity extends BaseActivity {
    /**
     * Page size for the comment request; only page 1 is fetched, so at most this many comments
     * show while the header count can be larger.
     */
    private static final int COMMENT_ROWS = 10;

    private ActionBar actionBar;
    private TextView tvTitle;
    private ImageView imgIcon;
    private TextView tvName;
    private RatingBar rtbScore;
    private TextView tvVisitor;
    private TextView tvTelephone;
    private TextView tvAddress;
    private TextView tvIntroduce;
    private TextView tvAssist;
    private RecyclerView rvPictures;
    private RecyclerView rvEstimate;
    private View viewNoComment;

    private MerchantListAdapter pictureAdapter;
    private EstimateAdapter estimateAdapter;
    private MerchantProvider provider;
    /**
     * Read once in onCreate and used by every request, including the comment save; 0 when the
     * extra is missing or cannot be read as a number.
     */
    private long merchantId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catering_merchant_detail_layout);
        // Read before the views and requests are set up, so initDetail and initCommentData both
        // see the id.
        merchantId = readMerchantId(getIntent());
        initActionBar();
        imgIcon = (ImageView) findViewById(R.id.img_icon);
        tvName = (TextView) findViewById(R.id.name);
        rtbScore = (RatingBar) findViewById(R.id.rtb_score);
        tvVisitor = (TextView) findViewById(R.id.tv_visitor);
        tvTelephone = (TextView) findViewById(R.id.telephone);
        tvAddress = (TextView) findViewById(R.id.address);
        tvIntroduce = (TextView) findViewById(R.id.tv_introduce);
        tvAssist = (TextView) findViewById(R.id.tv_assist);
        viewNoComment = findViewById(R.id.label_no_evaluate);

        rvPictures = (RecyclerView) findViewById(R.id.rv_pictures);
        // Horizontal strip for the merchant's pictures; its adapter starts empty until showDetail
        // hands it the list.
        rvPictures.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pictureAdapter = new MerchantListAdapter(this);
        rvPictures.setAdapter(pictureAdapter);

        rvEstimate = (RecyclerView) findViewById(R.id.rv_estimate);
        rvEstimate.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // The page scrolls as a whole.
                return false;
            }
        });
        estimateAdapter = new EstimateAdapter(this);
        rvEstimate.setAdapter(estimateAdapter);

        // Both loads below use this provider, so it is fetched before them.
        provider = MerchantProvider.getInstance(this);
        initDetail();
        initCommentData();
    }

    /**
     * The id as a number or as text (a deep link's values are text); 0 when absent.
     */
    private long readMerchantId(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return 0;
        }
        Object id = extras.get("detail_id");
        // Any boxed number becomes a long, e.g. an Integer 7 gives 7L.
        if (id instanceof Number) {
            return ((Number) id).longValue();
        }
        try {
            // Text is trimmed and then parsed: " 42 " gives 42, while "abc" or "4.2" reaches the
            // catch and gives 0.
            return id != null ? Long.parseLong(id.toString().trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void initActionBar() {
        actionBar = (ActionBar) findViewById(R.id.actionBar);
        TextView textFunc = (TextView) actionBar.findViewById(R.id.tv_function);
        // Kept as a field because showDetail later replaces the fixed title with the merchant's
        // name.
        tvTitle = (TextView) actionBar.findViewById(R.id.tv_title);
        tvTitle.setText("商户详情");
        textFunc.setText("评价");
        actionBar.setFunctionButtonClickListener(new ActionBar.FunctionButtonClickListener() {
            @Override
            public void onClick(View view) {
                showEvaluate();
            }
        });
        actionBar.setOnBackPressListener(new ActionBar.OnBackPressListener() {
            @Override
            public void onBackPress() {
                finish();
            }
        });
    }

    private void initDetail() {
        // The user id and the merchant id go to the provider, and the result is checked only after
        // the hop to the UI thread.
        provider.getMerchantDetailById(getUserId_2(), merchantId, new ProviderCallback() {
            @Override
            public void callback(final Object obj) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any other result, including null or a detail without a merchant, ends in
                        // the failure toast and leaves the card as the layout draws it.
                        if (obj instanceof MerchantDetail && ((MerchantDetail) obj).getMerchant() != null) {
                            showDetail((MerchantDetail) obj);
                        } else {
                            Toast.makeText(mContext, "商户信息获取失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    private void showDetail(MerchantDetail detail) {
        final MerchantBeanParent merchant = detail.getMerchant();
        tvTitle.setText(merchant.getName());
        tvName.setText(merchant.getName());
        rtbScore.setRating(merchant.getScore());
        // E.g. 120 visits and 8 comments show as "浏览 120  评价 8".
        tvVisitor.setText("浏览 " + merchant.getVisitNum() + "  评价 " + merchant.getCommentNum());
        // A null phone or address shows the label alone rather than the text "null".
        tvTelephone.setText("电话：" + (merchant.getPhone() != null ? merchant.getPhone() : ""));
        tvAddress.setText("地址：" + (merchant.getAddress() != null ? merchant.getAddress() : ""));
        tvIntroduce.setText(merchant.getIntroduce());
        // The first head picture is used; null when the list is missing or empty, and Glide then
        // shows empty_photo as the error drawable.
        String headPic = detail.getHeadPic() != null && !detail.getHeadPic().isEmpty() ? detail.getHeadPic().get(0) : null;
        Glide.with(this).load(headPic).error(R.drawable.empty_photo).into(imgIcon);
        // A missing picture list is replaced by an empty one, so the adapter never receives null.
        pictureAdapter.setMerchantBeanList(detail.getMerPic() != null ? detail.getMerPic() : new ArrayList<String>());
        pictureAdapter.notifyDataSetChanged();
        // A tap on the phone opens the dialer with the merchant's number.
        tvTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (merchant.getPhone() == null || merchant.getPhone().trim().isEmpty()) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + merchant.getPhone().trim()));
                // resolveActivity is null when no app handles the dial intent, and then the tap
                // does nothing instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });
    }

    private void initCommentData() {
        // Always page 1 with COMMENT_ROWS rows; a reload after a new comment fetches the same
        // first page again.
        provider.findMerchantComment(merchantId, 1, COMMENT_ROWS, new ProviderCallback() {
            @Override
            public void callback(final Object obj) {
                // An HTTP error comes as a String and leaves the list as it is.
                if (!(obj instanceof EstimateDataModule) || ((EstimateDataModule) obj).getResultData() == null) {
                    return;
                }
                // The result is checked before the hop, so an unusable result posts nothing to the
                // UI thread.
                final EstimateDataModule.Data data = ((EstimateDataModule) obj).getResultData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The total is the server's count and can exceed the rows shown, e.g. 25
                        // comments with only 10 listed.
                        tvAssist.setText("用户评价（" + data.getTotal() + "）");
                        estimateAdapter.setEstimateList(data.getRows() != null ? data.getRows() : new ArrayList<EstimateBean>());
                        estimateAdapter.notifyDataSetChanged();
                        // Exactly one of the no-comment label and the list is visible: an empty or
                        // null page shows the label, otherwise the list.
                        boolean empty = data.getRows() == null || data.getRows().isEmpty();
                        viewNoComment.setVisibility(empty ? View.VISIBLE : View.GONE);
                        rvEstimate.setVisibility(empty ? View.GONE : View.VISIBLE);
                    }
                });
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * The score and text dialog; a sent comment reloads the merchant's detail and its comments.
     */
    private void showEvaluate() {
        final EvaluatePopupWindow evaluate = new EvaluatePopupWindow(mContext, R.style.BottomDialog);
        evaluate.show();
        evaluate.getsubmint_btn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so input made only of spaces counts as empty.
                String content = evaluate.getEditText().getText().toString().trim();
                // The score is checked before the text, so with neither set only the score toast
                // appears.
                if (evaluate.score <= 0) {
                    Toast.makeText(mContext, "请为商户打分", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (content.isEmpty()) {
                    Toast.makeText(mContext, "请输入评价内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sends the user id, the merchant comment type, the merchant id, the trimmed text
                // and the score; the dialog stays open while the request runs.
                provider.saveMerchantComments(getUserId_2(), AssistType.TYPE_ASSIST_MERCHANT, merchantId, content,
                        evaluate.score, new ProviderCallback() {
                            @Override
                            public void callback(Object obj) {
                                // The raw body on success, a {"success":false} text on an HTTP
                                // error; only a "0200" code counts as sent.
                                BaseResponse result = obj instanceof String ? new Gson().fromJson((String) obj, BaseResponse.class) : null;
                                // A response with a null return code counts as not sent without
                                // isSusccess being asked.
                                final boolean sent = result != null && result.getReturnCode() != null && result.isSusccess();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!sent) {
                                            Toast.makeText(mContext, "评价失败", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        Toast.makeText(mContext, "评价成功", Toast.LENGTH_SHORT).show();
                                        // Dismissed only on success, so after a failure the dialog
                                        // and its text stay open for another try.
                                        evaluate.dismiss();
                                        initDetail();
                                        initCommentData();
                                    }
                                });
                            }

                            @Override
                            public void onFailure(String message) {

                            }
                        });
            }
        });
    }
}
