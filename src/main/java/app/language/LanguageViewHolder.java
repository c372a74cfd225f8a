/*
 * Looks up the row's icon, title, animation and highlight views once, by ID, and keeps them for
 * binding. Each lookup is checked for null and then cast, so a row layout that lacks one of these
 * views or has one of the wrong type fails when the holder is built.
 */
package app.language;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {

    public final ImageView icon;

    public final TextView title;

    public final LottieAnimationView animation;

    public final View highlight;

    public LanguageViewHolder(View view) {
        super(view);
        View iconView = view.findViewById(2131362279);
        Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
        this.icon = (ImageView) iconView;
        View titleView = view.findViewById(2131362894);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.title = (TextView) titleView;
        View animView = view.findViewById(2131361949);
        Intrinsics.checkNotNullExpressionValue(animView, "findViewById(...)");
        this.animation = (LottieAnimationView) animView;
        View highlightView = view.findViewById(2131362078);
        Intrinsics.checkNotNullExpressionValue(highlightView, "findViewById(...)");
        this.highlight = highlightView;
    }
}
