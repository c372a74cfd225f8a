/*
 * Shows the stored spam contacts in a RecyclerView with an empty-state layout. onViewReady logs an
 * analytics event, builds the shared Room database if needed, gets a SpamViewModel through a
 * factory wrapping the DAO, installs an adapter whose row callback opens contact detail, asks for
 * a refresh and observes spamContacts. The viewModel and adapter fields are shared with
 * SpamCallbacks, which writes each emitted list into the current adapter. onResume runs the same
 * setup again.
 */
package app.spam2;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.spamblocker.phonecall.data.spam.SpamDatabase;
import androidx.room.Room;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import app.adapters.AdapterHolder;
import app.binding.SpamBinding;
import app.oblevia.MultiTypeHolder;
import app.contactdetail.LambdaObserver;
import app.country.search.SearchResultAdapter;
import app.fullscreen.BindingFragment;
import app.spam.ContactSpamDao;
import app.spam.SpamViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelProvider;

public final class SpamFragment extends BindingFragment<SpamBinding> {
    public SpamViewModel viewModel;
    public SearchResultAdapter adapter;

    @Override
    public final SpamBinding createBinding() {
        // Inflated with no parent and attachToRoot false; the root view is later cast to
        // ConstraintLayout.
        View view = getLayoutInflater().inflate(2131558539, null, false);
        // id always holds the lookup being tried, so the exception names the missing view: if
        // emptyLayout is found but the RecyclerView is not, id has been moved to the second id.
        int id = 2131362334;
        LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362334);
        if (emptyLayout != null) {
            id = 2131362684;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362684);
            if (recyclerView != null) {
                return new SpamBinding((ConstraintLayout) view, emptyLayout, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewReady() {
        Context ctx = requireContext();
        Bundle params = new Bundle();
        params.putString("tab_spam", "spam");
        // Logs a "spam_view" event carrying the "tab_spam" parameter each time the view becomes
        // ready.
        FirebaseAnalytics.getInstance(ctx).logEvent("spam_view", params);

        Context activity = requireActivity();
        // The database is built only while the static instance is null and is reused afterwards;
        // the application context is passed, which outlives the activity.
        if (SpamDatabase.instance == null) {
            Context applicationContext = activity.getApplicationContext();
            SpamDatabase.instance = (SpamDatabase) Room.databaseBuilder(applicationContext, SpamDatabase.class, "spam_database").build();
        }
        SpamDatabase db = SpamDatabase.instance;
        ContactSpamDao dao = db.spamDao();

        // Passed to ViewModelProvider below as the factory, carrying the DAO into the ViewModel.
        MultiTypeHolder container = new MultiTypeHolder(new AdapterHolder(dao), 2);
        // A ViewModelProvider scoped to this fragment returns the same SpamViewModel while the
        // fragment's ViewModelStore lives, so the factory is used only when the ViewModel is first
        // created.
        viewModel = (SpamViewModel) new ViewModelProvider(this, container).get(SpamViewModel.class);

        // The adapter starts empty and is filled by the spamContacts observer registered below.
        adapter = new SearchResultAdapter(new ArrayList(), new SpamCallbacks(this, 0));
        SearchResultAdapter currentAdapter = adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spamAdapter");
            throw null;
        }
        // The adapter must be set on the RecyclerView before the observer can update it, since
        // SpamCallbacks writes to the fragment's adapter field.
        getBinding().recyclerView.setAdapter(currentAdapter);

        SpamViewModel currentViewModel = viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spamViewModel");
            throw null;
        }
        // refresh is requested before the observer is attached; the observer then applies whatever
        // list spamContacts emits.
        currentViewModel.refresh();
        SpamViewModel observedViewModel = viewModel;
        if (observedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spamViewModel");
            throw null;
        }
        // The fragment is the lifecycle owner, so this observer's callbacks follow the fragment's
        // lifecycle.
        observedViewModel.spamContacts.observe(this, new LambdaObserver(2, new SpamCallbacks(this, 1)));
    }

    @Override
    public final void onResume() {
        // Each resume repeats the setup with new ViewModel lookup, adapter (row callback index 2)
        // and observer (index 3). This replaces the RecyclerView's adapter and registers another
        // observer in place of the earlier ones, which are removed first.
        super.onResume();
        Context activity = requireActivity();

        if (SpamDatabase.instance == null) {
            Context applicationContext = activity.getApplicationContext();
            SpamDatabase.instance = (SpamDatabase) Room.databaseBuilder(applicationContext, SpamDatabase.class, "spam_database").build();
        }
        SpamDatabase db = SpamDatabase.instance;
        ContactSpamDao dao = db.spamDao();

        MultiTypeHolder container = new MultiTypeHolder(new AdapterHolder(dao), 2);
        // Because of the fragment-scoped store, this normally returns the ViewModel created in
        // onViewReady, not a new one.
        viewModel = (SpamViewModel) new ViewModelProvider(this, container).get(SpamViewModel.class);
        adapter = new SearchResultAdapter(new ArrayList(), new SpamCallbacks(this, 2));
        SearchResultAdapter currentAdapter = adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spamAdapter");
            throw null;
        }
        // Swapping in the new empty adapter blanks the list until the observer below delivers the
        // contacts again.
        getBinding().recyclerView.setAdapter(currentAdapter);
        SpamViewModel currentViewModel = viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spamViewModel");
            throw null;
        }
        currentViewModel.refresh();
        SpamViewModel observedViewModel = viewModel;
        if (observedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spamViewModel");
            throw null;
        }
        // removeObservers(this) removes only observers registered with this fragment as owner, so
        // a single observer updates the adapter after each resume.
        observedViewModel.spamContacts.removeObservers(this);
        observedViewModel.spamContacts.observe(this, new LambdaObserver(2, new SpamCallbacks(this, 3)));

    }
}
