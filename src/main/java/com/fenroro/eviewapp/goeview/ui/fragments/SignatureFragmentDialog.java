/*
 * Shows a modal dialog where a user draws a signature and enters a signer name and designation,
 * optionally pre-filled from a survey record passed in through the fragment arguments. When it
 * opens in view mode, the drawing pad, fields and Apply and Clear buttons are disabled. Apply
 * checks the input, then a background task takes the pad's bitmap, encodes it as Base64 PNG, and
 * hands a new survey record to the registered listener before the dialog closes. The listener must
 * be set through setDoneListener before Apply can finish.
 */
package com.fenroro.eviewapp.goeview.ui.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.network.response.CompleteSurvey;
import com.fenroro.eviewapp.goeview.utils.Utils;

public class SignatureFragmentDialog extends DialogFragment {

    private Context mContext;
    /**
     * Holds the Base64 PNG text of the last signature applied; it is set only in the task's
     * onPostExecute.
     */
    StringBuffer SignatureBase64 = null;
    private boolean isInEditMode = false;

    private SignaturePad signaturePad;
    private AppCompatTextView tvSignedBy, tvDesignation, btnClear, btnApply, btnCancel,tvDrawSign,tvSignedDate;    
    private AppCompatEditText etDesignation, etSignedBy;
    private RelativeLayout rlSignedBy, rlTitle;
    private View parentView;
    /**
     * Replaced in onCreate by the "list" argument, which can be null if that key is missing from
     * the arguments, so readers check for null.
     */
    CompleteSurvey.Survey signatureData = new CompleteSurvey.Survey();

    public void setDoneListener(OnSignarureDone signarureDone){
        onSignarureDone = signarureDone;
    }
    /**
     * Packs the survey and the edit flag into arguments under the "list" and "isineditmode" keys;
     * onCreate reads them back under the same keys.
     */
    public static SignatureFragmentDialog newInstance(CompleteSurvey.Survey survey,boolean isineditmode){
        SignatureFragmentDialog dialog = new SignatureFragmentDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("list",survey);
        bundle.putBoolean("isineditmode",isineditmode);
        dialog.setArguments(bundle);
        return dialog;
    }
    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so its size and dimming are applied here rather
        // than in onCreate.
        updateLayoutParams();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            signatureData = getArguments().getParcelable("list");
            isInEditMode = getArguments().getBoolean("isineditmode");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Any failure while inflating or setting up views is printed, and the method then returns
        // null instead of the layout.
        try {
            mContext = getActivity();
            parentView = inflater.inflate(R.layout.dialog_signature, container, false);

            // Together with setCanceledOnTouchOutside(false) in updateLayoutParams, this leaves
            // Cancel or a successful Apply as the only ways to close the dialog.
            getDialog().setCancelable(false);
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

            initView(parentView);

            return parentView;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    private void initView(View pv) {
        signaturePad = pv.findViewById(R.id.signature_pad);
        rlSignedBy = pv.findViewById(R.id.rlSignedBy);
        tvSignedBy = pv.findViewById(R.id.tvSignedBy);
        etSignedBy = pv.findViewById(R.id.et_SignedBy);
        tvDesignation = pv.findViewById(R.id.tvDesignation);
        etDesignation = pv.findViewById(R.id.et_Designation);
        btnClear = pv.findViewById(R.id.btn_clear);
        btnCancel = pv.findViewById(R.id.btn_cancel);
        btnApply = pv.findViewById(R.id.btn_apply);
        rlTitle = pv.findViewById(R.id.rlTitle);
        tvDrawSign = pv.findViewById(R.id.tvDrawSign);
        tvSignedDate = pv.findViewById(R.id.tvSignedDate);

        btnApply.setOnClickListener(mCommonClickListener);
        btnClear.setOnClickListener(mCommonClickListener);
        btnCancel.setOnClickListener(mCommonClickListener);

        // Starts from an empty pad, so only a saved signature decoded below can appear on it.
        signaturePad.clear();

        // A saved signature is a Base64 string; it is decoded to bytes, then to a bitmap that is
        // drawn onto the pad, and the name and designation are filled in beside it.
        if(signatureData!=null && !TextUtils.isEmpty(signatureData.getSignature())) {
            byte[] decodeString = Base64.decode(signatureData.getSignature(), Base64.DEFAULT);
            Bitmap decodeByte = BitmapFactory.decodeByteArray(decodeString, 0,
                    decodeString.length);
            signaturePad.setSignatureBitmap(decodeByte);
            etSignedBy.setText(signatureData.getSignedBy());
            etDesignation.setText(signatureData.getDesignation());
            // The date label is shown only when a signed date exists, but the enable or disable
            // call below sets its visibility again.
            if(!TextUtils.isEmpty(signatureData.getSignedDate())) {
                tvSignedDate.setText(getString(R.string.signed_date, signatureData.getSignedDate()));
                tvSignedDate.setVisibility(View.VISIBLE);
            }
            else
                tvSignedDate.setVisibility(View.GONE);
        }

        // The outcome depends only on the flag below: in edit mode the date label ends up hidden
        // and every control is active; otherwise the label is shown and input is locked.
        enableControl();

        if(isInEditMode)
            enableControl();
        else
            disableControl();
    }

    /**
     * Locks input for view mode, replacing the button drawables with flat colours as a disabled
     * look.
     */
    private void disableControl() {
        btnApply.setBackgroundColor(getResources().getColor(R.color.colorPrimaryLight));
        btnClear.setBackgroundColor(getResources().getColor(R.color.light_green));
        btnApply.setEnabled(false);
        btnClear.setEnabled(false);
        signaturePad.setEnabled(false);
        etSignedBy.setEnabled(false);
        etDesignation.setEnabled(false);
        tvSignedDate.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the button drawables that disableControl replaces and unlocks the pad and both text
     * fields.
     */
    private void enableControl() {
        btnApply.setBackgroundResource(R.drawable.btn_primary);
        btnClear.setBackgroundResource(R.drawable.btn_green);
        tvSignedDate.setVisibility(View.GONE);
        btnApply.setEnabled(true);
        btnClear.setEnabled(true);
        signaturePad.setEnabled(true);
        etSignedBy.setEnabled(true);
        etDesignation.setEnabled(true);
    }


    private View.OnClickListener mCommonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // Apply starts the encoding task only after validation passes and the pad returns
                // a bitmap; on failure isValid has already shown an error.
                case R.id.btn_apply:
                    if(isValid()){
                        if(signaturePad!=null) {
                            if (signaturePad.getSignatureBitmap() != null) {
                                new SignatureCreate().execute();
                            }
                        }
                    }
                    break;
                // Clearing asks for confirmation first; only Yes wipes the pad, and No leaves the
                // drawing untouched.
                case R.id.btn_clear:                
                    AlertDialog.Builder builderd = new AlertDialog.Builder(mContext);
                    builderd.setTitle(mContext.getString(R.string.signature_clear_dialog_title));
                    builderd.setCancelable(false);
                    builderd.setMessage(mContext.getString(R.string.signature_clear_dialog_msg));
                    builderd.setPositiveButton(getString(R.string.btn_yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            signaturePad.clear();
                            dialog.dismiss();
                        }
                    });

                    builderd.setNegativeButton(getString(R.string.btn_no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builderd.show();
                    break;         
                // Cancel closes the dialog without calling the listener, so the caller's data
                // stays as it was.
                case R.id.btn_cancel:
                    dismiss();
                    break;

            }
        }
    };

