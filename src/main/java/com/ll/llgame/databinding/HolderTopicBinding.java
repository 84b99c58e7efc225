/*
 * Binds a topic row under a LinearLayout root: a content text, a tag image, a title text and a
 * title icon. bind looks up all four by ID in that order and throws with the resource name of the
 * first one absent. The constructor keeps content, title and titleIcon as fields but has no field
 * for the tag image.
 */
package com.ll.llgame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.flamingo.basic_lib.widget.CommonImageView;
import com.yifen.shouye0326yfgame.R;

public final class HolderTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final CommonImageView titleIcon;

  /**
   * topicTag is accepted but not stored, so the tag image can only be reached through rootView,
   * even though bind requires it to exist.
   */
  public HolderTopicBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView topicTag, @NonNull TextView title, @NonNull CommonImageView titleIcon) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.titleIcon = titleIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.holder_topic_content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // This lookup must succeed for bind to return, even though its result only goes to the
      // constructor.
      id = R.id.holder_topic_tag;
      ImageView topicTag = (ImageView) rootView.findViewById(id);
      if (topicTag == null) {
        break missingId;
      }

      id = R.id.holder_topic_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.holder_topic_title_iv;
      CommonImageView titleIcon = (CommonImageView) rootView.findViewById(id);
      if (titleIcon == null) {
        break missingId;
      }

      return new HolderTopicBinding((LinearLayout) rootView, content, topicTag, title, titleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
