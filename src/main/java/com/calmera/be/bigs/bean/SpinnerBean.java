package com.calmera.be.bigs.bean;

import android.view.View;

/**
 * One element of a SpinnerViewLayout or BlankViewLayout row. type is "text" for a TextView, or
 * "spinner" / "editext" for an input view; width is the row width to wrap at. For input views,
 * string is the source text, whose trailing "\n" starts a new row, so it must not be empty.
 */
public class SpinnerBean {
    private String type;
    private View view;
    private int width;
    private String string;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }
}
