/*
 * Binds the thirteen child views of the activity_vod layout, held under a RelativeLayout root, to
 * typed public fields. These include the library's own VerticalSeekBar and ProgressTextView, a
 * plain SeekBar and a KSYTextureView. Both inflate overloads inflate without attaching, add the
 * root to the parent by hand when asked, and pass it to bind. bind resolves each ID in the order
 * the fields are declared. If one is absent it throws a NullPointerException carrying that ID's
 * resource name; otherwise it builds the binding through the private constructor.
 */
package com.renviria.jndvchatlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renviria.jndvchatlibrary.R;
import com.renviria.jndvchatlibrary.ui.player.ProgressTextView;
import com.renviria.jndvchatlibrary.ui.player.VerticalSeekBar;
import com.ksyun.media.player.KSYTextureView;

public final class ActivityVodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as VerticalSeekBar, so the element under player_audio_seekbar must be that class or a
   * subclass; a plain SeekBar there would fail with ClassCastException in bind.
   */
  @NonNull
  public final VerticalSeekBar playerAudioSeekbar;

  @NonNull
  public final RelativeLayout playerPanel;

  @NonNull
  public final ImageView playerReload;

  @NonNull
  public final ImageView playerRotate;

  @NonNull
  public final ImageView playerScale;

  @NonNull
  public final ImageView playerScreen;

  @NonNull
  public final SeekBar playerSeekbar;

  @NonNull
  public final ImageView playerStart;

  @NonNull
  public final TextView playerTime;

  @NonNull
  public final ImageView playerVolume;

  @NonNull
  public final ProgressTextView ptvOpenPercentage;

  @NonNull
  public final RelativeLayout rightPanelPlayer;

  @NonNull
  public final KSYTextureView textureView;

  /**
   * Reachable only from bind, so every view it receives has already passed a null check.
   */
  private ActivityVodBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalSeekBar playerAudioSeekbar, @NonNull RelativeLayout playerPanel,
      @NonNull ImageView playerReload, @NonNull ImageView playerRotate,
      @NonNull ImageView playerScale, @NonNull ImageView playerScreen,
      @NonNull SeekBar playerSeekbar, @NonNull ImageView playerStart, @NonNull TextView playerTime,
      @NonNull ImageView playerVolume, @NonNull ProgressTextView ptvOpenPercentage,
      @NonNull RelativeLayout rightPanelPlayer, @NonNull KSYTextureView textureView) {
    this.rootView = rootView;
    this.playerAudioSeekbar = playerAudioSeekbar;
    this.playerPanel = playerPanel;
    this.playerReload = playerReload;
    this.playerRotate = playerRotate;
    this.playerScale = playerScale;
    this.playerScreen = playerScreen;
    this.playerSeekbar = playerSeekbar;
    this.playerStart = playerStart;
    this.playerTime = playerTime;
    this.playerVolume = playerVolume;
    this.ptvOpenPercentage = ptvOpenPercentage;
    this.rightPanelPlayer = rightPanelPlayer;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams, so the caller
    // decides how the root is laid out when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent, and bind
    // must search and cast the inflated root. The parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_vod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVodBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Thirteen lookups run in field order, and the first null leaves its ID in id and skips the
    // rest. For example, a layout lacking only ptv_open_percentage passes the first ten checks,
    // breaks with id = R.id.ptv_open_percentage, and never looks up rightPanel_player or
    // texture_view.
    missingId: {
      id = R.id.player_audio_seekbar;
      VerticalSeekBar playerAudioSeekbar = rootView.findViewById(id);
      if (playerAudioSeekbar == null) {
        break missingId;
      }

      id = R.id.player_panel;
      RelativeLayout playerPanel = rootView.findViewById(id);
      if (playerPanel == null) {
        break missingId;
      }

      id = R.id.player_reload;
      ImageView playerReload = rootView.findViewById(id);
      if (playerReload == null) {
        break missingId;
      }

      id = R.id.player_rotate;
      ImageView playerRotate = rootView.findViewById(id);
      if (playerRotate == null) {
        break missingId;
      }

      id = R.id.player_scale;
      ImageView playerScale = rootView.findViewById(id);
      if (playerScale == null) {
        break missingId;
      }

      id = R.id.player_screen;
      ImageView playerScreen = rootView.findViewById(id);
      if (playerScreen == null) {
        break missingId;
      }

      id = R.id.player_seekbar;
      SeekBar playerSeekbar = rootView.findViewById(id);
      if (playerSeekbar == null) {
        break missingId;
      }

      id = R.id.player_start;
      ImageView playerStart = rootView.findViewById(id);
      if (playerStart == null) {
        break missingId;
      }

      id = R.id.player_time;
      TextView playerTime = rootView.findViewById(id);
      if (playerTime == null) {
        break missingId;
      }

      id = R.id.player_volume;
      ImageView playerVolume = rootView.findViewById(id);
      if (playerVolume == null) {
        break missingId;
      }

      id = R.id.ptv_open_percentage;
      ProgressTextView ptvOpenPercentage = rootView.findViewById(id);
      if (ptvOpenPercentage == null) {
        break missingId;
      }

      id = R.id.rightPanel_player;
      RelativeLayout rightPanelPlayer = rootView.findViewById(id);
      if (rightPanelPlayer == null) {
        break missingId;
      }

      id = R.id.texture_view;
      KSYTextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child has been found, so a root
      // of the wrong type surfaces as ClassCastException rather than the missing-view error.
      return new ActivityVodBinding((RelativeLayout) rootView, playerAudioSeekbar, playerPanel,
          playerReload, playerRotate, playerScale, playerScreen, playerSeekbar, playerStart,
          playerTime, playerVolume, ptvOpenPercentage, rightPanelPlayer, textureView);
    }
    // Converts the failing ID to its package:id/entry name for the message, because the numeric
    // value alone would not say which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
