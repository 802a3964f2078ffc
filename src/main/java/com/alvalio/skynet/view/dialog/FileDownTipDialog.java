/*
 * A bottom sheet that shows a file's name and readable size and asks whether to download it.
 * Everything is built in the constructor. The download button calls OnDownloadListener.onDown and
 * then dismisses, the cancel text cancels, and dragging the sheet fully down dismisses it and
 * resets its state. getUnitsByBytes picks the unit by dividing by powers of 1024, and
 * transDouble2String drops the decimals of whole values.
 */
package com.alvalio.skynet.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alvalio.skynet.R;

import java.text.DecimalFormat;

public class FileDownTipDialog extends BottomSheetDialog implements View.OnClickListener
{
    private TextView tvFileName, tvFileSize, tvCancel;
    private Button btnDown;

    private String fileName;
    private long size;

    private OnDownloadListener listener;

    public FileDownTipDialog(@NonNull Context context, String fileName, long size, OnDownloadListener listener) {
        super(context);
        this.fileName = fileName;
        this.size = size;
        this.listener = listener;
        // The content is set here so that initView can find the views right after.
        setContentView(R.layout.dlg_file_down_tip);
        initView();
    }

    private void initView(){
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // design_bottom_sheet is the container frame from BottomSheetDialog's own layout; its
        // behavior tracks the drag state.
        final View view = getDelegate().findViewById(R.id.design_bottom_sheet);
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(view);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN){
                    dismiss();
                    // Resets the state from hidden to collapsed so the sheet can open visibly
                    // again.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        tvFileName = findViewById(R.id.tvFileName);
        tvFileName.setText(fileName);

        tvFileSize = findViewById(R.id.tvFileSize);
        tvFileSize.setText(getUnitsByBytes(size));

        tvCancel = findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(this);

        btnDown = findViewById(R.id.btnDown);
        btnDown.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnDown:
                if (listener != null){
                    listener.onDown();
                }
                // Dismisses after onDown whether or not a listener was given.
                dismiss();
                break;
            case R.id.tvCancel:
                // cancel is used rather than dismiss, so any cancel listener on the dialog fires
                // before it closes.
                cancel();
                break;
            default:
                break;
        }
    }

    private String getUnitsByBytes (long bytes)
    {
        String unitsValue;
        double size;
        int num = 1024;

        // Zero or negative sizes show as 0B.
        if (bytes <= 0)
        {
            unitsValue = "0B";
        } else if (bytes > 0 && bytes < num)
        {
            unitsValue = bytes + "B";
        } else if ((size = bytes / (double) num) >= 1 && size < num)
        {
            String sizeString = transDouble2String(size);
            unitsValue = sizeString + "KB";
        }else if ((size = bytes / ((double) num * num)) >= 1 && size < num)
        {
            String sizeString = transDouble2String(size);
            unitsValue = sizeString + "MB";
        }else if ((size = bytes / ((double) num * num * num)) >= 1 && size < num)
        {
            String sizeString = transDouble2String(size);
            unitsValue = sizeString + "GB";
        }else {
            // Anything from 1024 GB up is shown in TB with no upper unit, so 2^50 bytes shows as
            // 1024TB.
            size = bytes / ((double) num * num * num * num);
            String sizeString = transDouble2String(size);
            unitsValue = sizeString + "TB";
        }
        return unitsValue;
    }

    /**
     * 将double类型转换成字符串，若是小数点后全为0,则抛弃小数取整,否则保留2位
     */
    private String transDouble2String (double num)
    {
        String result;
        // Whole values print with no decimals, so 2.0 gives 2.
        if ((Math.round(num) - num) == 0)
        {
            long temp = (long) num;
            result = String.valueOf(temp);
        } else
        {
            // Other values keep at most two decimals, so 1.456 gives 1.46; the separator follows
            // the default locale.
            DecimalFormat df = new DecimalFormat(".##");
            result = df.format(num);
        }
        return result;
    }

    public interface OnDownloadListener{
        void onDown();
    }
}
