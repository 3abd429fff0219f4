package com.calmera.be.bigs.bean;

import android.graphics.Point;

/**
 * An endpoint of a matching line: its point on screen, its side (0 left, 1 right) and the row
 * position on that side.
 */
public class PointBean {
    private Point point;
    private int side;
    private int position;

    public Point getPoint() {
        return point;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public int getSide() {
        return side;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
