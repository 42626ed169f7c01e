/*
 * Binds the alert_dialog_new_preset layout to typed fields: a LinearLayout root holding a
 * CardView, an EditText and an ImageView. Both inflate overloads build the tree from that resource
 * and pass it to bind. bind resolves each child by id and either returns a binding holding all
 * three or throws naming the first one it could not find.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.R;

public final class AlertDialogNewPresetBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText name;

  @NonNull
  public final ImageView thumbnail;

  private AlertDialogNewPresetBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditText name, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.name = name;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogNewPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogNewPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so parent only supplies layout parameters. Attaching happens
    // on the next lines, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_new_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogNewPresetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so a break leaves it naming the missing child. If the
    // EditText is absent, id equals R.id.name and the message ends with a resource name like
    // com.quavidor.fractaleye:id/name.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new AlertDialogNewPresetBinding((LinearLayout) rootView, cardView, name, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
