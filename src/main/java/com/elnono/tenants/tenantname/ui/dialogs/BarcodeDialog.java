/*
 * A dialog that shows a title, a description and either a rendered barcode or the raw code as
 * text. newInstance stores every input in the argument Bundle, and the private getters read it
 * back from there, so the values survive when the fragment is recreated. setupUi fills the bound
 * views from those arguments. With no format it prints the code; otherwise it draws the code with
 * ZXing into a bitmap, and it shows an error string if encoding throws.
 */
package com.elnono.tenants.tenantname.ui.dialogs;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.elnono.tenants.tenantname.R;

public class BarcodeDialog extends AbstractCustomDialog {

    public static BarcodeDialog newInstance(
            String title,
            String description,
            BarcodeFormat imageFormat,
            String code) {

        BarcodeDialog dialog = new BarcodeDialog();

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("description", description);
        // The format may be null, which later makes setupUi show the code as plain text.
        args.putSerializable("barcodeFormat", imageFormat);
        args.putString("code", code);
        dialog.setArguments(args);
        return dialog;
    }

    private String getTitle() {
        return getArguments().getString("title");
    }

    private String getDescription() {
        return getArguments().getString("description");
    }

    private BarcodeFormat getBarcodeFormat() {
        return (BarcodeFormat) getArguments().getSerializable("barcodeFormat");
    }

    private String getCode() {
        return getArguments().getString("code");
    }

    @Bind(R.id.title) protected TextView title;
    @Bind(R.id.description) protected TextView description;
    @Bind(R.id.codeText) protected TextView codeText;
    @Bind(R.id.codeImage) protected ImageView codeImage;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_barcode;
    }

    @Override
    protected void injectIntoComponent() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void setupUi() {
        title.setText(getTitle());
        description.setText(getDescription());

        // Each branch leaves exactly one of codeText and codeImage visible and hides the other.
        if(getBarcodeFormat() == null) {
            codeText.setText(getCode());
            codeText.setVisibility(View.VISIBLE);
            codeImage.setVisibility(View.GONE);
        } else {
            try {
                codeImage.setImageBitmap(generateCodeImageAsBitmap());
                codeImage.setVisibility(View.VISIBLE);
                codeText.setVisibility(View.GONE);
            } catch (WriterException e) {
                codeText.setText(R.string.error_generating_barcode);
                codeText.setVisibility(View.VISIBLE);
                codeImage.setVisibility(View.GONE);
            }
        }
    }

    private Bitmap generateCodeImageAsBitmap() throws WriterException {
        Bitmap codeBitmap;
        // Only QR_CODE, PDF_417 and CODE_39 are drawn. QR gets a square image and the other two
        // get a wide one; any other format throws WriterException.
        switch (getBarcodeFormat()) {
            case QR_CODE:
                codeBitmap = encodeAsBitmap(getCode(), BarcodeFormat.QR_CODE, true);
                break;
            case PDF_417:
                codeBitmap = encodeAsBitmap(getCode(), BarcodeFormat.PDF_417, false);
                break;
            case CODE_39:
                codeBitmap = encodeAsBitmap(getCode(), BarcodeFormat.CODE_39, false);
                break;
            default:
                throw new WriterException();
        }
        return codeBitmap;
    }

    Bitmap encodeAsBitmap(String contents, BarcodeFormat format, boolean squaredImage) throws WriterException {
        // Height comes from a dimension resource, and wide codes use a 16:9 width; for example, a
        // height of 180 px gives (16/9)×180 = 320 px.
        int heightInPixels = getResources().getDimensionPixelSize(R.dimen.barcode_image_height);
        int widthInPixels;
        if(squaredImage) {
            widthInPixels = heightInPixels;
        } else {
            widthInPixels = (int) Math.abs((16f / 9f) * heightInPixels);
        }
        BitMatrix result = new MultiFormatWriter().encode(contents, format, widthInPixels, heightInPixels);
        // The bitmap size is read from the returned matrix rather than the requested size, so the
        // pixel array always matches the matrix.
        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            // Pixels are stored row-major at index y*w+x, which matches the stride w passed to
            // setPixels below.
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    @OnClick(R.id.finishButton)
    protected void onFinishButtonClicked() {
        dismiss();
    }
}
