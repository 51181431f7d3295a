/*
 * Abstract data binding for activity_main. It holds a final reference to each view the screen code
 * uses, filled in once by the protected constructor. The overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts. Those counterparts call
 * inflateInternal or bind with R.layout.activity_main, and the concrete subclass resolves the
 * views and hands them to the constructor.
 */
package net.melvania.melvania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belmevan.refresh.SSPullToRefreshLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;

import net.melvania.melvania.R;

/**
 * Binding for activity_main: top bar, search box, pull-to-refresh around the nav host, player
 * frame, mini player and bottom navigation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final CardView cvHome;

  @NonNull
  public final CardView cvNotification;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flPlayer;

  /**
   * gActions, gForum and gMain are ConstraintLayout Groups: a visibility change on one applies to
   * every view it references.
   */
  @NonNull
  public final Group gActions;

  @NonNull
  public final Group gForum;

  @NonNull
  public final Group gMain;

  @NonNull
  public final ImageView ivAudioClose;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final SSPullToRefreshLayout ssPullRefresh;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final TextView tvAudioTitle;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so the subclass must
   * pick each one from its bindings array by the matching index.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottom, BottomNavigationView bottomNavigation, ConstraintLayout clAudio,
      CardView cvHome, CardView cvNotification, CardView cvProfile, CardView cvSearch,
      EditText etSearch, FrameLayout flPlayer, Group gActions, Group gForum, Group gMain,
      ImageView ivAudioClose, ImageView ivAudioPlay, SSPullToRefreshLayout ssPullRefresh,
      TextInputLayout tilSearch, TextView tvAudioTitle) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.bottomNavigation = bottomNavigation;
    this.clAudio = clAudio;
    this.cvHome = cvHome;
    this.cvNotification = cvNotification;
    this.cvProfile = cvProfile;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.flPlayer = flPlayer;
    this.gActions = gActions;
    this.gForum = gForum;
    this.gMain = gMain;
    this.ivAudioClose = ivAudioClose;
    this.ivAudioPlay = ivAudioPlay;
    this.ssPullRefresh = ssPullRefresh;
    this.tilSearch = tilSearch;
    this.tvAudioTitle = tvAudioTitle;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated overload with the default component, so both paths share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; root may be null only when
    // nothing is attached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add the returned root to a
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding class from the layout id, so the cast holds only when view is the
    // root of an inflated activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
