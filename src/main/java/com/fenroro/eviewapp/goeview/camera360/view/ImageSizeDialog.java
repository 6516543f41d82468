/*
 * Builds a dialog listing one row per ImageSize constant and reports the picked size to the
 * hosting activity. Labels and sizes are built in the same order, so a tapped row's index selects
 * its size directly.
 */
package com.fenroro.eviewapp.goeview.camera360.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.camera360.model.ImageSize;

/**
 * Lets the user pick the camera's picture size; the choice goes to the hosting activity, which
 * must implement DialogBtnListener.
 */
public class ImageSizeDialog extends DialogFragment {

    /**
     * Implemented by the hosting activity, which receives the chosen size.
     */
    public interface DialogBtnListener {
        void onDialogCommitClick(ImageSize imageSize);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final ImageSize[] sizes = ImageSize.values();
        String[] labels = new String[sizes.length];
        for (int i = 0; i < sizes.length; i++) {
            // The label resource is formatted with width then height, e.g. 2048 and 1024.
            labels[i] = getString(R.string.image_size_label, sizes[i].getWidth(), sizes[i].getHeight());
        }
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.image_size_title)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    // which is the tapped row's index into sizes; a host that does not implement
                    // DialogBtnListener makes the cast throw ClassCastException.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((DialogBtnListener) requireActivity()).onDialogCommitClick(sizes[which]);
                    }
                })
                .create();
    }
}
