/*
 * Holds the dialer screen's views, passed in ready-made: twelve keypad keys as RelativeLayouts (0
 * to 9, hash and star), the number display, backspace and call buttons, a call-log button and
 * list, and an ad container.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout activity_call_dialer, written in the form view binding generates.
 */
public final class CallDialerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final ImageView callLogButton;
    /**
     * Typed AppCompatImageView, unlike the other image buttons, so callers must pass that
     * subclass.
     */
    public final AppCompatImageView backspaceButton;
    public final ImageView callButton;
    public final RelativeLayout key0;
    public final RelativeLayout key1;
    public final RelativeLayout key2;
    public final RelativeLayout key3;
    public final RelativeLayout key4;
    public final RelativeLayout key5;
    public final RelativeLayout key6;
    public final RelativeLayout key7;
    public final RelativeLayout key8;
    public final RelativeLayout key9;
    public final RelativeLayout keyHash;
    public final RelativeLayout keyStar;
    public final RecyclerView callLogList;
    public final TextView numberInput;

    /**
     * The twelve key parameters share the RelativeLayout type and run key0 to key9, then keyHash,
     * then keyStar; a swapped pair still compiles and only shows as a key wired to the wrong
     * symbol. No argument is null-checked.
     */
    public CallDialerBinding(ConstraintLayout root, FrameLayout adContainer, ImageView callLogButton, AppCompatImageView backspaceButton, ImageView callButton, RelativeLayout key0, RelativeLayout key1, RelativeLayout key2, RelativeLayout key3, RelativeLayout key4, RelativeLayout key5, RelativeLayout key6, RelativeLayout key7, RelativeLayout key8, RelativeLayout key9, RelativeLayout keyHash, RelativeLayout keyStar, RecyclerView callLogList, TextView numberInput) {
        this.root = root;
        this.adContainer = adContainer;
        this.callLogButton = callLogButton;
        this.backspaceButton = backspaceButton;
        this.callButton = callButton;
        this.key0 = key0;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.keyHash = keyHash;
        this.keyStar = keyStar;
        this.callLogList = callLogList;
        this.numberInput = numberInput;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
