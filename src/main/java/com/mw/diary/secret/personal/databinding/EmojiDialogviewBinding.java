/*
 * Binds the emoji dialog layout. inflate reads emoji_dialogview and hands its root to bind, which
 * resolves seven child views by id in a fixed order and builds the instance only if every one is
 * found. The two RecyclerView fields are returned exactly as found. Nothing here sets an adapter
 * or layout manager on them, so callers must configure both before any items show.
 */
package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;

/**
 * Instances come only from bind, so any instance a caller holds has every field filled.
 */
public final class EmojiDialogviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final RecyclerView recyclerviewView;

  @NonNull
  public final RecyclerView recyclerviewView1;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout rlEmojidialogview;

  @NonNull
  public final TextView tvMood;

  @NonNull
  public final TextView tvPremium;

  private EmojiDialogviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPro,
      @NonNull RecyclerView recyclerviewView, @NonNull RecyclerView recyclerviewView1,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout rlEmojidialogview,
      @NonNull TextView tvMood, @NonNull TextView tvPremium) {
    this.rootView = rootView;
    this.ivPro = ivPro;
    this.recyclerviewView = recyclerviewView;
    this.recyclerviewView1 = recyclerviewView1;
    this.relative = relative;
    this.rlEmojidialogview = rlEmojidialogview;
    this.tvMood = tvMood;
    this.tvPremium = tvPremium;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiDialogviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout_ attributes take effect only once a caller
    // adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiDialogviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here; attaching below keeps the
    // returned root equal to the layout root, which bind relies on for its cast.
    View root = inflater.inflate(R.layout.emoji_dialogview, parent, false);
    // A true attachToParent with a null parent makes the addView call fail, so callers passing
    // true must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiDialogviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if iv_pro and both recycler views are present but relative is absent, the block
    // exits with id equal to R.id.relative, and the later ids are never looked up.
    missingId: {
      id = R.id.iv_pro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.recyclerview_view;
      RecyclerView recyclerviewView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewView == null) {
        break missingId;
      }

      id = R.id.recyclerview_view1;
      RecyclerView recyclerviewView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewView1 == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.rl_emojidialogview;
      RelativeLayout rlEmojidialogview = ViewBindings.findChildViewById(rootView, id);
      if (rlEmojidialogview == null) {
        break missingId;
      }

      id = R.id.tv_mood;
      TextView tvMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMood == null) {
        break missingId;
      }

      id = R.id.tv_premium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new EmojiDialogviewBinding((RelativeLayout) rootView, ivPro, recyclerviewView,
          recyclerviewView1, relative, rlEmojidialogview, tvMood, tvPremium);
    }
    // Resolves the id to its resource name so the thrown message identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
