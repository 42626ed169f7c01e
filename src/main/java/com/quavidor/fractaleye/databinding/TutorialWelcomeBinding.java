/*
 * Binds the tutorial_welcome layout, a LinearLayout root with skip and start buttons and a welcome
 * TextView. inflate creates the views and passes the root to bind. bind finds the two buttons and
 * the text by ID and either builds the binding or throws a NullPointerException naming the first
 * missing ID.
 */
package com.quavidor.fractaleye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidor.fractaleye.R;

public final class TutorialWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button tutorialSkipButton;

  @NonNull
  public final Button tutorialStartButton;

  /**
   * Same object as the private root returned by getRoot.
   */
  @NonNull
  public final LinearLayout tutorialWelcomeLayout;

  @NonNull
  public final TextView tutorialWelcomeText;

  private TutorialWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull Button tutorialSkipButton, @NonNull Button tutorialStartButton,
      @NonNull LinearLayout tutorialWelcomeLayout, @NonNull TextView tutorialWelcomeText) {
    this.rootView = rootView;
    this.tutorialSkipButton = tutorialSkipButton;
    this.tutorialStartButton = tutorialStartButton;
    this.tutorialWelcomeLayout = tutorialWelcomeLayout;
    this.tutorialWelcomeText = tutorialWelcomeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root for that parent, and the
    // manual addView then attaches it when requested.
    View root = inflater.inflate(R.layout.tutorial_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tutorialSkipButton;
      Button tutorialSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSkipButton == null) {
        break missingId;
      }

      id = R.id.tutorialStartButton;
      Button tutorialStartButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialStartButton == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so a root of another type throws
      // ClassCastException here instead of reporting a missing ID.
      LinearLayout tutorialWelcomeLayout = (LinearLayout) rootView;

      id = R.id.tutorialWelcomeText;
      TextView tutorialWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialWelcomeText == null) {
        break missingId;
      }

      return new TutorialWelcomeBinding((LinearLayout) rootView, tutorialSkipButton,
          tutorialStartButton, tutorialWelcomeLayout, tutorialWelcomeText);
    }
    // getResourceName returns the package:type/entry form, so the message names the ID as declared
    // in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
