// Stand-in for the image cropper view (its library is not served by the registry): shows an image and crops its centre square to the requested size.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

public class CropImageView extends ImageView {

  public interface OnCropImageCompleteListener {
    void onCropImageComplete(CropImageView view, CropResult result);
  }

  public static class CropResult {
    private final Bitmap bitmap;

    CropResult(Bitmap bitmap) {
      this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
      return bitmap;
    }
  }

  private Bitmap source;
  private OnCropImageCompleteListener listener;

  public CropImageView(Context context) {
    super(context);
  }

  public CropImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
    this.listener = listener;
  }

  @Override
  public void setImageBitmap(Bitmap bitmap) {
    source = bitmap;
    super.setImageBitmap(bitmap);
  }

  /** Decodes the image behind the uri; an unreadable uri leaves the view empty. */
  public void setImageUriAsync(Uri uri) {
    Bitmap bitmap = null;
    try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
      if (in != null) {
        bitmap = BitmapFactory.decodeStream(in);
      }
    } catch (Exception ignored) {
      // leaves the view without an image
    }
    setImageBitmap(bitmap);
  }

  /** Crops the centre square of the shown image, scales it to reqWidth x reqHeight and reports it. */
  public void getCroppedImageAsync(int reqWidth, int reqHeight) {
    Bitmap cropped = null;
    if (source != null) {
      int side = Math.min(source.getWidth(), source.getHeight());
      Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2,
          (source.getHeight() - side) / 2, side, side);
      cropped = Bitmap.createScaledBitmap(square, reqWidth, reqHeight, true);
    }
    if (listener != null) {
      listener.onCropImageComplete(this, new CropResult(cropped));
    }
  }
}
