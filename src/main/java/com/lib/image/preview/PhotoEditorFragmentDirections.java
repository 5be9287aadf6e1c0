/*
 * Builds the navigation action from the photo editor to the photo clip screen, carrying a single
 * non-null image path. actionPhotoClip creates the action and setImagePath can replace the path.
 * getArguments packs it under "imagePath", the key PhotoClipFragmentArgs.fromBundle requires.
 * Equality and hashing combine the path with the fixed action id R.id.action_photo_clip.
 */
package com.lib.image.preview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pritaren.photoarticle.R;

import java.util.HashMap;

public class PhotoEditorFragmentDirections {
  private PhotoEditorFragmentDirections() {
  }

  @NonNull
  public static ActionPhotoClip actionPhotoClip(@NonNull String imagePath) {
    return new ActionPhotoClip(imagePath);
  }

  public static class ActionPhotoClip implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPhotoClip(@NonNull String imagePath) {
      if (imagePath == null) {
        throw new IllegalArgumentException("Argument \"imagePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imagePath", imagePath);
    }

    @NonNull
    public ActionPhotoClip setImagePath(@NonNull String imagePath) {
      if (imagePath == null) {
        throw new IllegalArgumentException("Argument \"imagePath\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the path set at construction; returns this for chaining.
      this.arguments.put("imagePath", imagePath);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present after construction, so the Bundle always carries the path the
      // target screen requires.
      if (arguments.containsKey("imagePath")) {
        String imagePath = (String) arguments.get("imagePath");
        __result.putString("imagePath", imagePath);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_photo_clip;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImagePath() {
      return (String) arguments.get("imagePath");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPhotoClip that = (ActionPhotoClip) object;
      if (arguments.containsKey("imagePath") != that.arguments.containsKey("imagePath")) {
        return false;
      }
      if (getImagePath() != null ? !getImagePath().equals(that.getImagePath()) : that.getImagePath() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For path "a" and action id N the result is 31*(31*1+97)+N = 3968+N.
      result = 31 * result + (getImagePath() != null ? getImagePath().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPhotoClip(actionId=" + getActionId() + "){"
          + "imagePath=" + getImagePath()
          + "}";
    }
  }
}
