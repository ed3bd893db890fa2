/*
 * Spinner adapter that shows each font name as a row, both in the closed spinner and in its
 * drop-down list, styling rows from the book's colour scheme. getView records the spinner's
 * selected position, and getDropDownView later compares against it to mark the chosen row with a
 * tick. Both paths inflate and style a row only when no recycled view is given, then call
 * bindView. bindView sets a 12sp label and, once enableTicks has been called, applies the font's
 * own typeface and tick visibility. Typefaces load lazily and stay cached in fields for the
 * adapter's lifetime.
 */
package reader.fonts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.imaging.ReaderAssets;

import com.teltelix.epub.reader.R;
import com.teltelix.epub.reader.model.EpubBookSettings;

import config.FeatureFlags;

/**
 * Spinner adapter listing font names; each name can be drawn in its own typeface.
 */
public class FontAdapter extends ArrayAdapter<String> {

    private String[] fontNames;
    private EpubBookSettings settings;
    /**
     * Label colour for closed-spinner rows, fixed at construction.
     */
    private int textColor;
    /**
     * While false, bindView skips typefaces and never makes a tick visible.
     */
    private boolean ticksEnabled;
    /**
     * Spinner's selected row as last seen by getView; 0 until getView first runs with an
     * AdapterView parent.
     */
    private int selectedPosition;
    /**
     * Lazily loaded typefaces, one per supported font, reused across rows; each stays null until
     * first needed, or while loading gives null.
     */
    private Typeface notoSansTypeface;
    private Typeface merriweatherSansTypeface;
    private Typeface merriweatherTypeface;
    private Typeface robotoTypeface;
    private Typeface ubuntuTypeface;
    private Typeface openDyslexicTypeface;
    private Typeface notoSansSerifTypeface;

    public FontAdapter(Context context, int textViewResourceId, String[] objects, EpubBookSettings settings) {
        super(context, textViewResourceId, objects);
        this.fontNames = objects;
        this.settings = settings;
        // With the feature flag on, closed-spinner labels are black; otherwise they take the
        // scheme's text colour, and Color.parseColor throws IllegalArgumentException on an
        // unparseable string.
        if (FeatureFlags.isEnabled()) {
            textColor = Color.BLACK;
        } else {
            textColor = Color.parseColor(settings.getColorScheme().getTextColor());
        }
    }

