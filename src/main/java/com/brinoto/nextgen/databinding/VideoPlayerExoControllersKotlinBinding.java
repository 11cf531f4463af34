/*
 * Abstract data-binding class for the video_player_exo_controllers_kotlin layout. It holds
 * seventeen view references plus a bindable PlayerControllerViewModel variable. The static inflate
 * and bind methods pass this layout id to ViewDataBinding, which produces the binding whose views
 * arrive through the protected constructor. The view model sits in a protected field read by
 * getPlayerControllerViewModel, while writing it is left to the abstract setter. The overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinoto.nextgen.R;
import com.brinoto.nextgen.potyvideo.library.viewModel.PlayerControllerViewModel;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class VideoPlayerExoControllersKotlinBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerAudio;

  @NonNull
  public final ConstraintLayout containerControllers;

  @NonNull
  public final FrameLayout containerFullscreen;

  @NonNull
  public final FrameLayout containerPlay;

  @NonNull
  public final FrameLayout containerSetting;

  @NonNull
  public final AppCompatButton exoBackward;

  @NonNull
  public final AppCompatTextView exoDuration;

  @NonNull
  public final AppCompatImageButton exoEnterFullscreen;

  @NonNull
  public final AppCompatImageButton exoExitFullscreen;

  @NonNull
  public final AppCompatButton exoForward;

  @NonNull
  public final AppCompatImageButton exoMute;

  @NonNull
  public final AppCompatImageButton exoPause;

  @NonNull
  public final AppCompatImageButton exoPlay;

  @NonNull
  public final AppCompatTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final AppCompatImageButton exoSetting;

  @NonNull
  public final AppCompatImageButton exoUnmute;

  @Bindable
  protected PlayerControllerViewModel mPlayerControllerViewModel;

  /**
   * The view arguments are assigned strictly by position, so a subclass must pass them in exactly
   * this order; _localFieldCount goes to the parent as the number of tracked observable fields.
   */
  protected VideoPlayerExoControllersKotlinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerAudio, ConstraintLayout containerControllers,
      FrameLayout containerFullscreen, FrameLayout containerPlay, FrameLayout containerSetting,
      AppCompatButton exoBackward, AppCompatTextView exoDuration,
      AppCompatImageButton exoEnterFullscreen, AppCompatImageButton exoExitFullscreen,
      AppCompatButton exoForward, AppCompatImageButton exoMute, AppCompatImageButton exoPause,
      AppCompatImageButton exoPlay, AppCompatTextView exoPosition, DefaultTimeBar exoProgress,
      AppCompatImageButton exoSetting, AppCompatImageButton exoUnmute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAudio = containerAudio;
    this.containerControllers = containerControllers;
    this.containerFullscreen = containerFullscreen;
    this.containerPlay = containerPlay;
    this.containerSetting = containerSetting;
    this.exoBackward = exoBackward;
    this.exoDuration = exoDuration;
    this.exoEnterFullscreen = exoEnterFullscreen;
    this.exoExitFullscreen = exoExitFullscreen;
    this.exoForward = exoForward;
    this.exoMute = exoMute;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoSetting = exoSetting;
    this.exoUnmute = exoUnmute;
  }

  /**
   * Each subclass decides whether setting the view model marks the binding dirty or schedules a
   * rebind.
   */
  public abstract void setPlayerControllerViewModel(
      @Nullable PlayerControllerViewModel playerControllerViewModel);

  @Nullable
  public PlayerControllerViewModel getPlayerControllerViewModel() {
    return mPlayerControllerViewModel;
  }

  @NonNull
  public static VideoPlayerExoControllersKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoPlayerExoControllersKotlinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayerExoControllersKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this class to video_player_exo_controllers_kotlin; root and attachToRoot
    // are passed through to the inflation unchanged.
    return ViewDataBinding.<VideoPlayerExoControllersKotlinBinding>inflateInternal(inflater, R.layout.video_player_exo_controllers_kotlin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoPlayerExoControllersKotlinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null root, so the result carries no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<VideoPlayerExoControllersKotlinBinding>inflateInternal(inflater, R.layout.video_player_exo_controllers_kotlin, null, false, component);
  }

  public static VideoPlayerExoControllersKotlinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayerExoControllersKotlinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a video_player_exo_controllers_kotlin tree; the layout
    // id is passed along so the matching binding is chosen.
    return (VideoPlayerExoControllersKotlinBinding)bind(component, view, R.layout.video_player_exo_controllers_kotlin);
  }
}
