/*
 * Wraps the inflated fragment_player layout in an object whose final fields hold its player, seek
 * bar, button, progress and text views, so callers reach them without repeated lookups. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up every required
 * child by ID and then passes the results to the private constructor. A layout that lacks any of
 * the listed IDs makes bind throw instead of returning a partly filled binding. Once built, the
 * binding only holds references and keeps no other state.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import net.melvania.melvania.R;

/**
 * Holds one reference per looked-up view; the fields are final and set once in the constructor, so
 * a binding always matches the single view tree it was built from.
 */
public final class FragmentPlayerBinding implements ViewBinding {
  /**
   * The root is private and typed as ConstraintLayout; callers get it through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout constraintLayout6;

  @NonNull
  public final FrameLayout flPlayer;

  @NonNull
  public final FrameLayout flSeekbar;

  @NonNull
  public final ImageView ivAutoNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivForward10;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPre10;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ConstraintLayout playbackControlsFragment;

  @NonNull
  public final ConstraintLayout playerAlbumCoverFragment;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final Space sAutoNext;

  @NonNull
  public final AppCompatSeekBar sbAudio;

  @NonNull
  public final AppCompatSeekBar sbVideo;

  @NonNull
  public final MaterialTextView tvCurrent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialTextView tvTotal;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout constraintLayout6, @NonNull FrameLayout flPlayer,
      @NonNull FrameLayout flSeekbar, @NonNull ImageView ivAutoNext, @NonNull ImageView ivClose,
      @NonNull ImageView ivForward10, @NonNull ImageView ivImage, @NonNull ImageView ivNext,
      @NonNull ImageView ivPlay, @NonNull ImageView ivPre10, @NonNull ImageView ivPrevious,
      @NonNull ImageView ivSpeed, @NonNull ProgressBar pb,
      @NonNull ConstraintLayout playbackControlsFragment,
      @NonNull ConstraintLayout playerAlbumCoverFragment, @NonNull PlayerView playerView,
      @NonNull Space sAutoNext, @NonNull AppCompatSeekBar sbAudio,
      @NonNull AppCompatSeekBar sbVideo, @NonNull MaterialTextView tvCurrent,
      @NonNull TextView tvTitle, @NonNull MaterialTextView tvTotal) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.flPlayer = flPlayer;
    this.flSeekbar = flSeekbar;
    this.ivAutoNext = ivAutoNext;
    this.ivClose = ivClose;
    this.ivForward10 = ivForward10;
    this.ivImage = ivImage;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPre10 = ivPre10;
    this.ivPrevious = ivPrevious;
    this.ivSpeed = ivSpeed;
    this.pb = pb;
    this.playbackControlsFragment = playbackControlsFragment;
    this.playerAlbumCoverFragment = playerAlbumCoverFragment;
    this.playerView = playerView;
    this.sAutoNext = sAutoNext;
    this.sbAudio = sbAudio;
    this.sbVideo = sbVideo;
    this.tvCurrent = tvCurrent;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, the view a fragment would hand back as its
    // content view.
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent; bind needs that root to cast it and search beneath it. Passing the
    // parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    // When attachToParent is true the root is added by hand after inflation; callers must then
    // pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a ConstraintLayout that contains
   * every ID checked below.
   */
  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked, so after a break it still names the first view that
    // was not found.
    int id;
    // Each lookup searches the descendants of rootView, and the first null result breaks out of
    // this labelled block, skipping the remaining lookups and the constructor. Checks run in this
    // fixed order, so if both flPlayer and ivClose were absent the error would name flPlayer.
    missingId: {
      id = R.id.constraintLayout6;
      LinearLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.flPlayer;
      FrameLayout flPlayer = ViewBindings.findChildViewById(rootView, id);
      if (flPlayer == null) {
        break missingId;
      }

      id = R.id.flSeekbar;
      FrameLayout flSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (flSeekbar == null) {
        break missingId;
      }

      id = R.id.ivAutoNext;
      ImageView ivAutoNext = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoNext == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivForward10;
      ImageView ivForward10 = ViewBindings.findChildViewById(rootView, id);
      if (ivForward10 == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPre10;
      ImageView ivPre10 = ViewBindings.findChildViewById(rootView, id);
      if (ivPre10 == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.ivSpeed;
      ImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.playbackControlsFragment;
      ConstraintLayout playbackControlsFragment = ViewBindings.findChildViewById(rootView, id);
      if (playbackControlsFragment == null) {
        break missingId;
      }

      id = R.id.playerAlbumCoverFragment;
      ConstraintLayout playerAlbumCoverFragment = ViewBindings.findChildViewById(rootView, id);
      if (playerAlbumCoverFragment == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.sAutoNext;
      Space sAutoNext = ViewBindings.findChildViewById(rootView, id);
      if (sAutoNext == null) {
        break missingId;
      }

      id = R.id.sbAudio;
      AppCompatSeekBar sbAudio = ViewBindings.findChildViewById(rootView, id);
      if (sbAudio == null) {
        break missingId;
      }

      id = R.id.sbVideo;
      AppCompatSeekBar sbVideo = ViewBindings.findChildViewById(rootView, id);
      if (sbVideo == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      MaterialTextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      MaterialTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentPlayerBinding((ConstraintLayout) rootView, constraintLayout6, flPlayer,
          flSeekbar, ivAutoNext, ivClose, ivForward10, ivImage, ivNext, ivPlay, ivPre10, ivPrevious,
          ivSpeed, pb, playbackControlsFragment, playerAlbumCoverFragment, playerView, sAutoNext,
          sbAudio, sbVideo, tvCurrent, tvTitle, tvTotal);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry, such as one
    // ending in id/ivClose when ivClose was missing, so the message names the view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
