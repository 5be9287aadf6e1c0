/*
 * Formats phone-number text as it is typed and checks text for Chinese characters or whitespace.
 * Each formatter keeps only ASCII digits up to a cap, inserts separators at fixed positions, and
 * writes the result back only when it differs from the input, which stops a text watcher that
 * calls it from looping. The EditText versions use spaces and move the cursor to the end. The
 * TextView versions use dashes and prefix a contact-number label.
 */
package com.dravino.johomeweitao.utils;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.app.PritaRenApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class    EdittextFormatUtils {
    /**
     * 设置输入框是否可编辑
     */
    public static void EditTextEnable(boolean b, EditText editText) {
        // Turning off focus and setting TYPE_NULL stops both touch editing and the soft keyboard;
        // passing true restores plain text input.
        editText.setFocusable(b);
        editText.setFocusableInTouchMode(b);
        editText.setLongClickable(b);
        editText.setInputType(b ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_NULL);
    }

    /**
     * 手机号格式化 (3-4-4)
     */
    public static void onTextChanged344(EditText et, String input) {
        // A null target, or null or empty input, does nothing.
        if (et != null && input != null && input.length() != 0) {
            StringBuilder phoneBuilder = new StringBuilder();
            for (int i = 0; i < input.length(); i++) { // 最多取11位数字
                if (phoneBuilder.length() < 11) {
                    Pattern p = Pattern.compile("^[0-9]*$"); // 正则判断是否是数字
                    Matcher m = p.matcher(String.valueOf(input.charAt(i)));
                    // Spaces and every other non-digit are dropped, so pasted separators are
                    // removed before they are put back.
                    if (input.charAt(i) != ' ' && m.matches()) {
                        phoneBuilder.append(input.charAt(i));
                    }
                }
            }
            // For example "13812345678" becomes "138 12345678", then a second space at index 8
            // gives "138 1234 5678". Index 8 already counts the first inserted space.
            if (phoneBuilder.length() > 3) { // 超过3位时在第3位插入空格
                phoneBuilder.insert(3, ' ');
            }
            if (phoneBuilder.length() > 8) { // 超过8位时在第8位插入空格
                phoneBuilder.insert(8, ' ');
            }

            // On a second pass, such as when setText fires the same text watcher again, the text
            // already equals the formatted form and nothing changes.
            if (!phoneBuilder.toString().equals(input)) { // 如果处理过那么用处理后的内容替换
                et.setText(phoneBuilder.toString());
                et.setSelection(phoneBuilder.length()); // 光标移到末尾
            }
        }
    }

    /**
     * 手机号格式化 (3-3-4)
     */
    public static void onTextChanged334(EditText et, String input) {
        if (et != null && input != null && input.length() != 0) {
            StringBuilder phoneBuilder = new StringBuilder();
            for (int i = 0; i < input.length(); i++) { // 最多取10位数字
                if (phoneBuilder.length() < 10) {
                    Pattern p = Pattern.compile("^[0-9]*$"); // 正则判断是否是数字
                    Matcher m = p.matcher(String.valueOf(input.charAt(i)));
                    if (input.charAt(i) != ' ' && m.matches()) {
                        phoneBuilder.append(input.charAt(i));
                    }
                }
            }
            // For example "4165551234" becomes "416 5551234", then "416 555 1234".
            if (phoneBuilder.length() > 3) { // 超过3位时在第3位插入空格
                phoneBuilder.insert(3, ' ');
            }
            if (phoneBuilder.length() > 7) { // 超过7位时在第7位插入空格
                phoneBuilder.insert(7, ' ');
            }
            if (!phoneBuilder.toString().equals(input)) { // 如果处理过那么用处理后的内容替换
                et.setText(phoneBuilder.toString());
                et.setSelection(phoneBuilder.length()); // 光标移到末尾
            }
        }
    }

    /**
     * 手机号格式化 (3-4-4-4)
     */
    public static void onTextChanged3444(EditText et, String input) {
        if (et != null && input != null && input.length() != 0) {
            StringBuilder phoneBuilder = new StringBuilder();
            for (int i = 0; i < input.length(); i++) { // 最多取15位数字
                if (phoneBuilder.length() < 15) {
                    Pattern p = Pattern.compile("^[0-9]*$"); // 正则判断是否是数字
                    Matcher m = p.matcher(String.valueOf(input.charAt(i)));
                    if (input.charAt(i) != ' ' && m.matches()) {
                        phoneBuilder.append(input.charAt(i));
                    }
                }
            }
            // Fifteen digits "123456789012345" become "123 4567 8901 2345"; shorter input gets
            // only the separators whose index its length passes.
            if (phoneBuilder.length() > 3) { // 超过3位时在第3位插入空格
                phoneBuilder.insert(3, ' ');
            }
            if (phoneBuilder.length() > 8) { // 超过8位时在第8位插入空格
                phoneBuilder.insert(8, ' ');
            }
            if ( phoneBuilder.length() > 13) { // 超过13位时在第13位插入空格
                phoneBuilder.insert(13, ' ');
            }

            if (!phoneBuilder.toString().equals(input)) { // 如果处理过那么用处理后的内容替换
                et.setText(phoneBuilder.toString());
                et.setSelection(phoneBuilder.length()); // 光标移到末尾
            }
        }
    }

    /**
     * 判断是否有中文
     */
    public static boolean isContainsChinese(String str) {
        // Matches any single character in U+4E00 to U+9FA5; a null str throws.
        Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否存在空格
     *
     * @return true 只有空格或包含空格
     * false 不包含空格
     */
    public static boolean containSpace(CharSequence str) {
        // \s also matches tabs and line breaks, not just spaces.
        Pattern p = Pattern.compile("\\s+");
        Matcher m = p.matcher(str);
        return m.find();
    }


    public static void onTextChanged334(TextView textView, String input) {
        if (textView != null && input != null && input.length() != 0) {
            StringBuilder phoneBuilder = new StringBuilder();
            for (int i = 0; i < input.length(); i++) { // 最多取10位数字
                if (phoneBuilder.length() < 10) {
                    Pattern p = Pattern.compile("^[0-9]*$"); // 正则判断是否是数字
                    Matcher m = p.matcher(String.valueOf(input.charAt(i)));
                    // Dashes and other non-digits are dropped, keeping at most 10 digits.
                    if (input.charAt(i) != '-' && m.matches()) {
                        phoneBuilder.append(input.charAt(i));
                    }
                }
            }
            if (phoneBuilder.length() > 3) { // 超过3位时在第3位插入横线
                phoneBuilder.insert(3, '-');
            }
            if (phoneBuilder.length() > 7) { // 超过7位时在第7位插入横线
                phoneBuilder.insert(7, '-');
            }
            // The comparison uses the bare formatted digits, so input already in dashed 3-3-4 form
            // writes nothing and the TextView keeps what it showed. Otherwise the text is set with
            // the string_contact_number label in front.
            if (!phoneBuilder.toString().equals(input)) { // 如果处理过那么用处理后的内容替换
                textView.setText(PritaRenApplication.CONTEXT.getString(R.string.string_contact_number) + phoneBuilder.toString());
            }
        }
    }

    /**
     * Same as the overload above, but reads the label from the given context instead of the
     * application context.
     */
    public static void onTextChanged334(Context context,TextView textView, String input) {
        if (textView != null && input != null && input.length() != 0) {
            StringBuilder phoneBuilder = new StringBuilder();
            for (int i = 0; i < input.length(); i++) { // 最多取10位数字
                if (phoneBuilder.length() < 10) {
                    Pattern p = Pattern.compile("^[0-9]*$"); // 正则判断是否是数字
                    Matcher m = p.matcher(String.valueOf(input.charAt(i)));
                    if (input.charAt(i) != '-' && m.matches()) {
                        phoneBuilder.append(input.charAt(i));
                    }
                }
            }
            if (phoneBuilder.length() > 3) { // 超过3位时在第3位插入横线
                phoneBuilder.insert(3, '-');
            }
            if (phoneBuilder.length() > 7) { // 超过7位时在第7位插入横线
                phoneBuilder.insert(7, '-');
            }
            if (!phoneBuilder.toString().equals(input)) { // 如果处理过那么用处理后的内容替换
                textView.setText(context.getString(R.string.string_contact_number) + phoneBuilder.toString());
            }
        }
    }
}
