/*
 * Describes the navigation action R.id.action_details together with its arguments. actionDetails
 * takes the required userId and article. setType and the other setters write into a HashMap and
 * return the same ActionDetails, so calls can be chained. getArguments converts that map into a
 * Bundle and fills in type 0 when it was never set. equals, hashCode and toString all read through
 * the same getters.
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

public class ArticleMainFragmentDirections {
    private ArticleMainFragmentDirections() {
    }

    @NonNull
    public static ActionDetails actionDetails(@NonNull String userId, @NonNull LinkArticleEntity article) {
        return new ActionDetails(userId, article);
    }

    public static class ActionDetails implements NavDirections {
        /**
         * Keyed by argument name; a key is present only once it has been put, which is how an
         * unset type is told apart from a set one.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionDetails(@NonNull String userId, @NonNull LinkArticleEntity article) {
            // Checked at run time because @NonNull is only an annotation, and a Java caller can
            // still pass null.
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
            // Boxed to Integer in the raw map; getType and getArguments unbox it with an (int)
            // cast.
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
            // For example, actionDetails(id, article) with no setType call still produces a Bundle
            // that holds type 0.
            if (arguments.containsKey("type")) {
                int type = (int) arguments.get("type");
                __result.putInt("type", type);
            } else {
                __result.putInt("type", 0);
            }
            if (arguments.containsKey("userId")) {
                String userId = (String) arguments.get("userId");
                __result.putString("userId", userId);
            }
            if (arguments.containsKey("article")) {
                LinkArticleEntity article = (LinkArticleEntity) arguments.get("article");
                // The class checks choose the Bundle form: Parcelable if LinkArticleEntity
                // implements it, otherwise Serializable; a null article also takes the Parcelable
                // branch.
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
            return R.id.action_details;
        }

        @SuppressWarnings("unchecked")
        public int getType() {
            // Uses the same default of 0 as getArguments, so getType() matches the type that goes
            // into the Bundle.
            if (!arguments.containsKey("type")) {
                return 0;
            }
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
            // Presence is compared before value, so an action with type never set is not equal to
            // one with setType(0), even though both report type 0.
            if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
                return false;
            }
            if (getType() != that.getType()) {
                return false;
            }
            if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
                return false;
            }
            // Null-safe, although the constructor and setters already keep userId and article
            // non-null.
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
            // Combines the same values that equals compares, using the usual 31 multiplier, so
            // equal actions hash alike; whether type was set is not hashed.
            int result = 1;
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
