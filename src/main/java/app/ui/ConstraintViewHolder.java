package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import blocked.numbers.BlockNumberDao;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final BlockNumberDao binding;

    public ConstraintViewHolder(BlockNumberDao blockNumberDao) {
        // The binding's root must be a ConstraintLayout. Any other view type throws
        // ClassCastException here.
        super((ConstraintLayout) blockNumberDao.root);
        this.binding = blockNumberDao;
    }
}
