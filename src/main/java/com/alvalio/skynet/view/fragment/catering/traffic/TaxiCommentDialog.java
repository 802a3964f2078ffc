/*
 * Builds a dialog that shows a taxi driver's photo, name, ID number and plate number, with one
 * positive button and an optional body view. The nested Builder collects the button text, its
 * listener and the body view. create() inflates the layout, binds the driver views, wires the
 * button and returns the dialog. setTaxiDriverInfo then fills those bound views, so it must be
 * called after create(). The Builder keeps references to the views of the last dialog it created.
 */
package com.alvalio.skynet.view.fragment.catering.traffic;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvalio.skynet.R;
import com.alvalio.skynet.model.catering.TaxiDriverInfo;
import com.alvalio.skynet.dependencies.glide.bitmap_transformation.GlideCircleTransform;

/**
 * Both constructors pass straight to Dialog; create() uses the themed one so the dialog takes the
 * BottomDialog style.
 */
public class TaxiCommentDialog extends Dialog {

    public TaxiCommentDialog(@NonNull Context context) {
        super(context);
    }

    public TaxiCommentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds the settings for one dialog. The view fields are assigned only inside create(), so
     * they always point into the most recently created layout.
     */
    public static class Builder {

        private Context context;
        private String positiveButtonText;
        private View contentView;
        private DialogInterface.OnClickListener positiveButtonClickListener;

        private TaxiDriverInfo taxiDriverInfo;
        private ImageView imgHead;
        private TextView tvName, tvIdCard, tvCarNum;
        /**
         * Fills the driver views of the last created dialog, so it must be called after create().
         * A null info is stored but leaves the views as create() set them: the placeholder photo
         * and the layout's own text. Glide loads the photo asynchronously and crops it to a
         * circle.
         */
        public void setTaxiDriverInfo(TaxiDriverInfo info){
            taxiDriverInfo = info;
            if(info == null) return;
            Glide.with(context).load(info.getHeadPic()).transform(new GlideCircleTransform(context))
                    .into(imgHead);
            tvName.setText(info.getName());
            tvIdCard.setText(info.getIdcard());
            tvCarNum.setText(info.getCarNum());
        }

        public Builder(Context context) {
            this.context = context;
        }


        /**
         *  Set the Dialog main content view
         */
        public Builder setContentView(View v){

            this.contentView = v;

            return Builder.this;
        }

        /**
         * Set the positive button text and it's listener
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the positive button text and it's listener
         */
        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public TaxiCommentDialog create() {

            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final TaxiCommentDialog dialog = new TaxiCommentDialog(context, R.style.BottomDialog);

            View layout = inflater.inflate(R.layout.texi_comment_layout, null);

            imgHead = (ImageView)layout.findViewById(R.id.img_header);
            tvName = (TextView)layout.findViewById(R.id.tv_name);
            tvIdCard = (TextView)layout.findViewById(R.id.tv_worknum);
            tvCarNum = (TextView)layout.findViewById(R.id.tv_carnum);

            // Shows a circular placeholder until setTaxiDriverInfo loads the driver's photo into
            // the same view.
            Glide.with(context).load(R.mipmap.no_image).transform(new GlideCircleTransform(context))
                    .into(imgHead);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            dialog.setCancelable(true);

            // With no text or an empty text, the button keeps its layout text. The listener is
            // attached only when both a text and a listener are set, so a listener without text is
            // never called.
            if (positiveButtonText != null && !positiveButtonText.isEmpty()) {
                ((TextView) layout.findViewById(R.id.positiveButton)).setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.positiveButton))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // -1 is DialogInterface.BUTTON_POSITIVE; the listener receives
                                    // this dialog, so it can dismiss it.
                                    positiveButtonClickListener.onClick(dialog, -1);
                                }
                            });
                }
            }


            // set the content view
            if (contentView != null) {
                // add the contentView to the dialog body
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(contentView,
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT));


            }
            // The layout becomes the dialog's content only after the button and any body view are
            // wired into it. The caller can still resize the window after show().
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
