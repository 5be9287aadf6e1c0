/*
 * Supplies the only navigation action out of the cover clip screen, a back action with no
 * arguments identified by R.id.action_back.
 */
package com.lib.image.preview;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pritaren.photoarticle.R;

public class CoverClipFragmentDirections {
  private CoverClipFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBack() {
    return new ActionOnlyNavDirections(R.id.action_back);
  }
}
