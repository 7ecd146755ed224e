/*
 * Shows one content item's details by hosting a DetailsFragment in fragment_area1. onCreate
 * settles which id to show, then showDetailsFragment passes it to a new fragment as its
 * "contentId" argument and attaches that fragment. onNewIntent repeats this for a new id, and
 * onSaveInstanceState keeps the id and entity so recreation can restore them.
 */
package com.bellarix.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.a_2;
import androidx.fragment.app.FragmentManager;

import app.binding.AbstractViewBinding;
import app.codec.CryptoUtils;
import app.model.ContentEntity;
import app.util2.AppUtils;

import com.bellarix.video.ui.fragment.DetailsFragment;

public class DetailActivity extends AppCompatActivity {

    public String contentId = null;
    public DetailsFragment detailsFragment = null;
    public ContentEntity contentEntity = null;

    /**
     * Reads both contentId and detailsFragment from the fields, so callers must assign them first.
     * The id reaches the fragment only as its "contentId" argument.
     */
    public final void showDetailsFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("contentId", contentId);
        detailsFragment.setArguments(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        a_2 transaction = new a_2(supportFragmentManager);
        transaction.f(R.id.fragment_area1, detailsFragment, null);
        transaction.j();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_details);
        AbstractViewBinding binding = (AbstractViewBinding) DataBindingUtil.bindToAddedViews(null, (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0, R.layout.activity_layout_details);
        AppUtils.createRoomViewModelFactory(this);
        // When a saved entity exists, its id overrides the saved id string. Otherwise the saved
        // string is kept as the id.
        if (savedInstanceState != null) {
            this.contentId = savedInstanceState.getString("contentId");
            ContentEntity contentEntity = (ContentEntity)savedInstanceState.getSerializable("contentEntity");
            this.contentEntity = contentEntity;
            if (contentEntity != null) {
                this.contentId = contentEntity.id;
            }
        } else {
            Intent intent = getIntent();
            ContentEntity contentEntity = (ContentEntity)intent.getSerializableExtra("contentEntity");
            this.contentEntity = contentEntity;
            // A passed entity takes priority, and the "contentId" extra is read only when none was
            // passed. With neither extra, the id stays null.
            if (contentEntity != null) {
                this.contentId = contentEntity.id;
            } else {
                this.contentId = intent.getStringExtra("contentId");
            }
        }
        DetailsFragment detailsFragment = new DetailsFragment();
        this.detailsFragment = detailsFragment;
        showDetailsFragment();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.contentId = intent.getStringExtra("contentId");
        // Cleared so that a later save does not store the old entity. After recreation, onCreate
        // would otherwise prefer that entity's id over the new one.
        this.contentEntity = null;
        this.detailsFragment = new DetailsFragment();
        showDetailsFragment();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("contentEntity", this.contentEntity);
        outState.putSerializable("contentId", this.contentId);
    }

    @Override
    public final void onStart() {
        super.onStart();
        CryptoUtils.logAppOpen(this);
    }

}
