package com.callerix.dto.article

import android.os.Parcelable

/**
 * The typed element of an article item (goods, location, business card, separator line).
 */
interface ArticleElementDto : Parcelable
