/*
 * Base activity for reader screens. onCreate sets the status bar color from the overridable
 * getStatusBarColor, inflates the subclass layout and reads EpubBookSettings from the intent.
 * initToolbar and applyColors set up and theme the toolbar. applyColors relies on initToolbar
 * having already found the toolbar.
 */
package com.teltelix.epub.reader.readerfragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.imaging.DrawableUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.teltelix.epub.reader.R;
import com.teltelix.epub.reader.model.EpubBookSettings;

import config.FeatureFlags;

public abstract class ReaderBaseActivity extends AppCompatActivity {

    protected Toolbar toolbar;
    protected EpubBookSettings settings;

    public int getStatusBarColor() {
        return Color.BLACK;
    }

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and before the content view is set, using the subclass's
        // override if it has one.
        getWindow().setStatusBarColor(getStatusBarColor());
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Null when the intent carries no settings extra.
        settings = getIntent().getParcelableExtra(EpubBookSettings.TAG);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button navigates up to the parent activity and the event counts as handled.
            androidx.core.app.NavUtils.navigateUpFromSameTask(this);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public void initToolbar(boolean displayHomeAsUpEnabled) {
        // Only the first call looks up the toolbar; later calls do nothing, even with a different
        // flag.
        if (toolbar == null) {
            toolbar = findViewById(R.id.toolbar_actionbar);
            // With displayHomeAsUpEnabled false, the toolbar is found but not installed as the
            // action bar.
            if (toolbar != null && displayHomeAsUpEnabled) {
                toolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.rd_ic_more));
                setSupportActionBar(toolbar);
                final ActionBar ab = getSupportActionBar();
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setHomeButtonEnabled(true);
            }
        }
    }

    protected void applyColors(EpubBookSettings settings) {
        // Colors are applied only when default toolbar colors are off and settings are present.
        if (!FeatureFlags.useDefaultToolbarColors() && settings != null) {
            //set the colors
            int primary = settings.getPrimaryColor(this);
            AppBarLayout appbarLayout = findViewById(R.id.appbar);
            if (appbarLayout != null) {
                appbarLayout.setBackgroundColor(primary);
            }
            // Assumes initToolbar found a toolbar; this line dereferences it without a check.
            toolbar.setBackgroundColor(primary);
            int borderColor = settings.getBorderColor(this);
            toolbar.setTitleTextColor(borderColor);

            if (getSupportActionBar() != null) {
                Drawable mActionBarBackgroundDrawable = ContextCompat.getDrawable(this, R.drawable.rd_ic_back_white);
                // The back arrow is tinted with the same border color as the title.
                getSupportActionBar().setHomeAsUpIndicator(DrawableUtils.tintDrawableMutated(mActionBarBackgroundDrawable, borderColor));
            }
        }
    }
}
