/*
 * Draws curved links between pairs of points: a blue set built up by setLine, and a set handed in
 * through setLines that is drawn green or red by each line's color code. setLine rejects pairs
 * whose two points are on the same side. It replaces a line whose endpoints already match, and
 * otherwise drops any line that uses either endpoint slot before it adds the new one. It then
 * invalidates so that onDraw repaints. setLines only swaps the list reference and does not
 * invalidate, so the caller has to trigger the redraw. Touch handling only logs coordinates and
 * leaves the event to the base View.
 */
package com.calmera.be.bigs.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.calmera.be.bigs.bean.MyLine;
import com.calmera.be.bigs.bean.PointBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class LineView extends View {
    /**
     * The three paints differ only in color: each gets stroke width 12, round caps and stroke
     * style once, in initLinePaint.
     */
    Paint linePaintBlue = new Paint();
    Paint linePaintGreen = new Paint();
    Paint linePaintRed = new Paint();
    /**
     * A single scratch path is shared by every curve in onDraw, so it must be reset before each
     * line or earlier curves would be drawn again.
     */
    Path mPath;
    //绘制线
    List<MyLine> list;
    //绘制红绿线
    List<MyLine> listGreen;
    private int selectLine;//选中的动线
    private float width;
    private float height;

    public LineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The two shorter constructors delegate here, so every construction path sets up the
        // paints, both lists and the path.
        initData();
    }

    public LineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineView(Context context) {
        this(context, null);
    }

    private void initData() {
        initLinePaint();
        list= new ArrayList<MyLine>();
        listGreen = new ArrayList<MyLine>();
        mPath = new Path();
    }

    private void initLinePaint() {
        linePaintBlue.setColor(Color.rgb(98, 115, 207));
        linePaintBlue.setStrokeWidth(12);
        linePaintBlue.setAntiAlias(true);
        linePaintBlue.setStrokeCap(Paint.Cap.ROUND);
        linePaintBlue.setStyle(Paint.Style.STROKE);

        linePaintGreen.setColor(Color.rgb(101, 166, 46));
        linePaintGreen.setStrokeWidth(12);
        linePaintGreen.setAntiAlias(true);
        linePaintGreen.setStrokeCap(Paint.Cap.ROUND);
        linePaintGreen.setStyle(Paint.Style.STROKE);

        linePaintRed.setColor(Color.rgb(244, 51, 33));
        linePaintRed.setStrokeWidth(12);
        linePaintRed.setAntiAlias(true);
        linePaintRed.setStrokeCap(Paint.Cap.ROUND);
        linePaintRed.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only EXACTLY specs report a size, so a wrap_content or unconstrained width stays 0.
        int measureWidth = 0;
        int measureHeight = 0;
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        switch (widthSpecMode) {
            case MeasureSpec.AT_MOST:
                break;
            case MeasureSpec.EXACTLY:
                // The spec size already includes padding. For example, an exact width of 300 with
                // 10 padding on each side measures 300.
                measureWidth = widthSpecSize;
                break;
        }

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // Height follows the same rule: AT_MOST and UNSPECIFIED leave it at 0.
        switch (heightSpecMode) {
            case MeasureSpec.EXACTLY:
                measureHeight = heightSpecSize;
                break;
            case MeasureSpec.AT_MOST:
                break;
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    /**
     * 触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Timber.d("觸摸事件");
        Timber.d("宽 = " + getMeasuredWidth() + "  高 = " + getMeasuredHeight());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Timber.d("按下事件  x = " + event.getX() + " y= " + event.getY());
                break;
            case MotionEvent.ACTION_UP:
                Timber.d("移動事件  x = " + event.getX() + " y= " + event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                Timber.d("移動事件  x = " + event.getX() + " y= " + event.getY());
                break;
        }
        // Whether the gesture is consumed depends on the base View, for example on whether it is
        // clickable.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each line is a quadratic curve from start to end, with getPoint() as the control point.
        // For example, start (0,0), control (50,100) and end (100,0) pass through (50,50) at the
        // midpoint.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                MyLine l = list.get(i);
                Point p1 = l.getPointStart().getPoint();
                Point p2 = l.getPointend().getPoint();
                Point pz = l.getPoint();

                mPath.reset();
                mPath.moveTo(p1.x, p1.y);
                mPath.quadTo(pz.x, pz.y, p2.x, p2.y);
                canvas.drawPath(mPath, linePaintBlue);
            }
        }
        // Green and red lines are drawn after the blue ones, so they paint on top. Color 1 is
        // green, 2 is red, and any other value is not drawn.
        if (listGreen != null && listGreen.size() > 0) {
            for (int i = 0; i < listGreen.size(); i++) {
                MyLine l = listGreen.get(i);
                Point p1 = l.getPointStart().getPoint();
                Point p2 = l.getPointend().getPoint();
                Point pz = l.getPoint();
                mPath.reset();
                mPath.moveTo(p1.x, p1.y);
                mPath.quadTo(pz.x, pz.y, p2.x, p2.y);

                if (l.getColor() == 1) {
                    canvas.drawPath(mPath, linePaintGreen);
                } else if (l.getColor() == 2) {
                    canvas.drawPath(mPath, linePaintRed);
                }
            }
        }
    }

    /**
     * Both PointBeans are dereferenced without null checks. A same-side pair returns early with no
     * change and no redraw.
     */
    public void setLine(PointBean pointStart, PointBean pointEnd, Point pointC) {
        if (isExists(pointStart, pointEnd)) {
            if (isSameSide(pointStart, pointEnd)) {
                return;
            } else {
                // Replacement compares endpoint objects by reference, whereas isExists compares
                // side and position values. Every entry sharing either endpoint object becomes a
                // new line with color 0.
                for (int i = 0; i < list.size(); i++) {
                    MyLine line = list.get(i);
                    if (line.getPointStart() == pointStart || line.getPointend() == pointEnd) {
                        list.set(i, new MyLine(pointStart, pointEnd, pointC, 0));
                    }
                }
            }
        } else {
            if (isSameSide(pointStart, pointEnd)) {
                return;
            } else {
                MyLine myLine = new MyLine(pointStart, pointEnd, pointC, 0);
                // The iterator allows removal while scanning. Removing every line whose start slot
                // or end slot (side plus position) matches leaves at most one blue line per slot.
                // For example, existing A1→B2 is removed when A1→B3 is added.
                Iterator<MyLine> iterator = list.iterator();
                while (iterator.hasNext()) {
                    MyLine line = iterator.next();
                    if ((line.getPointStart().getSide() == pointStart.getSide()&&line.getPointStart().getPosition() == pointStart.getPosition())
                            ||(line.getPointend().getSide() == pointEnd.getSide()&&line.getPointend().getPosition() == pointEnd.getPosition())) {
                        iterator.remove();
                    }
                }

                list.add(myLine);
            }
        }
        invalidate();
    }

    public void setLines(List<MyLine> mLines) {
        // Stores the given list itself, so later changes by the caller show up on the next draw.
        listGreen = mLines;
    }

    //同边时不可连接
    private boolean isSameSide(PointBean pointStart, PointBean pointEnd) {
        // Two points on the same side cannot be joined, for example when both have side 1.
        if (pointStart.getSide() == pointEnd.getSide()) {
            return true;
        } else {
            return false;
        }
    }



    //判断是否已经存在线
    private boolean isExists(PointBean pointStart, PointBean pointEnd) {
        // A match needs side and position equal at both ends, in the same direction: A→B does not
        // match B→A. Entries with a null endpoint are skipped.
        boolean exists = false;
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                MyLine line = list.get(i);
                if (line.getPointStart() == null || line.getPointend() == null) {
                    continue;
                }

                if (line.getPointStart().getSide() == pointStart.getSide()&&line.getPointStart().getPosition() == pointStart.getPosition()
                        &&line.getPointend().getSide() == pointEnd.getSide()&&line.getPointend().getPosition() == pointEnd.getPosition()) {
                    exists = true;
                    break;
                }
            }
        }
        return exists;
    }


    /**
     * 绘制动线
     */
    private void drawLine(MyLine myLine, Canvas canvas) {
        // Draws a straight segment between the endpoints, unlike the curves that onDraw draws.
        canvas.drawLine(myLine.getPointStart().getPoint().x, myLine.getPointStart().getPoint().y, myLine.getPointend().getPoint().x, myLine.getPointend().getPoint().y, linePaintBlue);
    }
}
