/*
 * Shows the stored blocked numbers in a list. createBinding inflates the layout and checks its
 * required views. onViewReady logs an analytics view event, gets the shared Room database and a
 * BlockedNumberViewModel, wires the adapter with the item-click callback and observes the number
 * list. onResume reloads the list and swaps in a fresh observer. The callbacks live in
 * BlockFragmentCallback and write back into blockAdapter.
 */
package app.spam2;

import androidx.viewbinding.ViewBindings;

import app.fullscreen.BindingFragment;

import databinding.FragmentBlockedNumbersBinding;


import blocked.numbers.BlockedNumberViewModel;
import blocked.numbers.BlockNumberDao;

import app.adapters.AdapterHolder;

import kotlin.jvm.internal.Intrinsics;

import app.contactdetail.LambdaObserver;

import ui.list.ItemAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.spamblocker.phonecall.data.block_number.BlockNumberDatabase;
import androidx.room.Room;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import data.BlockNumberRepository;
import androidx.lifecycle.ViewModelProvider;

public final class BlockedNumbersFragment extends BindingFragment<FragmentBlockedNumbersBinding> {

    public BlockedNumberViewModel blockedNumberViewModel;
    /**
     * Assigned in onViewReady; BlockFragmentCallback's list cases throw if they run before that.
     */
    public ItemAdapter blockAdapter;

    @Override
    public final FragmentBlockedNumbersBinding createBinding() {
        View view = getLayoutInflater().inflate(2131558537, null, false);
        // id always holds the view being looked up, so on failure the exception names the first
        // required view that is missing.
        int id = 2131362333;
        LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(view, 2131362333);
        if (emptyView != null) {
            id = 2131362684;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362684);
            if (recyclerView != null) {
                return new FragmentBlockedNumbersBinding((ConstraintLayout) view, emptyView, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewReady() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        Bundle bundle = new Bundle();
        bundle.putString("tab_block", "block");
        FirebaseAnalytics.getInstance(context).logEvent("spam_view", bundle);

        Context appContext = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(appContext, "requireActivity(...)");
        // Builds the app-wide database once and keeps it in BlockNumberDatabase.instance, which
        // onResume and SpamSettingsFragment reuse. Passing the application context keeps the
        // database from holding on to the activity.
        if (BlockNumberDatabase.instance == null) {
            BlockNumberDatabase.instance = (BlockNumberDatabase) Room.databaseBuilder(
                    appContext.getApplicationContext(), BlockNumberDatabase.class,
                            "block_number_database").build();
        }

        BlockNumberDatabase database = BlockNumberDatabase.instance;
        Intrinsics.checkNotNull(database);
        BlockNumberDao blockedNumberDao = database.blockedNumberDao();
        BlockNumberRepository repository = new BlockNumberRepository(blockedNumberDao);
        // ViewModelProvider returns the model already stored for this fragment if there is one;
        // the AdapterHolder factory and its repository are used only when a new model must be
        // created.
        ViewModelProvider provider = new ViewModelProvider(this, new AdapterHolder(repository, 1));
        blockedNumberViewModel = (BlockedNumberViewModel) provider.get(
                BlockedNumberViewModel.class);

        // Starts with an empty list; rows arrive only through the observer.
        blockAdapter = new ItemAdapter(new ArrayList<>(), new BlockFragmentCallback(this, 0), 0);

        ((FragmentBlockedNumbersBinding) getBinding()).recyclerView.setAdapter(blockAdapter);

        blockedNumberViewModel.loadBlockedNumbers();
        blockedNumberViewModel._blockedNumbers.observe(this, new LambdaObserver(1, new BlockFragmentCallback(this, 1)));

    }

    @Override
    public final void onResume() {
        super.onResume();

        Context appContext = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(appContext, "requireActivity(...)");
        // Repeats the lazy database creation, so this method does not depend on onViewReady having
        // run.
        if (BlockNumberDatabase.instance == null) {
            BlockNumberDatabase.instance = (BlockNumberDatabase) Room.databaseBuilder(
                    appContext.getApplicationContext(), BlockNumberDatabase.class,
                    "block_number_database").build();
        }

        BlockNumberDatabase database = BlockNumberDatabase.instance;
        Intrinsics.checkNotNull(database);
        BlockNumberDao blockedNumberDao = database.blockedNumberDao();
        BlockNumberRepository hepository = new BlockNumberRepository(blockedNumberDao);
        // For the same fragment the provider returns the stored model, so this reassigns the
        // instance onViewReady obtained rather than creating a new one.
        ViewModelProvider provider = new ViewModelProvider(this, new AdapterHolder(hepository, 1));
        blockedNumberViewModel = (BlockedNumberViewModel) provider.get(
                BlockedNumberViewModel.class);

        blockedNumberViewModel.loadBlockedNumbers();
        // Replaces the observers of earlier resumes (and onViewReady's), so each list is shown once.
        blockedNumberViewModel._blockedNumbers.removeObservers(this);
        // Case 2 differs from case 1 only by clearing the adapter when the list is empty.
        blockedNumberViewModel._blockedNumbers.observe(this, new LambdaObserver(1, new BlockFragmentCallback(this, 2)));
    }

}
