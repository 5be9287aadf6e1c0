/*
 * Orders strings by their first character, uppercased, putting strings that start with A–Z before
 * all others.
 */
package com.dravino.crm.util;

import java.util.Comparator;

public class ContactComparator implements Comparator<String>{
    @Override
    public int compare(String str1, String str2) {
        int i = 0;
        // The hashCode of a one-character string equals that character's code, so "b" gives "B"
        // and then 66. An empty string makes charAt throw.
        int ch1 = (str1.charAt(0) + "").toUpperCase().hashCode();
        int ch2 = (str2.charAt(0) + "").toUpperCase().hashCode();
        boolean b1 = !(ch1 >= 'A' && ch1 <= 'Z');
        boolean b2 = !(ch2 >= 'A' && ch2 <= 'Z');
        if (b1 && !b2) {
            i = 1;
        } else if (!b1 && b2) {
            i = -1;
        } else {
            // When both or neither start with a letter, the code difference decides, e.g. 'A'
            // minus 'C' gives -2.
            i = ch1 - ch2;
        }
        return i;
    }
}
