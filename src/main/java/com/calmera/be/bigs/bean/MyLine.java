/*
 * Mutable holder that pairs two PointBean ends with an android.graphics.Point and an int color.
 * The constructor sets all four, and each one can be replaced later through its setter.
 */
package com.calmera.be.bigs.bean;

import android.graphics.Point;

public class MyLine {

    PointBean pointStart;
    PointBean pointend;
    Point mPoint;
    int mColor;


    /**
     * Keeps the passed references rather than copies. If the caller later changes the Point,
     * getPoint returns the changed object.
     */
    public MyLine(PointBean pointStart, PointBean pointend, Point point, int mColor) {
        this.pointStart = pointStart;
        this.pointend = pointend;
        this.mPoint = point;
        this.mColor = mColor;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int mColor) {
        this.mColor = mColor;
    }

    public PointBean getPointStart() {
        return pointStart;
    }

    public void setPointStart(PointBean pointStart) {
        this.pointStart = pointStart;
    }

    public PointBean getPointend() {
        return pointend;
    }

    public void setPointend(PointBean pointend) {
        this.pointend = pointend;
    }

    public Point getPoint() {
        return mPoint;
    }

    public void setPoint(Point point) {
        this.mPoint = point;
    }
}
