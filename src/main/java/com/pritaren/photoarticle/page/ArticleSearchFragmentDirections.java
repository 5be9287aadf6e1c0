/*
 * Builds the navigation action from the article search screen to its details destination. The
 * action carries a userId, a LinkArticleEntity and an optional int type. actionDetails is the
 * entry point. ActionDetails keeps the values in an untyped HashMap, the setters replace them, and
 * getArguments turns them into the Bundle that goes with getActionId. A null userId or article
 * throws IllegalArgumentException, both at construction and in the setters.
 */
package com.pritaren.photoarticle.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pritaren.photoarticle.R;
import com.pritaren.photoarticle.entity.LinkArticleEntity;

import java.io.Serializable;
import java.util.HashMap;

public class ArticleSearchFragmentDirections {
    /**
     * Only the static factory is used; the class itself is never instantiated.
     */
    private ArticleSearchFragmentDirections() {
    }

    @NonNull
    public static ActionDetails actionDetails(@NonNull String userId, @NonNull LinkArticleEntity article) {
        return new ActionDetails(userId, article);
    }

    public static class ActionDetails implements NavDirections {
        /**
         * Argument values keyed by name; "type" stays absent until setType is called.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionDetails(@NonNull String userId, @NonNull LinkArticleEntity article) {
            // @NonNull is not enforced at run time, so null is checked here and rejected with a
            // message naming the argument.
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userId", userId);
            if (article == null) {
                throw new IllegalArgumentException("Argument \"article\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("article", article);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionDetails setType(int type) {
            this.arguments.put("type", type);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionDetails setUserId(@NonNull String userId) {
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userId", userId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionDetails setArticle(@NonNull LinkArticleEntity article) {
            if (article == null) {
                throw new IllegalArgumentException("Argument \"article\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("article", article);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // A missing type is written as 0, so the receiving bundle always has an int under
            // "type".
            if (arguments.containsKey("type")) {
                int type = (int) arguments.get("type");
                __result.putInt("type", type);
            } else {
                __result.putInt("type", 0);
            }
            // userId and article are always present after construction, but each is still checked
            // by key before being copied.
            if (arguments.containsKey("userId")) {
                String userId = (String) arguments.get("userId");
                __result.putString("userId", userId);
            }
            if (arguments.containsKey("article")) {
                LinkArticleEntity article = (LinkArticleEntity) arguments.get("article");
                // The storage kind is chosen from the class, not the value. Parcelable comes
                // first, Serializable second, and anything else throws
                // UnsupportedOperationException; a null article is passed to putParcelable as
                // null.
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
        public int getActionId() {
            // The navigation controller resolves the destination through this resource id.
            return R.id.action_details;
        }

        @SuppressWarnings("unchecked")
        public int getType() {
            // Unboxes the stored entry, so it requires setType to have been called. getArguments
            // instead falls back to 0 when the entry is missing.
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

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDetails that = (ActionDetails) object;
            // Checks key presence and then value for type, userId and article in turn, compares
            // the last two with equals, and finally compares the action id.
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Each field is folded in with a factor of 31 and a null contributes 0. With type 0
            // the first step gives 31 * 1 + 0 = 31.
            result = 31 * result + getType();
            result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
            result = 31 * result + (getArticle() != null ? getArticle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDetails(actionId=" + getActionId() + "){"
                    + "type=" + getType()
                    + ", userId=" + getUserId()
                    + ", article=" + getArticle()
                    + "}";
        }
    }
}
