/*
 * Accepts an inserted text only when all of it is digits 0 to 9; otherwise it drops the whole
 * insertion by returning an empty string.
 */
package com.zy.baselib.widget.input

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Pattern

class InputFilterPhone : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {

        return if (source == null ) {""}
        else if (stringFilterNumber(source) ){
            source
        }else {
            ""
        }
    }

    private fun stringFilterNumber(source: CharSequence): Boolean {
        // The asterisk with matches() lets an empty source pass, so deletions still go through.
        val regEx = "[0-9]*"
        val p = Pattern.compile(regEx)
        val m = p.matcher(source)
        return m.matches()
    }
}
