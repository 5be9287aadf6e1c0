/* Stand-in for EasyFloat's ShowPattern (com.lzf.easyfloat, not served): where a float is shown. */
package com.lzf.easyfloat.enums

enum class ShowPattern {
    CURRENT_ACTIVITY, FOREGROUND, BACKGROUND, ALL_TIME
}
