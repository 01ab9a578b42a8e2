// Stands in for q.rorbin.badgeview.QBadgeView (BadgeView, not served): draws a red badge with a
// number in a corner of the target view, through the target's overlay. Number 0 (or less) hides
// it; more than 99 shows "99+".
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

/**
 * Paints the badge as a Drawable in the target's overlay rather than as a view of its own, and a
 * layout listener keeps its bounds equal to the target's size. Each setter stores its value and
 * redraws, and the badge's size, position and label are worked out at draw time from the current
 * number, gravity, offsets and padding.
 */
public class QBadgeView {

    private final float density;
    private final Badge badge = new Badge();
    private View target;
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX, offsetY, padding;
    private final View.OnLayoutChangeListener resize =
            (v, l, t, r, b, ol, ot, or, ob) -> badge.setBounds(0, 0, r - l, b - t);

    public QBadgeView(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        offsetX = offsetY = padding = 1 * density;
        badge.text.setTextSize(11 * density);
    }

    public QBadgeView bindTarget(View target) {
        if (this.target != null) {
            this.target.getOverlay().remove(badge);
            this.target.removeOnLayoutChangeListener(resize);
        }
        this.target = target;
        target.getOverlay().add(badge);
        target.addOnLayoutChangeListener(resize);
        badge.setBounds(0, 0, target.getWidth(), target.getHeight());
        return this;
    }

    public QBadgeView setBadgeNumber(int number) {
        this.number = number;
        return redraw();
    }

    public QBadgeView setBadgeGravity(int gravity) {
        this.gravity = gravity;
        return redraw();
    }

    public QBadgeView setBadgeTextSize(float size, boolean isDpValue) {
        badge.text.setTextSize(isDpValue ? size * density : size);
        return redraw();
    }

    public QBadgeView setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? padding * density : padding;
        return redraw();
    }

    public QBadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? offsetX * density : offsetX;
        this.offsetY = isDpValue ? offsetY * density : offsetY;
        return redraw();
    }

    private QBadgeView redraw() {
        badge.invalidateSelf();
        if (target != null) target.invalidate();
        return this;
    }

    private final class Badge extends Drawable {
        final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

        Badge() {
            fill.setColor(0xFFE84E40);
            text.setColor(Color.WHITE);
            text.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            if (number <= 0) return;
            String label = number > 99 ? "99+" : String.valueOf(number);
            Paint.FontMetrics fm = text.getFontMetrics();
            float h = fm.descent - fm.ascent + 2 * padding;
            float w = Math.max(h, text.measureText(label) + 2 * padding);
            Rect b = getBounds();
            int horizontal = Gravity.getAbsoluteGravity(gravity, target == null
                    ? View.LAYOUT_DIRECTION_LTR : target.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            float left = horizontal == Gravity.LEFT ? b.left + offsetX
                    : horizontal == Gravity.RIGHT ? b.right - offsetX - w
                    : b.exactCenterX() - w / 2 + offsetX;
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            float top = vertical == Gravity.TOP ? b.top + offsetY
                    : vertical == Gravity.BOTTOM ? b.bottom - offsetY - h
                    : b.exactCenterY() - h / 2 + offsetY;
            RectF shape = new RectF(left, top, left + w, top + h);
            canvas.drawRoundRect(shape, h / 2, h / 2, fill);
            canvas.drawText(label, shape.centerX(), shape.centerY() - (fm.ascent + fm.descent) / 2, text);
        }

        @Override public void setAlpha(int alpha) { fill.setAlpha(alpha); text.setAlpha(alpha); }
        @Override public void setColorFilter(ColorFilter filter) { fill.setColorFilter(filter); }
        @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
    }
}
