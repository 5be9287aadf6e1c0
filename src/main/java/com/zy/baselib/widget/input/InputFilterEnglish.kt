package com.zy.baselib.widget.input

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Pattern

class InputFilterEnglish : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {

        // Returning "" drops the inserted text. Returning source keeps it as typed.
        return if (source== null || " " == source){
            ""
        }else if (stringFilterChinese(source)){
            ""
        }else source
    }

    private fun stringFilterChinese(str: CharSequence): Boolean {
        val regEx = "[\u4E00-\u9FA5]"
        val p = Pattern.compile(regEx)
        val m = p.matcher(str)

        // True when the insertion has any character inside U+4E00..U+9FA5, so both "中文" and
        // "a中" are rejected.
        return m.find()
    }
}
