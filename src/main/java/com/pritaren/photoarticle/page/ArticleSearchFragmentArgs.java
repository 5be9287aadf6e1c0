/*
 * Carries the article search fragment's navigation arguments, which are a single int "type", and
 * converts them to and from a Bundle. Values live in an untyped HashMap keyed by argument name;
 * fromBundle and the Builder fill it, and the getters unbox from it. A bundle without "type"
 * yields 0, so an object made by fromBundle always holds the key.
 */
package com.pritaren.photoarticle.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ArticleSearchFragmentArgs implements NavArgs {
    /**
     * getType casts the "type" entry to int, so it needs the key to be present; only an empty
     * Builder can leave it out.
     */
    private final HashMap arguments = new HashMap();

    private ArticleSearchFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ArticleSearchFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later changes to the Builder's map do not reach this object.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ArticleSearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ArticleSearchFragmentArgs __result = new ArticleSearchFragmentArgs();
        // Sets the loader the bundle uses to unmarshal stored classes, before any key is read.
        bundle.setClassLoader(ArticleSearchFragmentArgs.class.getClassLoader());
        // Example: a bundle holding type 3 gives getType() == 3; an empty bundle gives 0.
        if (bundle.containsKey("type")) {
            int type;
            type = bundle.getInt("type");
            __result.arguments.put("type", type);
        } else {
            __result.arguments.put("type", 0);
        }
        return __result;
    }

    public int getType() {
        return (int) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Mirrors fromBundle: an absent entry is written as 0, so the produced bundle always
        // carries "type".
        if (arguments.containsKey("type")) {
            int type = (int) arguments.get("type");
            __result.putInt("type", type);
        } else {
            __result.putInt("type", 0);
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
        ArticleSearchFragmentArgs that = (ArticleSearchFragmentArgs) object;
        // Key presence is compared before the values, so two objects match only when both hold
        // "type" and the numbers agree.
        if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != that.getType()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: type 2 gives 31 * 1 + 2 = 33.
        result = 31 * result + getType();
        return result;
    }

    @Override
    public String toString() {
        return "ArticleSearchFragmentArgs{"
                + "type=" + getType()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        /**
         * Copies the entries of an existing args object so it can be changed and rebuilt without
         * touching the original.
         */
        public Builder(@NonNull ArticleSearchFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ArticleSearchFragmentArgs build() {
            ArticleSearchFragmentArgs result = new ArticleSearchFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setType(int type) {
            this.arguments.put("type", type);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getType() {
            return (int) arguments.get("type");
        }
    }
}
