/*
 * Returns the EpubInput that the launching Intent carried under EpubInput.TAG. When the Intent has
 * none and the test-book flag is on, it builds one from the test file found by FileUtils and the
 * private "epub" directory. The path stays null if that file is missing, and the result is null
 * when the flag is off.
 */
package app.reader2;

import android.app.Activity;
import android.content.Context;

import com.teltelix.epub.parser.FileUtils;
import com.teltelix.epub.reader.model.EpubInput;

import java.io.File;

import config.FeatureFlags;

/**
 * A provider that returns EpubInput that we are going to open
 */
public class EpubInputProvider {

    public static EpubInput getEpubInput(Activity activity) {
        EpubInput epubInput = activity
                .getIntent()
                .getParcelableExtra(EpubInput.TAG);

        if (epubInput == null && FeatureFlags.isTestBookEnabled()) {
            String path = null;
            File file = FileUtils.findTestFile("9789173891660.epub");
            if (file != null) {
                path = file.getAbsolutePath();
            }

            epubInput = new EpubInput(path, activity.getDir("epub", Context.MODE_PRIVATE).getAbsolutePath());
        }

        return epubInput;
    }


}
