/*
 * A dialog where the user types a page number or, when the percentage flag is set, a decimal
 * position, which it forwards to a NavigateListener. The listener comes from the parent fragment
 * if that fragment implements it, otherwise from the host context. show packs the position,
 * pagination result and flag into the fragment arguments. onCreateDialog reads them back to choose
 * the title, hint and input type, and to bound the page number. Tapping OK logs a tracker event,
 * parses the text and calls onSeekTo or showPage; bad input is only logged, and the dialog closes
 * without navigating.
 */
package com.teltelix.epub.reader.navigatetopage;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.teltelix.epub.reader.R;
import com.teltelix.epub.reader.model.BookPosition;
import com.teltelix.epub.reader.model.PaginationResult;

import javax.inject.Inject;

public class NavigateToPageDialog extends Hilt_NavigateToPageDialog implements View.OnClickListener {
    /**
     * Starts at -1; onClick passes whatever value it holds to showPage.
     */
    private int currentPage = -1;
    NavigateListener listener;

    /**
     * Implemented by the parent fragment or the host activity to receive
     * the page or position the user chose.
     */
    public interface NavigateListener {
        void showPage(int pageInBook, boolean myself);

        void onSeekTo(double progress);
    }

    @Inject
    NavigateToPageTracker pageJumpTracker;


    /**
     * Values go through the arguments Bundle because that is what onCreateDialog reads, and
     * arguments survive recreation of the fragment.
     */
    public static void show(FragmentManager fm, BookPosition position, PaginationResult paginationResult, boolean showPercentageDialog) {
        NavigateToPageDialog dialog = new NavigateToPageDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(BookPosition.TAG, position);
        bundle.putParcelable(PaginationResult.KEY_PREFIX, paginationResult);
        bundle.putBoolean("isShowPercentageOn", showPercentageDialog);
        dialog.setArguments(bundle);
        dialog.show(fm, "NavigateToPageDialog");
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so the tracker is injected before the listener lookup below.
        super.onAttach(context);
        try {
            // Take the listener from the parent fragment, else from the host
            if(getParentFragment() instanceof NavigateListener){
                listener = (NavigateListener) getParentFragment();
            }else{
                listener = (NavigateListener) context;
            }
        } catch (ClassCastException e) {
            // Rethrown with the context's description so the failing host can be identified from
            // the message.
            throw new ClassCastException(context.toString() + " must implement NoticeDialogListener");
        }
    }

    @Override
    public void onClick(View view) {
        listener.showPage(currentPage, true);
        // Dismisses after notifying, so the listener runs while the dialog is still showing.
        NavigateToPageDialog.this.getDialog().dismiss();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View dialogView = inflater.inflate(R.layout.rd_fragment_navigate_to_page, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final EditText editText = dialogView.findViewById(R.id.editTextEnterPage);
        // A missing flag reads as false, which gives page-number mode.
        final boolean showPercentage = getArguments().getBoolean("isShowPercentageOn");
        if(showPercentage){
            builder.setTitle(R.string.epub_reader_jump_to_position_title);
            editText.setHint(R.string.epub_reader_jump_to_position_enter_percentage);
            // The decimal flag lets entries such as 42.5 be typed; page mode keeps the layout's
            // own input type.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }else{
            builder.setTitle(R.string.epub_reader_go_to_page_title);
            editText.setHint(R.string.epub_reader_go_to_page_hint);
        }

        View previousPageView = dialogView.findViewById(R.id.previousPageView);
        previousPageView.setVisibility(View.GONE);

        // May be null; then only the lower page bound is checked below.
        final PaginationResult paginationResult = getArguments().getParcelable(PaginationResult.KEY_PREFIX);

        builder.setView(dialogView)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        pageJumpTracker.logOkClick();
                        String value = editText.getText().toString();
                        // Empty text does nothing, and the dialog still closes because AlertDialog
                        // buttons dismiss after their click handler.
                        if(!TextUtils.isEmpty(value)) {
                            if(showPercentage){
                                double progress;
                                try {
                                    // The typed text is passed on as it stands, so "42.5" leads to
                                    // onSeekTo(42.5).
                                    progress = Double.parseDouble(value);
                                } catch (NumberFormatException e) {
                                    Log.e("NavigateToPageDialog", "invalid position");
                                    return;
                                }
                                listener.onSeekTo(progress);
                            }else {
                                int page;
                                try {
                                    page = Integer.parseInt(value);
                                } catch (NumberFormatException e) {
                                    Log.e("NavigateToPageDialog", "invalid page");
                                    return;
                                }

                                // reject pages outside the book
                                if (page < 0 || (paginationResult != null && page > paginationResult.totalPageCount)) {
                                    Log.e("NavigateToPageDialog", "invalid page");
                                } else {
                                    listener.showPage(page, true);
                                }
                            }
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        pageJumpTracker.logCancelClick();
                        // cancel, unlike dismiss, also fires the dialog's cancel callback.
                        NavigateToPageDialog.this.getDialog().cancel();
                    }
                });
        // Create the AlertDialog object and return it
        return builder.create();
    }
}
