/*
 * Binds one item of the texture image list, the texture_image_list_item layout. inflate loads the
 * layout, and bind looks up a GradientImageView and then a CardView under the LinearLayout root.
 * Both must exist, and the first one missing is reported by name in a NullPointerException.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.GradientImageView;
import com.quavidor.fractaleye.R;

public final class TextureImageListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID anywhere below the root, so it may sit inside textureImageCard rather than
   * directly in the root.
   */
  @NonNull
  public final GradientImageView textureImage;

  @NonNull
  public final CardView textureImageCard;

  private TextureImageListItemBinding(@NonNull LinearLayout rootView,
      @NonNull GradientImageView textureImage, @NonNull CardView textureImageCard) {
    this.rootView = rootView;
    this.textureImage = textureImage;
    this.textureImageCard = textureImageCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextureImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextureImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent can still provide layout parameters; attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.texture_image_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextureImageListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.textureImage;
      // The generic lookup casts on assignment, so a view with this ID of another class throws
      // ClassCastException, not the missing-ID error.
      GradientImageView textureImage = ViewBindings.findChildViewById(rootView, id);
      if (textureImage == null) {
        break missingId;
      }

      id = R.id.textureImageCard;
      CardView textureImageCard = ViewBindings.findChildViewById(rootView, id);
      if (textureImageCard == null) {
        break missingId;
      }

      // Only reached after both lookups succeed, so every field is non-null. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new TextureImageListItemBinding((LinearLayout) rootView, textureImage,
          textureImageCard);
    }
    // If only textureImageCard is missing, textureImage has already been found, and the message
    // names the textureImageCard resource, of the form package:id/textureImageCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
