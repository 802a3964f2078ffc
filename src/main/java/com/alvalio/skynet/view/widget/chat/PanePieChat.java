/*
 * Draws a pie chart with a legend from an array of PieEntity values. setData copies each entry's
 * value and title into parallel arrays, builds one fill paint per slice from the RGB table, reads
 * the screen metrics and asks for a redraw. onDraw then sweeps the slices clockwise from the top
 * and draws a coloured square and a text row for each one. Slice colours come from the table at
 * the time setData runs, so setColorRGB must be called first to take effect. The layout uses the
 * whole screen's size rather than the view's own bounds.
 */
package com.alvalio.skynet.view.widget.chat;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.Random;

/**
 * 饼图
 */

public class PanePieChat extends View {

    //设备的分辨率
    private int ScrHeight ;
    private int ScrWidth ;
    private float density ;
    private int densityDPI ;
    private Paint PaintText=null;//画有关文字的笔
    private int colorId=0;
    private String[] color ;

    /**
     * Default RGB rows. setData reads one row per slice, so the table needs at least as many rows
     * as there are slices.
     */
    private int [][] arrColorRgb={ {206,95,223},{163,146,197},{51,178,179},{204, 184, 43},{150,231,164},{225,154,237},
            {135, 111, 139}, {163, 197, 146},{178, 179, 51},{43, 184, 204},{164,150,231},{154, 225, 237}, {104, 84, 143},
            {180, 201, 104},{139, 135, 111}};
    /**
     * Default values that setData replaces; onDraw reads them only once data is non-null.
     */
    private float[] arrPer={20,30,10,20,10,20};// 统计结果数据
    private Paint []arrPaintArc;// 画有关背景关的笔

    private String [] titles={"数据1","数据2","数据3","数据4","数据5","数据6"};
    private PieEntity[] data = null;
    private int backgroundColor = Color.WHITE;

