/*
 * Offers two web links to ride services and a QR scanner that leads to rating a taxi driver. A
 * scan result that carries a driver id starts a fetch of that driver's details while a progress
 * overlay shows. On success, the driver dialog is built, filled and sized on the UI thread. Its
 * positive button opens a comment dialog, whose text is sent with the host activity's user id and
 * the driver id. Any other scan result shows a centred notice instead.
 */
package com.alvalio.skynet.view.fragment.catering.traffic;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.activity.CaptureActivity;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.catering.TaxiDriverInfo;
import com.alvalio.skynet.presenter.bus.callback.ProviderCallback;
import com.alvalio.skynet.presenter.bus.provider.merchant.TaxiDriverProvider;
import com.alvalio.skynet.view.activity.catering.traffic.TrafficPublicActivity;
import com.alvalio.skynet.view.activity.web.WebBrowserAty;
import com.alvalio.skynet.view.dialog.CommendDialog;

public class TrafficTexiFragment extends Fragment {


    private TextView tvDidi, tvShenzhou;
    private Button btnScan = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.catering_traffic_texi_fragment_layout,
                container, false);

        tvDidi = (TextView)rootView.findViewById(R.id.tv_didi);
        // setFlags replaces all of the paint's flags with the underline flag, so anti-aliasing has
        // to be switched back on afterwards.
        tvDidi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvDidi.getPaint().setAntiAlias(true);

        tvShenzhou = (TextView)rootView.findViewById(R.id.tv_shenzhou);
        tvShenzhou.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvShenzhou.getPaint().setAntiAlias(true);

        tvDidi.setOnClickListener(clickListener);
        tvShenzhou.setOnClickListener(clickListener);

        btnScan = (Button)rootView.findViewById(R.id.scanning);

        btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent aty = new Intent(getContext(), CaptureActivity.class);
                // onActivityResult checks request code 1028 to recognise the scanner's reply.
                startActivityForResult(aty, 1028);
            }
        });

        // Created once per view and reused for each scan. onActivityResult calls it, so a scan
        // result can be handled only after the view has been created.
        hud = KProgressHUD.create(getContext());

        return rootView;
    }


    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Both labels open the in-app browser, each with its own title and address. Clicks
            // from any other id start nothing.
            Intent aty = new Intent(getContext(), WebBrowserAty.class);
            switch (view.getId()) {
                case R.id.tv_didi:
                    aty.putExtra("title", "滴滴出行");
                    aty.putExtra("url", "https://common.diditaxi.com.cn/general/webEntry?wx=true");
                    startActivity(aty);
                    break;
                case R.id.tv_shenzhou:
                    aty.putExtra("title", "神州专车");
                    aty.putExtra("url", "https://www.zuche.com/");
                    startActivity(aty);
                    break;
            }
        }
    };


    private KProgressHUD hud;
    /**
     * Recreated for every accepted scan. The fetch callback reads this field when it builds the
     * dialog.
     */
    private TaxiCommentDialog.Builder builder;

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1028 && data != null) {
            final String result = data.getStringExtra("qrcode_result");
            // Only payloads that contain the SYTW?= marker are treated as driver codes; everything
            // else goes to the notice below.
            if (result != null && result.contains("SYTW?=")) {

                // Example: for SYTW?=driverId=23, this gives ?=driverId=23. Dropping two
                // characters gives driverId=23, and the text after driverId= parses to 23. A
                // payload without driverId=, or with a non-numeric id, throws here, before any
                // request is sent.
                final String combResult = result.split("SYTW")[1]; // ?=driverId=23


                final String resultStr = combResult.substring(2, combResult.length());

                final long driverId = Long.valueOf(resultStr.split("driverId=")[1]);

                // The success and failure paths below both dismiss the overlay on the UI thread.
                hud.show();

                TaxiDriverProvider.getInstance(getContext()).getTaxiDriverInfo(driverId, new
                        ProviderCallback() {
                            @Override
                            public void callback(final Object obj) {
                                // A callback that arrives after the fragment has left its activity
                                // is dropped, because there is no activity to post to the UI
                                // thread.
                                if (getActivity() == null) {
                                    return;
                                }
                                if (obj instanceof TaxiDriverInfo) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // create() must run first, because it inflates the
                                            // views that setTaxiDriverInfo fills.
                                            TaxiCommentDialog dialog = builder.create();
                                            builder.setTaxiDriverInfo((TaxiDriverInfo) obj);
                                            dialog.show();
                                            Window window = dialog.getWindow();

                                            // Window attributes changed after show() apply to the
                                            // visible dialog. Clearing the decor padding lets the
                                            // layout reach the window edges.
                                            window.getDecorView().setPadding(0, 0, 0, 0);

                                            int width = window.getWindowManager().getDefaultDisplay().getWidth();
                                            int height = window.getWindowManager().getDefaultDisplay().getHeight();
                                            window.setGravity(Gravity.CENTER);
                                            WindowManager.LayoutParams lp = window.getAttributes();
                                            // The width is 80% of the display width, and the
                                            // height equals the display width. On a display 1080
                                            // pixels wide, the dialog is 864 by 1080.
                                            lp.width = (int) (width * 0.8f); // 宽度
                                            lp.height = width; // 高度
                                            window.setAttributes(lp);
                                            if (hud.isShowing()) hud.dismiss();
                                        }
                                    });
                                } else {
                                    // Any result that is not driver info is reported in a toast
                                    // that includes its string form.
                                    Toast.makeText(getContext(), "数据解析错误" + obj, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(String message) {
                                if (getActivity() == null) {
                                    return;
                                }
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getContext(), "连接遇到问题，请稍后重试", Toast.LENGTH_SHORT).show();
                                        if (hud.isShowing()) hud.dismiss();
                                    }
                                });
                            }
                        });

                // here, ready for comment
                builder = new TaxiCommentDialog.Builder(getContext());

                // Pressing the button closes the driver dialog first, then opens the comment
                // dialog for this driver.
                builder.setPositiveButton("评价此次服务", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        new CommendDialog(getContext())
                                .setOnSendListener(new CommendDialog.OnSendListener() {
                                    @Override
                                    public void onSend(String msg) {
                                        // The user id comes from the host activity, so this
                                        // fragment must be hosted by TrafficPublicActivity. The
                                        // driver id is the one parsed from the scan.
                                        TaxiDriverProvider.getInstance(getContext())
                                                .writeComments(((TrafficPublicActivity)getActivity())
                                                                .getUserId_2(),
                                                        driverId, msg,
                                                        new ProviderCallback() {
                                                            @Override
                                                            public void callback(Object obj) {
                                                                // On success, a thank-you toast shows and the
                                                                // already closed driver dialog is dismissed again.
                                                                Toast.makeText(getContext(),
                                                                       "感谢您对本次服务进行评价",
                                                                        Toast.LENGTH_SHORT).show();
                                                                dialogInterface.dismiss();
                                                            }

                                                            @Override
                                                            public void onFailure(String message) {
                                                                Toast.makeText(getContext(),
                                                                       "评论失败" + result,
                                                                        Toast.LENGTH_SHORT).show();
                                                            }
                                                        });
                                    }
                                }).show();
                    }
                });
            }else{
                // A custom toast shows a half-transparent black label with white text, centred and
                // offset by 50 and 100, asking the user to scan a taxi code.
                Toast informToast = new Toast(getActivity());

                TextView informLabel = new TextView(getActivity());
                informLabel.setBackgroundColor(Color.parseColor("#80000000"));
                informLabel.setTextColor(Color.WHITE);
                informLabel.setText("请扫描出租二维码进行评论");


                informToast.setView(informLabel);

                informToast.setGravity(Gravity.CENTER, 50, 100);
                informToast.show();
            }

        }

    }
}
