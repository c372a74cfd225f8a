/*
 * Builds a language picker screen: a fixed list of eight languages is copied, the code saved under
 * KEY_LANGUAGE in the "data" preferences is moved to the front of the copy, and the copy feeds a
 * RecyclerView adapter whose first row is marked selected. languageCode is set from that same
 * first row, so it and the highlighted row agree. setupViews and onBeforeBinding both cast
 * getBinding to the binding type that createBinding builds, so they rely on it having been
 * created.
 */
package com.obvero.ui.language;

import databinding.ActivityLanguageSettingBinding;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.language.LanguageListOwner;
import app.fullscreen.BaseViewModel;
import app.fullscreen.FullscreenActivity;
import app.language.LanguageAdapter;
import app.language.LanguageItem;
import app.language.SettingClickListener;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class LanguageSettingActivity extends FullscreenActivity {
    /**
     * Position the saved language is moved to and that the adapter marks as selected.
     */
    public final static int DEFAULT_INDEX = 0;
    public LanguageAdapter adapter;
    /**
     * Code of the language to apply; setupViews overwrites it with the first row's code.
     */
    public String languageCode = "" ;
    @Override
    public final void setupViews() {
        // Declared order sets the fallback: when no item's code equals the saved one, Hindi stays
        // first and becomes the preselected row.
        List<LanguageItem> languageItems = CollectionsKt.listOf(new LanguageItem[] {
            new LanguageItem("Hindi", "hi", 2131231147),
            new LanguageItem("Spanish", "es", 2131231145),
            new LanguageItem("French", "fr", 2131231146),
            new LanguageItem("Portuguese", "pt", 2131231150),
            new LanguageItem("German", "de", 2131231143),
            new LanguageItem("Japanese", "ja", 2131231148),
            new LanguageItem("Korea", "ko", 2131231149),
            new LanguageItem("English", "en", 2131231144)
        });


        // A mutable copy is reordered so the declared list is left untouched; the adapter and list
        // owner both receive this copy.
        ArrayList copy = new ArrayList(languageItems);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        int countLang = languageItems.size();

        // Move the saved language to the top of the list
        for(int i = 0; i < countLang; ++i) {
            LanguageItem languageItem = languageItems.get(i);
            // Case-sensitive comparison (ignoreCase is false) against the stored code; the
            // preference is read again for each item checked.
            if (StringsKt.equals(languageItem.code, String.valueOf(this.getSharedPreferences("data", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", "")), false)){
                // Removing before inserting keeps each item once: for a saved "fr" the list goes
                // from Hindi, Spanish, French, ... to French, Hindi, Spanish, Portuguese, ... with
                // the rest in their old order.
                copy.remove(languageItem);
                copy.add(DEFAULT_INDEX, languageItem);
                // The codes are distinct, so the first match is the only one and the loop can
                // stop.
                break;
            }
        }
        // Row DEFAULT_INDEX shows selected, so Apply without a tap keeps that language.
        languageCode = ((LanguageItem) copy.get(DEFAULT_INDEX)).code;

        // Adapter and list owner share the same reordered list instance.
        this.adapter = new LanguageAdapter(this, copy, new LanguageListOwner(21, this, copy));
        ((ActivityLanguageSettingBinding)this.getBinding()).recyclerView.setLayoutManager(layoutManager);
        ((ActivityLanguageSettingBinding)this.getBinding()).recyclerView.setAdapter(this.adapter);
        LanguageAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            // Marks the first row as selected, matching the languageCode chosen above.
            currentAdapter.selectedPosition = DEFAULT_INDEX;
        }
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new BaseViewModel();
    }

    @Override
    public final void onBeforeBinding() {
        ActivityLanguageSettingBinding binding = (ActivityLanguageSettingBinding)this.getBinding();
        // The end icon gets listener variant 0 and the start icon variant 1; both hold this
        // activity.
        SettingClickListener endListener = new SettingClickListener(this, 0);
        binding.endIcon.setOnClickListener(endListener);
        ActivityLanguageSettingBinding startBinding = (ActivityLanguageSettingBinding)this.getBinding();
        SettingClickListener startListener = new SettingClickListener(this, 1);
        startBinding.startIcon.setOnClickListener(startListener);

    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached.
        View root = this.getLayoutInflater().inflate(2131558438, null, false);
        // Each required child is looked up in turn; the first one not found stops the chain and
        // throws a NullPointerException naming that view's resource, so IDs after it are not
        // checked.
        Object found = ViewBindings.findChildViewById(root, 2131362040);
        String message;
        String resourceName;
        if (found != null) {
            ConstraintLayout container = (ConstraintLayout)found;
            found = ViewBindings.findChildViewById(root, 2131362182);
            if (found != null) {
                FrameLayout firstFrame = (FrameLayout)found;
                found = ViewBindings.findChildViewById(root, 2131362183);
                if (found != null) {
                    FrameLayout secondFrame = (FrameLayout)found;
                    found = ViewBindings.findChildViewById(root, 2131362254);
                    if (found != null) {
                        ImageView startImage = (ImageView)found;
                        found = ViewBindings.findChildViewById(root, 2131362261);
                        if (found != null) {
                            ImageView endImage = (ImageView)found;
                            found = ViewBindings.findChildViewById(root, 2131362720);
                            if (found != null) {
                                RecyclerView recyclerView = (RecyclerView)found;
                                // The root itself is cast to ConstraintLayout for the first
                                // argument, followed by the two frames, two images and the list.
                                return new ActivityLanguageSettingBinding((ConstraintLayout)root, firstFrame, secondFrame, startImage, endImage, recyclerView);
                            }

                            message = "Missing required view with ID: ";
                            resourceName = root.getResources().getResourceName(2131362720);
                            message = message + resourceName;
                            throw new NullPointerException(message);
                        }

                        message = "Missing required view with ID: ";
                        resourceName = root.getResources().getResourceName(2131362261);
                        message = message + resourceName;
                        throw new NullPointerException(message);
                    }

                    message = "Missing required view with ID: ";
                    resourceName = root.getResources().getResourceName(2131362254);
                    message = message + resourceName;
                    throw new NullPointerException(message);
                }

                message = "Missing required view with ID: ";
                resourceName = root.getResources().getResourceName(2131362183);
                message = message + resourceName;
                throw new NullPointerException(message);
            }

            message = "Missing required view with ID: ";
            resourceName = root.getResources().getResourceName(2131362182);
            message = message + resourceName;
            throw new NullPointerException(message);
        }

        // Reached when the first lookup fails; the message is the fixed prefix plus the full name
        // returned by getResourceName.
        message = "Missing required view with ID: ";
        resourceName = root.getResources().getResourceName(2131362040);
        message = message + resourceName;
        throw new NullPointerException(message);
    }
}
