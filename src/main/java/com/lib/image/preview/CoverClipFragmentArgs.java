/*
 * Holds the two navigation arguments of the cover clip screen, a non-null path string and an int
 * index, in a map keyed by their names. fromBundle reads them from an incoming Bundle and rejects
 * a missing key or a null path. toBundle writes back whichever keys are present. The nested
 * Builder copies or sets values, and build copies its map into a new instance. The getters,
 * equals, hashCode and toString all read that same map.
 */
package com.lib.image.preview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CoverClipFragmentArgs implements NavArgs {
  /**
   * Untyped map with the keys "path" and "index", the int stored boxed; every construction path
   * shown puts both keys, so the getters always find them.
   */
  private final HashMap arguments = new HashMap();

  private CoverClipFragmentArgs() {
  }

  private CoverClipFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes made through the Builder do not reach an instance it
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CoverClipFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CoverClipFragmentArgs __result = new CoverClipFragmentArgs();
    // Setting the class loader before any read lets the Bundle unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(CoverClipFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("path")) {
      String path;
      path = bundle.getString("path");
      // A key that is present but holds null is refused here rather than stored, keeping getPath
      // non-null.
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("path", path);
    }
    else {
      throw new IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("index")) {
      int index;
      // No null check is needed for the int; Bundle.getInt returns 0 when the stored value is not
      // an int.
      index = bundle.getInt("index");
      __result.arguments.put("index", index);
    }
    else {
      throw new IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue");
    }
    return __result;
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The presence checks mirror fromBundle's keys, so a round trip through toBundle and
    // fromBundle gives equal arguments.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CoverClipFragmentArgs that = (CoverClipFragmentArgs) object;
    // Equal only when both sides hold the same keys and the same path text and index value.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Folds path then index with multiplier 31: path "a" (hash 97) and index 2 give 31*(31*1+97)+2
    // = 3970.
    int result = 1;
    result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
    result = 31 * result + getIndex();
    return result;
  }

  @Override
  public String toString() {
    return "CoverClipFragmentArgs{"
        + "path=" + getPath()
        + ", index=" + getIndex()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's values, so the setters change only the builder.
     */
    public Builder(CoverClipFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both values are required up front; a null path throws IllegalArgumentException, as
     * fromBundle does.
     */
    public Builder(@NonNull String path, int index) {
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("path", path);
      this.arguments.put("index", index);
    }

    @NonNull
    public CoverClipFragmentArgs build() {
      CoverClipFragmentArgs result = new CoverClipFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPath(@NonNull String path) {
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("path", path);
      return this;
    }

    @NonNull
    public Builder setIndex(int index) {
      // Any int is accepted; no range is checked.
      this.arguments.put("index", index);
      return this;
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
  }
}