    /**
     * Matches the name case-insensitively, loads that font's typeface on first use and caches it.
     * A null load leaves the view's typeface unchanged and is retried on the next bind, and any
     * unmatched name gets the default typeface.
     */
    private void applyTypeface(String fontName, TextView textView, Context context) {
        if ("Noto Sans".equalsIgnoreCase(fontName)) {
            if (notoSansTypeface == null) {
                notoSansTypeface = ReaderAssets.loadTypeface(context, R.raw.rd_notosansregular, "notosans");
            }
            if (notoSansTypeface != null) {
                textView.setTypeface(notoSansTypeface);
            }
        } else if ("Merriweather Sans".equalsIgnoreCase(fontName)) {
            if (merriweatherSansTypeface == null) {
                merriweatherSansTypeface = ReaderAssets.loadTypeface(context, R.raw.rd_merriweathersansregular, "merriweathersansregular");
            }
            if (merriweatherSansTypeface != null) {
                textView.setTypeface(merriweatherSansTypeface);
            }
        } else if ("Merriweather".equalsIgnoreCase(fontName)) {
            if (merriweatherTypeface == null) {
                merriweatherTypeface = ReaderAssets.loadTypeface(context, R.raw.rd_merriweatherregular, "merriweatherregular");
            }
            if (merriweatherTypeface != null) {
                textView.setTypeface(merriweatherTypeface);
            }
        } else if ("Noto Sans Serif".equalsIgnoreCase(fontName)) {
            if (notoSansSerifTypeface == null) {
                notoSansSerifTypeface = ReaderAssets.loadTypeface(context, R.raw.rd_noto_serif_regular, "notosansserifregular");
            }
            if (notoSansSerifTypeface != null) {
                textView.setTypeface(notoSansSerifTypeface);
            }
        } else if ("Roboto".equalsIgnoreCase(fontName)) {
            if (robotoTypeface == null) {
                robotoTypeface = ReaderAssets.loadTypeface(context, R.raw.rd_roboto, "roboto");
            }
            if (robotoTypeface != null) {
                textView.setTypeface(robotoTypeface);
            }
        } else if ("Ubuntu".equalsIgnoreCase(fontName)) {
            if (ubuntuTypeface == null) {
                ubuntuTypeface = ReaderAssets.loadTypeface(context, R.raw.rd_ubuntu_regular, "ubuntu");
            }
            if (ubuntuTypeface != null) {
                textView.setTypeface(ubuntuTypeface);
            }
        } else if ("Open Dyslexic".equalsIgnoreCase(fontName)) {
            if (openDyslexicTypeface == null) {
                openDyslexicTypeface = ReaderAssets.loadTypeface(context, R.raw.rd_opendyslexicregular, "opendyslexicregular");
            }
            if (openDyslexicTypeface != null) {
                textView.setTypeface(openDyslexicTypeface);
            }
        } else {
            textView.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Always sets label text and size; typeface and tick follow only when ticks are enabled.
     */
    private void bindView(int position, View view, boolean applyTick, int fontSize) {
        String font = getItem(position);

        TextView titleText = view.findViewById(android.R.id.text1);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        titleText.setText(font);
        if (ticksEnabled) {
            applyTypeface(font, titleText, view.getContext());
            View tick = view.findViewById(R.id.image_view_tick);
            if (tick != null) {
                // The tick shows only if the feature flag is on and applyTick is true.
                tick.setVisibility((FeatureFlags.isEnabled() && applyTick) ? View.VISIBLE : View.GONE);
            }
        } else if (!FeatureFlags.isEnabled()) {
            setTickVisible(view, false);
        }
    }

    private void setItemTextColor(View view, int color) {
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        textView.setTextColor(color);
    }

    /**
     * Affects only rows bound after this call, and no method turns ticks off again.
     */
    public void enableTicks() {
        ticksEnabled = true;
    }

    /**
     * Toggle checkmarks
     */
    private void setTickVisible(View view, boolean visible) {
        View tickImageView = view.findViewById(R.id.image_view_tick);
        // Layouts without a tick image are skipped without error.
        if (tickImageView != null) {
            tickImageView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Uses selectedPosition from the latest getView: with item 2 selected, only row 2 of the
        // drop-down gets a visible tick.
        boolean tickVisible = selectedPosition == position;

        // Styling is applied only to freshly inflated rows; recycled rows keep the background,
        // padding and colour set when they were created.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.rd_simple_spinner_dropdown_item, parent, false);

            settings.applyBackground(convertView, false);

            // Drops top and bottom padding while keeping the layout's horizontal padding.
            convertView.setPadding(convertView.getPaddingLeft(), 0, convertView.getPaddingRight(), 0);

            setItemTextColor(convertView, Color.parseColor(settings.getColorScheme().getDropDownTextColor()));
        }

        bindView(position, convertView, tickVisible, 12);
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (parent instanceof AdapterView) {
            // Records the selection so the drop-down can mark it; other parent types leave the
            // previous value in place.
            selectedPosition = ((AdapterView<?>) parent).getSelectedItemPosition();
        }

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);

            settings.applyBackground(convertView, false);

            TextView titleText = convertView.findViewById(android.R.id.text1);
            settings.applyTextColors(titleText);

            // Runs after applyTextColors, so textColor replaces the label text colour that call
            // set.
            setItemTextColor(convertView, textColor);

            // Zeroes left, top and bottom padding, keeping only the right.
            convertView.setPadding(0, 0, convertView.getPaddingRight(), 0);
        }

        // Passes applyTick true, so the closed spinner shows a tick whenever ticks are enabled and
        // the flag is on.
        bindView(position, convertView, true, 12);
        return convertView;
    }
}
