/*
 * Draws one coloured segment of a circular indicator around the canvas origin, with positions
 * given as fractions of a full turn. drawArc maps start and end into the part of the circle
 * covered by progress, turns pixel gaps and dotRadius into degrees through trackRadius, and splits
 * segments that wrap past 1. Segments shorter than two dot widths become one scaled dot via
 * drawDot. Longer ones become a stroked arc, with dots at both ends when caps are butt.
 */
package progress;


import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.material.math.MathUtils;

public final class ArcDrawable extends ArcBase {
   public float progress;
   public float trackRadius;
   public float strokeWidth;
   public float dotRadius;
   public boolean roundCap;

   public final void drawArc(Canvas canvas, Paint paint, float start, float end, int color, int startGap, int endGap) {
      float length;
      // A wrapping segment, such as start 0.8 and end 0.2, gets length 0.2 + 1 - 0.8 = 0.4.
      if (end >= start) {
         length = end - start;
      } else {
         length = end + 1.0F - start;
      }

      float startFraction = start % 1.0F;
      if (this.progress < 1.0F) {
         float wrappedEnd = startFraction + length;
         // For example, startFraction 0.8 and length 0.4 give 1.2. That segment is drawn as 0.8 to
         // 1.0 with only the start gap, then 1.0 to 1.2 with only the end gap.
         if (wrappedEnd > 1.0F) {
            // The arc crosses the end of the cycle, so it is drawn in two parts
            this.drawArc(canvas, paint, startFraction, 1.0F, color, startGap, 0);
            this.drawArc(canvas, paint, 1.0F, wrappedEnd, color, 0, endGap);
            return;
         }
      }

      // Arc length over radius gives radians: dotRadius 2 on trackRadius 20 is 0.1 rad, about 5.73
      // degrees.
      float dotDegrees = (float)Math.toDegrees(this.dotRadius / this.trackRadius);
      float adjustedLength = startFraction == 0.0F && length >= 0.99F
         ? length + dotDegrees * 2.0F / 360.0F * (length - 0.99F) / 0.01F
         : length;

      // With progress 0.5 the start lands in 0.5..1, so startFraction 0.5 gives 0.75. endValue is
      // a sweep fraction instead, so length 0.4 gives 0.2, or 72 degrees.
      float startValue = MathUtils.lerp(1.0F - this.progress, 1.0F, startFraction);
      float endValue = MathUtils.lerp(0.0F, this.progress, adjustedLength);
      float startGapDegrees = (float)Math.toDegrees(startGap / this.trackRadius);
      float sweep = endValue * 360.0F - startGapDegrees - (float)Math.toDegrees(endGap / this.trackRadius);
      float startAngle = startValue * 360.0F + startGapDegrees;
      if (!(sweep <= 0.0F)) {
         paint.setAntiAlias(true);
         paint.setColor(color);
         paint.setStrokeWidth(this.strokeWidth);
         float dotSweep = dotDegrees * 2.0F;
         if (sweep < dotSweep) {
            float scale = sweep / dotSweep;
            paint.setStyle(Paint.Style.FILL);
            // The dot centre, startAngle + dotDegrees * scale, equals startAngle + sweep / 2, the
            // middle of the segment.
            this.drawDot(canvas, paint, dotDegrees * scale + startAngle, this.dotRadius * 2.0F, this.strokeWidth, scale);
         } else {
            float radius = this.trackRadius;
            RectF bounds = new RectF(-radius, -radius, radius, radius);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(this.roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            float arcStart = startAngle + dotDegrees;
            canvas.drawArc(bounds, arcStart, sweep - dotSweep, false, paint);
            if (!this.roundCap && this.dotRadius > 0.0F) {
               paint.setStyle(Paint.Style.FILL);
               this.drawDot(canvas, paint, arcStart, this.dotRadius * 2.0F, this.strokeWidth, 1.0F);
               this.drawDot(canvas, paint, startAngle + sweep - dotDegrees, this.dotRadius * 2.0F, this.strokeWidth, 1.0F);
            }
         }
      }
   }

   public final void drawDot(Canvas canvas, Paint paint, float angle, float height, float width, float scale) {
      float dotWidth = (int)Math.min(width, this.strokeWidth);
      float cornerLimit = this.dotRadius * dotWidth / this.strokeWidth;
      float halfHeight = height / 2.0F;
      float corner = Math.min(halfHeight, cornerLimit);
      RectF rect = new RectF(-dotWidth / 2.0F, -height / 2.0F, dotWidth / 2.0F, halfHeight);
      canvas.save();
      float x = (float)((double)this.trackRadius * Math.cos(Math.toRadians((double)angle)));
      float y = (float)((double)this.trackRadius * Math.sin(Math.toRadians((double)angle)));
      canvas.translate(x, y);
      canvas.rotate(angle);
      canvas.scale(scale, scale);
      canvas.drawRoundRect(rect, corner, corner, paint);
      canvas.restore();
   }

   @Override
   public final int getPreferredSize() {
      // Twice indicatorSize plus indicatorInset, for example 20 * 2 + 4 = 44.
      return this.spec.indicatorSize * 2 + this.spec.indicatorInset;
   }
}
