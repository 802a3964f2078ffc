package com.alvalio.skynet.view.widget.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the camera preview: darkens all but a frame of ID card proportions (85.6 x 54 mm)
 * in the middle, outlines the frame and asks for the card to be put in it.
 */
public class PreviewBorderView extends View {

    /**
     * About 1.585: the frame is 1.585 times as wide as it is tall, like the card.
     */
    private static final float CARD_RATIO = 85.6f / 54f;
    private static final String TIP = "请将身份证正面置于框内";

    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();

    public PreviewBorderView(Context context) {
        this(context, null);
    }

    public PreviewBorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewBorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Black at alpha 0x99 (153 of 255), so the preview stays visible through the mask.
        maskPaint.setColor(0x99000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Pixels, not dp. The stroke is centred on the frame edge, so half of it lies over the
        // mask.
        borderPaint.setStrokeWidth(4);
        tipPaint.setColor(Color.WHITE);
        tipPaint.setTextAlign(Paint.Align.CENTER);
        // 16 sp in pixels, so the tip follows the user's font size setting.
        tipPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The frame takes 80% of the width, or less if the view is too low for that.
        float frameWidth = width * 0.8f;
        float frameHeight = frameWidth / CARD_RATIO;
        // Example: in a 1000 x 500 view, 800 / 1.585 gives about 505, which is over 400. The frame
        // becomes 400 high and about 634 wide.
        if (frameHeight > height * 0.8f) {
            frameHeight = height * 0.8f;
            frameWidth = frameHeight * CARD_RATIO;
        }
        frame.set((width - frameWidth) / 2, (height - frameHeight) / 2,
                (width + frameWidth) / 2, (height + frameHeight) / 2);

        // Top and bottom bands span the full width, and the side bands only the frame's height.
        // The four never overlap, so no area is darkened twice.
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(frame, borderPaint);
        // The baseline is two text heights below the frame, centred on the view.
        canvas.drawText(TIP, width / 2f, frame.bottom + tipPaint.getTextSize() * 2, tipPaint);
    }
}
