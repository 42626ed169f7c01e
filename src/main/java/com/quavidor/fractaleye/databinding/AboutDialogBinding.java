/*
 * Binds the about dialog layout to typed fields, one per named view, so callers reach each view
 * without their own lookups. Both inflate overloads end in bind, the only path to the private
 * constructor. bind resolves every view once and returns a complete instance, or throws naming the
 * first view it could not find. The root ConstraintLayout is held twice: as rootView, which
 * getRoot returns, and as the public aboutLayout.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.R;

public final class AboutDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aboutLayout;

  @NonNull
  public final TextView aboutText1;

  @NonNull
  public final TextView aboutText2;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout instagramLayout;

  @NonNull
  public final TextView instagramText;

  @NonNull
  public final TextView textView;

  private AboutDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutLayout, @NonNull TextView aboutText1,
      @NonNull TextView aboutText2, @NonNull LinearLayout emailLayout,
      @NonNull TextView emailText, @NonNull ImageView imageView6,
      @NonNull LinearLayout instagramLayout, @NonNull TextView instagramText,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.aboutText1 = aboutText1;
    this.aboutText2 = aboutText2;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.imageView6 = imageView6;
    this.instagramLayout = instagramLayout;
    this.instagramText = instagramText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from the XML are not turned into
    // LayoutParams until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies LayoutParams for the
    // root. Attaching is done by the explicit addView below, which keeps the returned root the
    // layout's own view rather than the parent.
    View root = inflater.inflate(R.layout.about_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the throw after this block. id always holds the ID just tried,
    // so the message names the first missing view in lookup order.
    missingId: {
      // The root is taken by cast, not lookup, because findChildViewById searches only the
      // descendants of rootView. A root of another class fails here with ClassCastException.
      ConstraintLayout aboutLayout = (ConstraintLayout) rootView;

      id = R.id.aboutText1;
      TextView aboutText1 = ViewBindings.findChildViewById(rootView, id);
      if (aboutText1 == null) {
        break missingId;
      }

      id = R.id.aboutText2;
      TextView aboutText2 = ViewBindings.findChildViewById(rootView, id);
      if (aboutText2 == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.instagramLayout;
      LinearLayout instagramLayout = ViewBindings.findChildViewById(rootView, id);
      if (instagramLayout == null) {
        break missingId;
      }

      id = R.id.instagramText;
      TextView instagramText = ViewBindings.findChildViewById(rootView, id);
      if (instagramText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new AboutDialogBinding((ConstraintLayout) rootView, aboutLayout, aboutText1, aboutText2,
          emailLayout, emailText, imageView6, instagramLayout, instagramText, textView);
    }
    // Example: if aboutText1 is found but aboutText2 is not, id equals R.id.aboutText2 at the
    // break, and the message ends with its resource name in package:id/aboutText2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
