/*
 * Subclasses FileProvider without adding or overriding anything, so it behaves exactly like
 * FileProvider.
 */
package com.evsarix.fileprovider;

import androidx.core.content.FileProvider;

public class LibFileProvider extends FileProvider {
}
