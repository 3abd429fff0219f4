/*
 * Draws a horizontal progress track with unitNumber evenly spaced dots labelled "unit1" onward.
 * Two marker images sit above it: a student marker and an average marker, each placed at a unit
 * index plus a fraction of one step. Line, point and text colors come from styled attributes read
 * once in the constructor. All geometry, and the decoding and scaling of both bitmaps, is redone
 * on every onDraw from the measured width and dimension resources. The setters do not invalidate,
 * so a change appears only on the next draw.
 */
package com.calmera.be.bigs.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.calmera.be.bigs.R;

public class MyLineView extends View {
    private int LineColor;
    private int PointColor;
    private int TextColor;
    private Paint linePaint, textPaint, PointPaint;
    /**
     * This is the integer divisor of the step width in onDraw, so 0 throws ArithmeticException
     * there.
     */
    int unitNumber=8;
    /**
     * Setters store one more than the value given, and onDraw subtracts 1 again. The default of 8
     * does not go through that offset.
     */
    int student_unit_number=8;
    float student_unit_percent=0.9f;
    int average_unit_number=7;
    float average_unit_percent=0.5f;
    public MyLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MyLineView);
        // Colors are read by index, so 0, 1 and 2 must match the attribute order declared for
        // MyLineView. A missing attribute yields 0, which is transparent.
        TextColor = attributes.getColor(2, 0);
        LineColor = attributes.getColor(0, 0);
        PointColor = attributes.getColor(1, 0);
        attributes.recycle();

        linePaint = new Paint();
        linePaint.setColor(LineColor);

        textPaint = new Paint();
        textPaint.setColor(TextColor);

        PointPaint = new Paint();
        PointPaint.setColor(PointColor);
    }

    public int getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(int unitNumber) {
        this.unitNumber = unitNumber;
    }

    public int getStudent_unit_number() {
        return student_unit_number;
    }

    public void setStudent_unit_number(int student_unit_number) {
        // Adding 1 here is undone by the -1 in onDraw, so a value of 3 puts the marker at 3 steps
        // plus the percent.
        this.student_unit_number = student_unit_number+1;
    }

    public float getStudent_unit_percent() {
        return student_unit_percent;
    }

    public void setStudent_unit_percent(float student_unit_percent) {
        this.student_unit_percent = student_unit_percent;
    }

    public int getAverage_unit_number() {
        return average_unit_number;
    }

    public void setAverage_unit_number(int average_unit_number) {
        this.average_unit_number = average_unit_number+1;
    }

    public float getAverage_unit_percent() {
        return average_unit_percent;
    }

    public void setAverage_unit_percent(float average_unit_percent) {
        this.average_unit_percent = average_unit_percent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int measureWidth;
        int measureHeight;
        int height_tmp= (int)getResources().getDimension(R.dimen.x160);
        if (widthSpecMode == MeasureSpec.EXACTLY)//match_parent，accurate
        {
            measureWidth = widthSpecSize;
        } else
        {
            // A width that is not EXACTLY reports only the horizontal padding.
            measureWidth = getPaddingRight() + getPaddingLeft();
        }
        if (heightSpecMode == MeasureSpec.EXACTLY)//match_parent,accurate
        {
            measureHeight = heightSpecSize;
        } else if (heightSpecMode == MeasureSpec.AT_MOST)//wrap_content
        {
            // With wrap_content the height is the x160 dimension, capped by the space offered.
            measureHeight = Math.min(height_tmp, heightSpecSize);
            Log.d(String.valueOf(heightSpecSize),String.valueOf(height_tmp));
        } else  {
            measureHeight = getMeasuredWidth();
            // With no constraint, the height comes from the x46 dimension.
            measureHeight=(int)getResources().getDimension(R.dimen.x46);
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The drawing width is the measured width minus the x7 dimension. Every position below
        // scales from it.
        int width = getMeasuredWidth()-(int)getResources().getDimension(R.dimen.x7);

        int textSize =(int)getResources().getDimension(R.dimen.sp20);
        // Radius and lineHeight use integer division by dimension sizes, so they truncate.
        int Radius=width/(int)getResources().getDimension(R.dimen.x20);

        // This is integer division before conversion to float: a width of 700, textSize 20 and 8
        // units give 660/8 = 82, not 82.5.
        float pace =(width-2*textSize)/unitNumber;

        int lineHeight=width/(int)getResources().getDimension(R.dimen.x60);

        Resources res = getResources();
        Bitmap bmp_student = BitmapFactory.decodeResource(res, R.drawable.my_process);
        Bitmap bmp_average = BitmapFactory.decodeResource(res, R.drawable.average);
        // The cast binds before *1/2, so a pace of 82.0 gives 41 px. Both images take the student
        // image's scale factors.
        Bitmap[] after_change=resizeImage(bmp_student,bmp_average,
                (int)pace*1/2, (int)pace*1/2);

        float picture_student_y=0;
        // The bottom of the average image sits at 3*pace/4, which is 2*Radius above the track at
        // line_y.
        float picture_average_y=3*pace/4-after_change[1].getHeight();

        float line_x=textSize+Radius;
        float line_end_x=width-Radius-textSize;
        float line_y=3*pace/4+Radius+Radius;
        float line_end_y=line_y+lineHeight;

        float firstPoint_x=textSize+Radius;
        float lastPoint_x=width-textSize;
        float point_y=3*pace/4+Radius+Radius;

        float firstText_center_x=textSize;
        float lastText_x=width-textSize;
        float text_y=3*Radius+textSize+pace*1/2+5*Radius;

        canvas.drawRect(line_x, line_y, line_end_x,line_end_y, linePaint);

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);

        // Labels start at textSize and dots at textSize+Radius, and both advance by pace each
        // unit.
        for (int i=1;i<=unitNumber;i++){
            String unit_str="  unit"+String.valueOf(i);
            canvas.drawCircle(firstPoint_x,point_y,Radius,PointPaint);
            canvas.drawText(unit_str,firstText_center_x,text_y,textPaint);
            firstPoint_x=firstPoint_x+pace;
            firstText_center_x=firstText_center_x+pace;
        }

        // This is the left edge of the student image. With a stored value of 4 (set as 3), percent
        // 0.9 and pace 82, it is 3*82 + 0.9*82 = 319.8.
        float picture_sutdent_x=(student_unit_number-1)*pace+student_unit_percent*pace;
        // The half-width difference centers the average image where a student image at the same
        // unit and percent would be centered.
        float picture_average_x=after_change[0].getWidth()/2-after_change[1].getWidth()/2+(average_unit_number-1)*pace+average_unit_percent*pace;

        canvas.drawBitmap(after_change[0],
                picture_sutdent_x,
                picture_student_y, null);
        canvas.drawBitmap(after_change[1],
                picture_average_x,
                picture_average_y,
                null);
    }

    /**
     * The scale is computed from bitmap1 alone and applied to both, so bitmap2 reaches w×h only if
     * it has the same size as bitmap1.
     */
    public static Bitmap[] resizeImage(Bitmap bitmap1,Bitmap bitmap2, int w, int h) {
        Bitmap resizedBitmap1 = null;
        Bitmap resizedBitmap2 = null;
        int width = bitmap1.getWidth();
        int height = bitmap1.getHeight();
        float scaleWidth = w/(float)width;
        float scaleHeight = h/(float)height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        resizedBitmap1 = Bitmap.createBitmap(bitmap1, 0, 0, width, height, matrix, true);
        resizedBitmap2 = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), bitmap2.getHeight(), matrix, true);
        Bitmap[] resizedBitmap={resizedBitmap1,resizedBitmap2};
        return resizedBitmap;
    }

}
