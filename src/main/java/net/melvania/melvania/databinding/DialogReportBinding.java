/*
 * Wraps the dialog_report layout so callers get its root and its two child views as typed fields.
 * Both inflate overloads inflate the layout without attaching it, add it to the parent if asked,
 * and pass the root to bind. bind looks up each child by id and either builds the binding or
 * throws when a child is absent.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import net.melvania.melvania.R;

/**
 * Binds dialog_report: a ConstraintLayout root holding the report text and the send button.
 */
public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bSend;

  @NonNull
  public final EditText editText;

  private DialogReportBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bSend,
      @NonNull EditText editText) {
    this.rootView = rootView;
    this.bSend = bSend;
    this.editText = editText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand below. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id naming the missing view.
    int id;
    missingId: {
      id = R.id.bSend;
      MaterialButton bSend = ViewBindings.findChildViewById(rootView, id);
      if (bSend == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogReportBinding((ConstraintLayout) rootView, bSend, editText);
    }
    // id still holds the last id tried, so when only edit_text is absent the message names
    // edit_text rather than bSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