    /**
     * Checks in order and reports only the first problem: a blank pad, then an empty signer name.
     * Designation may be left empty.
     */
    private boolean isValid() {        
        if (signaturePad.isEmpty()) {            
            Utils.displayOkDialog(getActivity(),  getString(R.string.error),
                    getString(R.string.valid_signature));
            return false;
        }else if(TextUtils.isEmpty(etSignedBy.getText().toString())){
            Utils.displayOkDialog(getActivity(),  getString(R.string.error),
                    getString(R.string.valid_signed_by));
            return false;
        }
        return true;
    }

    /**
     * Builds a copy of the same size and pixel config with an opaque white background, then draws
     * the original over it at the top-left corner, so transparent areas come out white.
     */
    private Bitmap whiteBGBitmap(Bitmap bmOrg) {
        Bitmap whiteBgBitmap = Bitmap.createBitmap(bmOrg.getWidth(), bmOrg.getHeight(), bmOrg.getConfig());
        Canvas canvas = new Canvas(whiteBgBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bmOrg, 0, 0, null);
        return whiteBgBitmap;
    }

    /**
     * Width and height taken from the display metrics are overwritten a few lines down, so the
     * window ends up full width, as tall as its content, centred, with the screen behind dimmed to
     * half.
     */
    private void updateLayoutParams() {
        Window window = getDialog().getWindow();

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(window.getAttributes());
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        params.width = metrics.widthPixels;
        params.height = metrics.heightPixels;
        params.dimAmount = 0.50f;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        // A transparent window background lets the inflated layout supply the dialog's visible
        // background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);
        getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Set only through setDoneListener; onPostExecute calls it with no null check.
     */
    private OnSignarureDone onSignarureDone;

    /**
     * Runs in three steps: a progress dialog is shown first, the pad's bitmap is read off the main
     * thread, then on the main thread the result is encoded and delivered. The "Executed" return
     * value is not read.
     */
    private class SignatureCreate extends AsyncTask<String, Void, String> {
        Bitmap signatureBitmapTrim,signatureBitmap;
        ProgressDialog progressDialog;

        @Override
        protected String doInBackground(String... params) {
            if (signaturePad != null) {                
                signatureBitmap = signaturePad.getSignatureBitmap();
            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // The progress dialog is dismissed first, so it closes even when no bitmap was
            // obtained; in that case nothing is delivered and the signature dialog stays open.
            progressDialog.dismiss();
            if(signatureBitmap!=null) {
                // A fresh record is built instead of editing signatureData, so it carries only
                // designation, signer, signature and a new signed date.
                CompleteSurvey.Survey retdata = new CompleteSurvey.Survey();
                SignatureBase64 = Utils.bitmapToBase64PNG(signatureBitmap);
                System.out.println("Sign : " + SignatureBase64);

                retdata.setDesignation(etDesignation.getText().toString());
                retdata.setSignedBy(etSignedBy.getText().toString());
                retdata.setSignature(SignatureBase64.toString());
                retdata.setSignedDate(Utils.getSignatureDateTime());
                // The listener gets the record before the dialog dismisses itself.
                onSignarureDone.onDone(retdata);
                dismiss();
            }
        }

        @Override
        protected void onPreExecute() {
            // Show a progress dialog while the signature is created
            progressDialog = ProgressDialog.show(getActivity(), "",
                    getString(R.string.signature_creating));
        }

    }
    /**
     * Callback through which the host receives the completed signature record after Apply
     * succeeds.
     */
    public interface OnSignarureDone {
        void onDone(CompleteSurvey.Survey data);
    }
}
