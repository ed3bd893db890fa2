/*
 * Base AppCompat activity whose attachBaseContext passes the context through unchanged.
 */
package com.teltelix.epub.reader;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ReaderTopBaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
