// Stands in for MaterialLetterIcon (com.github.ivbaranov.mli.MaterialLetterIcon, kept by the app under its own package), a round avatar showing a name's first letters; the library is not served. Keeps the letter, size, initials count and colour and draws a filled circle with the initials.
package net.caltario.view.ui.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class MaterialLetterIcon extends View {
    public String letter = "";
    public int letterSize = 26;
    public int initialsNumber = 2;
    public int shapeColor = Color.BLACK;
    private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialLetterIcon(Context context) {
        super(context);
    }

    public MaterialLetterIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLetter(String letter) {
        this.letter = letter == null ? "" : letter;
        invalidate();
    }

    public void setLetterSize(int size) {
        this.letterSize = size;
        invalidate();
    }

    public void setInitialsNumber(int number) {
        this.initialsNumber = number;
        invalidate();
    }

    public void setShapeColor(int color) {
        this.shapeColor = color;
        invalidate();
    }

    /** The letters shown: the first initialsNumber characters of the letter text, upper-cased. */
    public String getInitials() {
        String text = this.letter.trim();
        int count = Math.max(0, Math.min(this.initialsNumber, text.length()));
        return text.substring(0, count).toUpperCase();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float radius = Math.min(width, height) / 2f;
        shapePaint.setColor(this.shapeColor);
        canvas.drawCircle(width / 2f, height / 2f, radius, shapePaint);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.letterSize, getResources().getDisplayMetrics()));
        float baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(getInitials(), width / 2f, baseline, textPaint);
    }
}
