/*
 * Holds the single navigation argument of the photo clip screen, a non-null image path stored
 * under the key "imagePath". fromBundle requires the key and rejects a null value, and toBundle
 * writes it back. The nested Builder creates or copies the value, and build copies its map into a
 * new instance. Equality and hashing depend only on that path.
 */
package com.lib.image.preview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PhotoClipFragmentArgs implements NavArgs {
  /**
   * Every construction path shown puts "imagePath", so getImagePath returns a non-null string.
   */
  private final HashMap arguments = new HashMap();

  private PhotoClipFragmentArgs() {
  }

  private PhotoClipFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PhotoClipFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PhotoClipFragmentArgs __result = new PhotoClipFragmentArgs();
    // The class loader is set before reading so the Bundle can unparcel with this app's classes.
    bundle.setClassLoader(PhotoClipFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("imagePath")) {
      String imagePath;
      imagePath = bundle.getString("imagePath");
      // A present key holding null is refused, which keeps the non-null contract of getImagePath.
      if (imagePath == null) {
        throw new IllegalArgumentException("Argument \"imagePath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imagePath", imagePath);
    }
    else {
      throw new IllegalArgumentException("Required argument \"imagePath\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getImagePath() {
    return (String) arguments.get("imagePath");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes under the same key fromBundle reads, so a round trip gives an equal instance.
    if (arguments.containsKey("imagePath")) {
      String imagePath = (String) arguments.get("imagePath");
      __result.putString("imagePath", imagePath);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PhotoClipFragmentArgs that = (PhotoClipFragmentArgs) object;
    // Equal only when both hold the key and the path strings match.
    if (arguments.containsKey("imagePath") != that.arguments.containsKey("imagePath")) {
      return false;
    }
    if (getImagePath() != null ? !getImagePath().equals(that.getImagePath()) : that.getImagePath() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For path "a" the result is 31*1 + 97 = 128.
    result = 31 * result + (getImagePath() != null ? getImagePath().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PhotoClipFragmentArgs{"
        + "imagePath=" + getImagePath()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance, so setImagePath changes only the builder.
     */
    public Builder(PhotoClipFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The path is required up front; null throws IllegalArgumentException.
     */
    public Builder(@NonNull String imagePath) {
      if (imagePath == null) {
        throw new IllegalArgumentException("Argument \"imagePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imagePath", imagePath);
    }

    @NonNull
    public PhotoClipFragmentArgs build() {
      // The constructor copies the builder's map, so later builder changes leave this instance
      // unchanged.
      PhotoClipFragmentArgs result = new PhotoClipFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setImagePath(@NonNull String imagePath) {
      // Null is refused on replacement as well, keeping every built instance non-null.
      if (imagePath == null) {
        throw new IllegalArgumentException("Argument \"imagePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imagePath", imagePath);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImagePath() {
      return (String) arguments.get("imagePath");
    }
  }
}