    public PanePieChat(Context context) {
        super(context);
    };
    public PanePieChat(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * 设置彩色
     */
    public void setColorRGB(String[] color) {
        this.color = color ;
        // The new table has one row of three channels for each colour string.
        int [] is = {color.length,3} ;
        arrColorRgb = new int [is[0]][is[1]] ;
        for (int i=0;i<arrColorRgb.length;i++){
            // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // for strings it cannot parse.
            arrColorRgb[i] = PieUtil.int2Rgb(Color.parseColor(color[i])) ;
        }
    }
    /**
     * 设置数据
     */
    public void setData(PieEntity[] data) {
        this.data = data;
        if (data != null) {
            arrPer = new float [data.length] ;
            titles = new String[data.length] ;
            arrPaintArc=new Paint[data.length];// 画有关背景关的笔

            // A single blur filter (radius 1, inner) is shared by every slice paint.
            BlurMaskFilter PaintBGBlur = new BlurMaskFilter(1, BlurMaskFilter.Blur.INNER);//画有背景关的模糊边的遮罩效果
            for (int i=0;i<data.length;i++){
                arrPer[i] = data[i].getData() ;
                titles[i] = data[i].getTitle() ;
                arrPaintArc[i]=new Paint();
                arrPaintArc[i].setARGB(255, arrColorRgb[i][0], arrColorRgb[i][1], arrColorRgb[i][2]);
                arrPaintArc[i].setStyle(Paint.Style.FILL);
                arrPaintArc[i].setStrokeWidth(4);//设置画笔宽度
                arrPaintArc[i].setMaskFilter(PaintBGBlur);//设置遮罩效果
            }
            // Screen metrics are set here, and onDraw's geometry depends on them; a non-null data
            // array guarantees this has run.
            initContentView();
            postInvalidate();
        }
    }
    /**
     * 设置标题
     */
    public void setTitles(String[] titles) {
        // setData later overwrites these, and no redraw is requested here; onDraw needs at least
        // one title per slice.
        this.titles = titles;
    }
    /**
     * 初始化界面
     */
    private void initContentView(){
        // 1 is View.LAYER_TYPE_SOFTWARE; software rendering lets the BlurMaskFilter on the slice
        // paints take effect.
        setLayerType(1, null);
        //获取到的当前设备的分辨率
        DisplayMetrics dm = getResources().getDisplayMetrics();
        ScrHeight = dm.heightPixels;
        ScrWidth= dm.widthPixels ;
        density = dm.density ;
        densityDPI= dm.densityDpi ;
        PaintText=new Paint();//画有关文字的笔
        PaintText.setColor(Color.BLACK);//设置画笔颜色
        PaintText.setTextSize(14);

    }
    @Override
    public void setBackgroundColor(int color) {
        // Cached so that onDraw can repaint the background with drawColor.
        backgroundColor = color ;
        super.setBackgroundColor(color);
    }
    @Override
    public void onDraw(Canvas canvas) {
        if (data != null){
            canvas.drawColor(backgroundColor);
            // These use integer division. For example, on a 1080x1920 screen, cirX = 540, cirY =
            // 480 and radius = 240.
            float cirX = ScrWidth / 2 ; // 圆心x坐标
            float cirY = (ScrHeight / 2) *0.5f ; // 圆心y坐标
            float radius = ScrHeight / 8 ; // 半径r



            float arcLeft = cirX - radius ;          //左边x坐标
            // The arc box is centred at cirY/1.5. With cirY = 480 that centre is 320, giving top
            // 80 and bottom 560.
            float arcTop = cirY/1.5f - radius; //上边y坐标
            float arcRight = cirX + radius;     //右边x坐标
            float arcBottom =  cirY/1.5f + radius; //底边y坐标
            RectF arcRF0 = new RectF(arcLeft, arcTop, arcRight, arcBottom);//以此4点圆心划圆
            Path pathArc = new Path() ;
            pathArc.addCircle(cirX, cirY, radius, Path.Direction.CW) ;

            // -90 degrees starts the first slice at twelve o'clock, and drawArc sweeps clockwise.
            float CurrPer = -90;// 起始扇所在的角度
            float Percentage;//每一个扇的角度
            int h = 0;
            int position = 0 ;
            for(int i=0;i<arrPer.length;i++){
                float sumNum = PieUtil.sum(arrPer);//计算总和
                //每个扇的角度，四舍五入
                Percentage = (float)Math.round(360 * (arrPer[i]/sumNum) *sumNum) / sumNum;

                canvas.drawArc(arcRF0, CurrPer, Percentage, true, arrPaintArc[i]);

                TextPaint txtPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                Typeface font = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD);
                txtPaint.setTypeface(font);//字体
                txtPaint.setColor(Color.parseColor("#3a3a3a"));

                // 26/x*x is about 26 for any nonzero finite x, so the text is roughly 26 px.
                int px = (int) (26f / PieUtil.getFontSize() * PieUtil.getFontSize());
                txtPaint.setTextSize(px);

                // 数据较多时，后一半图例画在右侧一列
                if (i < data.length/2 || data.length <= 5 ){
                    int offSetW = (int) (50f * density) ;
                    // Each row's y value is arcBottom + 10*(position+1) + h. At density 2 with
                    // arcBottom 560, the rows fall at 570, 600 and 630.
                    int offSetH = h + (int) (( position + 1 ) * 10 + arcBottom) ;
                    float Offset = 10f * density ;
                    canvas.drawRect(offSetW, offSetH, offSetW + Offset, offSetH + Offset, arrPaintArc[i]);
                    canvas.drawText(titles[i]+"      "+arrPer[i], offSetW + 20f * density, offSetH + 10f * density, txtPaint);
                    h = (int) (10f * density) * (position + 1) ;
                }else{
                    // Resets the counters so the right column starts level with the left one.
                    if (i == (data.length/2)){position = 0 ; h = 0 ;}
                    int offSetW =((int) (ScrWidth/2 + 50f * density));
                    int offSetH = h + (int) (( position + 1 ) * 10 + arcBottom) ;
                    float Offset = 10f * density ;
                    // Shifts the square left by its own width.
                    offSetW = (int) (offSetW - Offset) ;
                    canvas.drawRect(offSetW, offSetH, offSetW + Offset, offSetH + Offset, arrPaintArc[i]);
                    canvas.drawText(titles[i]+"      "+arrPer[i], offSetW + 20f * density, offSetH + 10f * density, txtPaint);
                    h = (int) (10f * density) * (position + 1) ;
                }
                position = position + 1;

                // Each slice starts where the previous one ended.
                CurrPer += Percentage;
            }
        }
    }
    public int[] getRandomColor(){
        java.util.Random random = new java.util.Random();
        // Each channel is drawn uniformly from 0 to 255.
        int r = random.nextInt(256);
        int g = random.nextInt(256);
        int b = random.nextInt(256);
        return new int[]{r,g,b};
    }
    public String getStringRandomColor(){
        java.util.Random random = new java.util.Random();
        String R, G, B;
        R = Integer.toHexString(random.nextInt(256)).toUpperCase();
        G = Integer.toHexString(random.nextInt(256)).toUpperCase();
        B = Integer.toHexString(random.nextInt(256)).toUpperCase();
        // Pads a single hex digit, so "A" becomes "0A" and the result is always six characters; it
        // has no leading '#'.
        R = R.length() == 1 ? "0" + R : R;
        G = G.length() == 1 ? "0" + G : G;
        B = B.length() == 1 ? "0" + B : B;
        return R + G + B;
    }
}
