/*
 * Navigation arguments for the article details page, held in a raw map keyed "type", "userId" and
 * "article". fromBundle reads and checks a Bundle into that map, and toBundle writes the map back
 * out. The Builder fills the same map when the caller creates the arguments. equals and hashCode
 * use both whether a key is present and its value, so two instances must hold the same keys to be
 * equal.
 */
package com.pritaren.photoarticle.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.pritaren.photoarticle.entity.LinkArticleEntity;

import java.io.Serializable;
import java.util.HashMap;

public class ArticleDetailsFragmentArgs implements NavArgs {
  /**
   * Whether a key is present matters as well as its value: toBundle only writes userId and article
   * when they are present.
   */
  private final HashMap arguments = new HashMap();

  private ArticleDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ArticleDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ArticleDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ArticleDetailsFragmentArgs __result = new ArticleDetailsFragmentArgs();
    // Setting the class loader first lets the Bundle rebuild this app's Parcelable classes, such
    // as LinkArticleEntity.
    bundle.setClassLoader(ArticleDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      int type;
      type = bundle.getInt("type");
      __result.arguments.put("type", type);
    } else {
      // type is optional and falls back to 0. userId and article below are required, and both a
      // missing key and a null value throw IllegalArgumentException.
      __result.arguments.put("type", 0);
    }
    if (bundle.containsKey("userId")) {
      String userId;
      userId = bundle.getString("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("article")) {
      LinkArticleEntity article;
      // This checks the class, not the value, so the same branch is taken every time for a given
      // LinkArticleEntity.
      if (Parcelable.class.isAssignableFrom(LinkArticleEntity.class) || Serializable.class.isAssignableFrom(LinkArticleEntity.class)) {
        // bundle.get returns whatever object was stored under the key, cast straight to
        // LinkArticleEntity.
        article = (LinkArticleEntity) bundle.get("article");
      } else {
        throw new UnsupportedOperationException(LinkArticleEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (article == null) {
        throw new IllegalArgumentException("Argument \"article\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("article", article);
    } else {
      throw new IllegalArgumentException("Required argument \"article\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getType() {
    // The stored Integer is unboxed, so the value comes from the map entry set by fromBundle or
    // setType.
    return (int) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserId() {
    return (String) arguments.get("userId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LinkArticleEntity getArticle() {
    return (LinkArticleEntity) arguments.get("article");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      int type = (int) arguments.get("type");
      __result.putInt("type", type);
    } else {
      // Writes the same 0 default that fromBundle falls back to, so a round trip keeps type at 0.
      __result.putInt("type", 0);
    }
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __result.putString("userId", userId);
    }
    if (arguments.containsKey("article")) {
      LinkArticleEntity article = (LinkArticleEntity) arguments.get("article");
      // A null article is put through putParcelable, so the key stays in the Bundle with a null
      // value.
      if (Parcelable.class.isAssignableFrom(LinkArticleEntity.class) || article == null) {
        __result.putParcelable("article", Parcelable.class.cast(article));
      } else if (Serializable.class.isAssignableFrom(LinkArticleEntity.class)) {
        __result.putSerializable("article", Serializable.class.cast(article));
      } else {
        throw new UnsupportedOperationException(LinkArticleEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    ArticleDetailsFragmentArgs that = (ArticleDetailsFragmentArgs) object;
    // Key presence is compared before the values, so an explicit type on one side and a missing
    // one on the other make the objects unequal.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != that.getType()) {
      return false;
    }
    if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (arguments.containsKey("article") != that.arguments.containsKey("article")) {
      return false;
    }
    if (getArticle() != null ? !getArticle().equals(that.getArticle()) : that.getArticle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the values as 31-based terms; with type 2 the result is (33*31 + userId hash)*31 +
    // article hash, and a null value adds 0.
    result = 31 * result + getType();
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getArticle() != null ? getArticle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ArticleDetailsFragmentArgs{"
        + "type=" + getType()
        + ", userId=" + getUserId()
        + ", article=" + getArticle()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ArticleDetailsFragmentArgs original) {
      // Copies the entries into its own map, so later setType calls don't change the original; the
      // values themselves are shared.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String userId, @NonNull LinkArticleEntity article) {
      // userId and article are both required, so they are checked here and not in build.
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      if (article == null) {
        throw new IllegalArgumentException("Argument \"article\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("article", article);
    }

    @NonNull
    public ArticleDetailsFragmentArgs build() {
      // The new args copy the builder's map, so later builder calls don't change an object that
      // has already been built.
      ArticleDetailsFragmentArgs result = new ArticleDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setType(int type) {
      // type is optional in the Builder; fromBundle and toBundle fall back to 0 when it was never
      // set.
      this.arguments.put("type", type);
      return this;
    }
  }
}
