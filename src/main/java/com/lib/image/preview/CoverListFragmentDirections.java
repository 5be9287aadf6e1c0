/*
 * Builds the navigation action from the cover list to the cover clip screen, carrying a non-null
 * path and an int index. actionCoverClip creates the action, and its setters overwrite values in a
 * map. getArguments turns that map into the Bundle the navigator passes on, using the "path" and
 * "index" keys that CoverClipFragmentArgs.fromBundle requires. The action id
 * R.id.action_cover_clip is fixed and also takes part in equals and hashCode.
 */
package com.lib.image.preview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pritaren.photoarticle.R;

import java.util.HashMap;

public class CoverListFragmentDirections {
  private CoverListFragmentDirections() {
  }

  @NonNull
  public static ActionCoverClip actionCoverClip(@NonNull String path, int index) {
    return new ActionCoverClip(path, index);
  }

  public static class ActionCoverClip implements NavDirections {
    /**
     * Both keys are filled in the constructor and the setters only overwrite them, so getPath,
     * getIndex and getArguments always find both.
     */
    private final HashMap arguments = new HashMap();

    private ActionCoverClip(@NonNull String path, int index) {
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("path", path);
      this.arguments.put("index", index);
    }

    /**
     * A null path is refused here too, so the target screen's fromBundle never meets a null path
     * from this action.
     */
    @NonNull
    public ActionCoverClip setPath(@NonNull String path) {
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("path", path);
      return this;
    }

    /**
     * Returns this so values can be chained before the action is handed to the navigator; any int
     * is accepted.
     */
    @NonNull
    public ActionCoverClip setIndex(int index) {
      this.arguments.put("index", index);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Key names must match those read by CoverClipFragmentArgs, or the target screen throws for
      // a missing argument.
      if (arguments.containsKey("path")) {
        String path = (String) arguments.get("path");
        __result.putString("path", path);
      }
      if (arguments.containsKey("index")) {
        int index = (int) arguments.get("index");
        __result.putInt("index", index);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_cover_clip;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPath() {
      return (String) arguments.get("path");
    }

    @SuppressWarnings("unchecked")
    public int getIndex() {
      return (int) arguments.get("index");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCoverClip that = (ActionCoverClip) object;
      if (arguments.containsKey("path") != that.arguments.containsKey("path")) {
        return false;
      }
      if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
        return false;
      }
      if (arguments.containsKey("index") != that.arguments.containsKey("index")) {
        return false;
      }
      if (getIndex() != that.getIndex()) {
        return false;
      }
      // The action id is constant here, so it only decides equality against another action of this
      // class, where it always matches.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds path hash, index and action id with multiplier 31, so actions that are equal hash
      // alike.
      result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
      result = 31 * result + getIndex();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCoverClip(actionId=" + getActionId() + "){"
          + "path=" + getPath()
          + ", index=" + getIndex()
          + "}";
    }
  }
}
