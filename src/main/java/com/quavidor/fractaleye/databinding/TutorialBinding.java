/*
 * Binds the tutorial layout, a ConstraintLayout root, to its gesture animation, three buttons,
 * progress bar, two text views and inner LinearLayout. inflate builds the view tree and hands it
 * to bind. bind checks each child ID in a fixed order and either returns a binding whose fields
 * are all non-null or throws a NullPointerException carrying the resource name of the first ID not
 * found. The private constructor means instances come only from bind.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.GestureAnimation;
import com.quavidor.fractaleye.R;

public final class TutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GestureAnimation gestureAnimation;

  @NonNull
  public final Button tutExitButton;

  @NonNull
  public final Button tutFinishButton;

  @NonNull
  public final Button tutNextButton;

  @NonNull
  public final ProgressBar tutProgress;

  @NonNull
  public final TextView tutText1;

  @NonNull
  public final TextView tutText2;

  /**
   * Refers to the root itself, so it is the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout tutorialLayout;

  @NonNull
  public final LinearLayout tutorialSubLayout;

  private TutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull GestureAnimation gestureAnimation, @NonNull Button tutExitButton,
      @NonNull Button tutFinishButton, @NonNull Button tutNextButton,
      @NonNull ProgressBar tutProgress, @NonNull TextView tutText1, @NonNull TextView tutText2,
      @NonNull ConstraintLayout tutorialLayout, @NonNull LinearLayout tutorialSubLayout) {
    this.rootView = rootView;
    this.gestureAnimation = gestureAnimation;
    this.tutExitButton = tutExitButton;
    this.tutFinishButton = tutFinishButton;
    this.tutNextButton = tutNextButton;
    this.tutProgress = tutProgress;
    this.tutText1 = tutText1;
    this.tutText2 = tutText2;
    this.tutorialLayout = tutorialLayout;
    this.tutorialSubLayout = tutorialSubLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment always waits for the addView below, so the inflated root, not the parent, is what
    // gets bound; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides the error: if both tutNextButton and tutText2 are absent, only
      // tutNextButton is reported, because the first break stops the later checks.
      id = R.id.gestureAnimation;
      GestureAnimation gestureAnimation = ViewBindings.findChildViewById(rootView, id);
      if (gestureAnimation == null) {
        break missingId;
      }

      id = R.id.tutExitButton;
      Button tutExitButton = ViewBindings.findChildViewById(rootView, id);
      if (tutExitButton == null) {
        break missingId;
      }

      id = R.id.tutFinishButton;
      Button tutFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (tutFinishButton == null) {
        break missingId;
      }

      id = R.id.tutNextButton;
      Button tutNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tutNextButton == null) {
        break missingId;
      }

      id = R.id.tutProgress;
      ProgressBar tutProgress = ViewBindings.findChildViewById(rootView, id);
      if (tutProgress == null) {
        break missingId;
      }

      id = R.id.tutText1;
      TextView tutText1 = ViewBindings.findChildViewById(rootView, id);
      if (tutText1 == null) {
        break missingId;
      }

      id = R.id.tutText2;
      TextView tutText2 = ViewBindings.findChildViewById(rootView, id);
      if (tutText2 == null) {
        break missingId;
      }

      // The root stands for tutorialLayout with no search, so id is not updated here; the next
      // assignment sets it before any later break can read it.
      ConstraintLayout tutorialLayout = (ConstraintLayout) rootView;

      id = R.id.tutorialSubLayout;
      LinearLayout tutorialSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSubLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed, so every view handed to the constructor is
      // non-null.
      return new TutorialBinding((ConstraintLayout) rootView, gestureAnimation, tutExitButton,
          tutFinishButton, tutNextButton, tutProgress, tutText1, tutText2, tutorialLayout,
          tutorialSubLayout);
    }
    // id holds the last value assigned before the break, which is the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
