// Stand-in for ExoPlayer 2's SubtitleView: draws the current subtitle cues, centred near the
// bottom, in a CaptionStyleCompat style. It takes its cues from the player's text output.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.exoplayer2.text.CaptionStyleCompat;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextRenderer;

import java.util.Collections;
import java.util.List;

/**
 * Shows subtitle text over a video. The text size follows the view's height.
 */
public final class SubtitleView extends View implements TextRenderer.Output {

    /** Text size as a fraction of the view's height. */
    private static final float TEXT_SIZE_FRACTION = 0.0533f;
    /** Space below the text as a fraction of the view's height. */
    private static final float BOTTOM_PADDING_FRACTION = 0.08f;

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private List<Cue> cues = Collections.emptyList();
    private CaptionStyleCompat style = CaptionStyleCompat.DEFAULT;

    public SubtitleView(Context context) {
        this(context, null);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onCues(List<Cue> cues) {
        setCues(cues);
    }

    /**
     * Shows these cues in place of the previous ones; null or empty clears the view.
     */
    public void setCues(List<Cue> cues) {
        List<Cue> newCues = cues == null ? Collections.<Cue>emptyList() : cues;
        if (!this.cues.equals(newCues)) {
            this.cues = newCues;
            invalidate();
        }
    }

    public void setStyle(CaptionStyleCompat style) {
        this.style = style;
        invalidate();
    }

    /**
     * This stub joins all cues into one centred block near the bottom and draws no edge. The
     * library's SubtitleView paints each cue on its own and honours its line, position, alignment
     * and edge style.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        StringBuilder text = new StringBuilder();
        for (Cue cue : cues) {
            if (cue.text == null || cue.text.length() == 0) {
                continue;
            }
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(cue.text);
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (text.length() == 0 || width <= 0 || height <= 0) {
            return;
        }
        float textSize = TEXT_SIZE_FRACTION * height;
        int padding = (int) (textSize * 0.125f + 0.5f);
        int availableWidth = width - 2 * padding;
        if (availableWidth <= 0) {
            return;
        }
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(style.typeface);
        StaticLayout layout = new StaticLayout(text, textPaint, availableWidth,
                Layout.Alignment.ALIGN_CENTER, 1f, 0f, true);

        float left = getPaddingLeft() + padding;
        float top = getPaddingTop() + height - BOTTOM_PADDING_FRACTION * height - layout.getHeight();
        int count = canvas.save();
        canvas.translate(left, top);

        float blockLeft = availableWidth;
        float blockRight = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            blockLeft = Math.min(blockLeft, layout.getLineLeft(i));
            blockRight = Math.max(blockRight, layout.getLineRight(i));
        }
        if (Color.alpha(style.windowColor) > 0) {
            backgroundPaint.setColor(style.windowColor);
            rect.set(blockLeft - padding, -padding, blockRight + padding,
                    layout.getHeight() + padding);
            canvas.drawRect(rect, backgroundPaint);
        }
        if (Color.alpha(style.backgroundColor) > 0) {
            backgroundPaint.setColor(style.backgroundColor);
            for (int i = 0; i < layout.getLineCount(); i++) {
                rect.set(layout.getLineLeft(i) - padding, layout.getLineTop(i),
                        layout.getLineRight(i) + padding, layout.getLineBottom(i));
                canvas.drawRect(rect, backgroundPaint);
            }
        }

        textPaint.setColor(style.foregroundColor);
        layout.draw(canvas);
        canvas.restoreToCount(count);
    }
}
