/*
 * Inflates the layout resource whose id arrives in the launching intent's layout extra.
 */
package com.galdemex.base.util.test

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class ComponentTestActivity : AppCompatActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val layout = intent.getIntExtra("extra.layout_id", 0)
        // A missing extra reads as 0 and makes onCreate throw.
        if (layout == 0) {
            throw IllegalStateException("Must provide layout id")
        }
        setContentView(layout)
    }

    companion object
}
